// Stand-in for Jetpack Compose runtime under R8's shrunk names (not served on Maven Central): i0_2 = the
// snapshot state observer's merged lambdas (kind 13 = drain and send the pending changes). Plain: the
// pending changes of the observer are taken; nothing recomposes.
package t

class i0_2(private val owner: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 13) (owner as? y0.b0_2)?.b?.set(null)
    }
}
