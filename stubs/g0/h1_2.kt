// Stand-in for the Compose runtime's Updater.set under R8's shrunk name (g0.h1_2, not served on Maven Central):
// v = set a value on the current node when it is inserted or the value changed.
package g0

object h1_2 {
    @JvmStatic
    fun v(composer: o0.q_2, value: Any?, block: (Any?, Any?) -> Unit) {
        if (composer.O || composer.M() != value) {
            composer.j0(value)
            composer.applyToNode(value, block)
        }
    }
}
