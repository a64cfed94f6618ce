// Stand-in for a Compose material semantics block under R8's shrunk name (m0.g0_2, not served on Maven Central):
// the semantics of a text with a second, describing string (kind 0 sets that string as the content
// description).
package m0

class g0_2(private val text: String, private val description: String, private val kind: Int) : (a2.w_2) -> Unit {
    override fun invoke(receiver: a2.w_2) {
        a2.u_2.e(receiver, description)
    }
}
