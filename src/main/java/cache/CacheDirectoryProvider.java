/*
 * Per-key disk storage: store passes a key's ResourceWriter, and getDirectory returns a File.
 */
package cache;

import java.io.File;

import engine.ResourceWriter;
import key.CacheKey;

public interface CacheDirectoryProvider {
    void store(CacheKey key, ResourceWriter writer);

    File getDirectory(CacheKey key);

}
