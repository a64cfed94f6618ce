// Stand-in for Glide's Option.CacheKeyUpdater (Glide is an AAR that needs AndroidX, not on Maven's
// class path), under the renamed name keys.KeyUpdater: writes an option's value into a disk-cache key.
package keys;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateKey(byte[] keyBytes, Object value, MessageDigest digest);
}
