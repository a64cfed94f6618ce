// Stand-in for a shrunk Kotlin stdlib range helper (kotlin.ranges RangesKt under R8's name f_2):
// hands on to coerceIn.
package kotlin.ranges

object f_2 {
    /** coerceIn(range) */
    @JvmStatic
    fun g(value: Int, range: ClosedRange<Int>): Int = value.coerceIn(range)
}
