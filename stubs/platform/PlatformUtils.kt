// Stand-in for Compose's packing helpers under a renamed name (Compose is not served): two ints in one long.
package platform

object PlatformUtils {
    /** [first] in the upper 32 bits, [second] in the lower. */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
