// Stand-in for a renamed OkHttp internal (shrunk name), plain: the type that
// app.lobby.callbacks.SwitchingLambda's log message names.
package ky

open class d0_2
