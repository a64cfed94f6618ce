// Stand-in for a renamed library internal of unknown origin (shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package xg

class a_2(name: String, dependency: zd.d_2)
