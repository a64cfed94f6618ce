// Stand-in for a Braze SDK internal (bo.app, shrunk): the disk cache as its editor (dq_2) reads it:
// `a` the directory, `g` the value count (static `a(cache)` too), `q` the output stream that drops writes.
package bo.app;

import java.io.File;
import java.io.OutputStream;

public class fq {
    public static final OutputStream q = new OutputStream() {
        @Override
        public void write(int b) {
        }
    };

    public final File a;
    public final int g;

    public fq(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }

    public static int a(fq cache) {
        return cache.g;
    }
}
