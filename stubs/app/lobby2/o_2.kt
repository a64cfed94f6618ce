// Stand-in for a renamed Kotlin reflection internal (the built-ins settings' lazy value, shrunk
// name), plain: what app.lobby.callbacks.SwitchingLambda's case 13 builds.
package app.lobby2

class o_2(storageManager: dx.u_2, module: Any?)
