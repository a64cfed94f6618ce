// Stand-in for Glide's Key under its shrunk name va.g_2 (Glide is an AAR that Maven does not put on
// the class path): a cache key.
package va;

import java.security.MessageDigest;

public interface g_2 {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
