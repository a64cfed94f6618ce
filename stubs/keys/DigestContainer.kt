// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer under a renamed name (Glide is an AAR
// that Maven does not put on the class path): a pooled message digest.
package keys

import java.security.MessageDigest

open class DigestContainer(@JvmField val messageDigest: MessageDigest) {
    val digest: MessageDigest
        get() = messageDigest
}
