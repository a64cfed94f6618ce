// Stand-in for Room's runtime (not served on Maven Central): a renamed copy of Room's CursorUtil that the
// generated DAOs call under this name: columnIndex = getColumnIndex; hands on to androidx.room.util.CursorUtil.
package cursorutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CloseableKt {
    private CloseableKt() {
    }

    public static int columnIndex(Cursor c, String name) {
        return CursorUtil.getColumnIndex(c, name);
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
