// Stand-in for Glide's DiskCache.Writer (Glide is served only as an AAR): writes one cache entry to a file.
package engine;

import java.io.File;

public interface ResourceWriter {
    boolean write(File file);
}
