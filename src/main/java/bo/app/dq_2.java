/*
 * Opens an output stream for slot 0 of the lt_2 object a, while holding a lock on the fq object d.
 * First d.g must be above 0, and a.d must still point to this instance. The flags in b record
 * which slots were opened. A missing file is retried once after mkdirs on d.a; a second failure
 * returns fq.q instead of throwing.
 */
package bo.app;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class dq_2 {
    public boolean c;
    public final fq d;
    public final lt_2 a;
    public final boolean[] b;

    public dq_2(fq cache, lt_2 entry) {
        super();
        this.d = cache;
        this.a = entry;
        // b stays null when a.c is set, and in that case a() writes no flag.
        this.b = entry.c ? null : new boolean[fq.a(cache)];
    }

    public final OutputStream a() {
        int valueCount = this.d.g;
        if (0 >= valueCount) {
            throw new IllegalArgumentException(("Expected index 0 to be greater than 0 and less than the maximum value count of " + this.d.g));
        }

        synchronized (this.d) {
            // Another instance may have replaced this one in a.d, and then the open is refused
            // with IllegalStateException.
            if (this.a.d == this) {
                if (!this.a.c) {
                    this.b[0] = true;
                }

                File file = this.a.a(0);
                FileOutputStream fileOutputStream;
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException unused) {
                    // recreate the directory and retry once
                    this.d.a.mkdirs();
                    try {
                        fileOutputStream = new FileOutputStream(file);
                    } catch (FileNotFoundException unused2) {
                        return fq.q;
                    }
                }
                return new cq_2(this, fileOutputStream);
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
