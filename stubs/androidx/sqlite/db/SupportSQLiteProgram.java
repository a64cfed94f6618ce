// Stand-in for androidx.sqlite (not served on Maven Central): the bind side of a statement or query.
// Shrunk names as the callers use them: e0 = bindNull, W = bindLong, O = bindString.
package androidx.sqlite.db;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();

    default void e0(int index) {
        bindNull(index);
    }

    default void W(int index, long value) {
        bindLong(index, value);
    }

    default void O(int index, String value) {
        bindString(index, value);
    }
}
