// Stand-in for Glide's Key under a renamed name (Glide is an AAR that Maven does not put on the class
// path): a key writes itself into a disk-cache digest.
package cachekeys

import java.security.MessageDigest

interface CacheKey {
    fun updateDiskCacheKey(messageDigest: MessageDigest)
}
