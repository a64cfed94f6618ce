// Stand-in for Jetpack Compose graphics' Color under R8's shrunk name g1.r_2 (not served on Maven
// Central): the packed colour value.
package g1

class r_2(@JvmField val value: Long) {
    companion object {
        /** Color.Black, packed. */
        @JvmField
        val c: Long = 0xFF000000L shl 32

        /** Color.Unspecified, packed (the text's own colour applies). */
        @JvmField
        val d: Long = 16L

        /** Color.Transparent, packed. */
        @JvmField
        val g: Long = 0L
    }
}
