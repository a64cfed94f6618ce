// Stand-in for a Braze SDK internal (bo.app, shrunk): a disk-cache entry as the editor (dq_2) reads it:
// `c` readable, `d` its current editor, `a(i)` the dirty file of value i.
package bo.app;

import java.io.File;

public class lt_2 {
    public final File directory;
    public final String key;
    public boolean c;
    public Object d;

    public lt_2(File directory, String key) {
        this.directory = directory;
        this.key = key;
    }

    public File a(int index) {
        return new File(directory, key + "." + index + ".tmp");
    }
}
