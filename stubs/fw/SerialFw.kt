// Stand-in for a renamed kotlinx-serialization internal (enum descriptors, shrunk names), plain: only the
// members that app.lobby.callbacks.SwitchingLambda names.
package fw

// Kind 0 (AppHelper's type enhancement) reads the type of the value parameter `owner` from a callable.
class o_2(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> ((value as ov.d_2).v()[(owner as rv.a1_2).f] as rv.b1_2).type
        else -> Unit
    }
}
