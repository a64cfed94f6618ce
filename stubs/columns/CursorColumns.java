// Stand-in for Room's runtime (not served on Maven Central): a renamed copy of Room's CursorUtil that the
// generated DAOs call under this name; hands on to androidx.room.util.CursorUtil.
package columns;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int getColumnIndex(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
