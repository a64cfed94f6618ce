// Stand-in for a renamed library internal of unknown origin (shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package tb

open class b_2
