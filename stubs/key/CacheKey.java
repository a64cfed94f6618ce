// Stand-in for Glide's Key (Glide is served only as an AAR): what a disk cache entry is stored under; it adds
// its identity to the digest that names the entry.
package key;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
