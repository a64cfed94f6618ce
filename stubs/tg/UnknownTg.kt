// Stand-in for a renamed library internal of unknown origin (shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package tg

class Source(private val dependency: zd.d_2) {
    fun i(): zd.d_2 = dependency
}
class a_2(@JvmField val a: Source)
