// Stand-in for Glide's Util hex encoding under a renamed name (Glide is an AAR that Maven does not put
// on the class path): the digit table and the shared output buffer for a SHA-256 digest.
package cache

object HexEncoding {
    @JvmField
    val DIGITS: CharArray = "0123456789abcdef".toCharArray()

    @JvmField
    val OUTPUT_CHARS: CharArray = CharArray(64)
}
