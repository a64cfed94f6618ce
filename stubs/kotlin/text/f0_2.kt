// Stand-in for a shrunk Kotlin stdlib number conversion (kotlin.text under R8's name f0_2):
// hands on to Int.toString(radix).
package kotlin.text

object f0_2 {
    /** toString(16) */
    @JvmStatic
    fun b(value: Int): String = value.toString(16)
}
