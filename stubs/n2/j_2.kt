// Stand-in for Jetpack Compose UI's TextDecoration under R8's shrunk name (n2.j_2, not served on Maven Central): the
// decoration line mask (0 none, 1 underline, 2 line-through), as Compose keeps it; the companion's decorations in
// order: a = None, b = Underline, c = LineThrough. Plain: nothing is drawn.
package n2

class j_2 private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val a = j_2(0)

        @JvmField
        val b = j_2(1)

        @JvmField
        val c = j_2(2)
    }
}
