// Stand-in for Room's runtime (not served on Maven Central): a renamed copy of Room's CursorUtil that the
// generated DAOs call under this name; hands on to androidx.room.util.CursorUtil.
package cursor;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(c, name);
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
