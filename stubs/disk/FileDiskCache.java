// Stand-in for Glide's DiskLruCacheWrapper (Glide is served only as an AAR), plain: the directory a disk cache
// lives in and its size limit in bytes.
package disk;

import java.io.File;

public class FileDiskCache {
    private final File directory;
    private final long maxSize;

    public FileDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public File getDirectory() {
        return directory;
    }

    public long getMaxSize() {
        return maxSize;
    }
}
