// Stand-in for Room's runtime (not served on Maven Central): column lookup in a query's cursor.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    /** The column's index, also when the cursor names it with backticks; -1 when missing. */
    public static int getColumnIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        String[] columnNames = c.getColumnNames();
        String dotSuffix = "." + name;
        String backtickSuffix = "." + name + "`";
        for (int i = 0; i < columnNames.length; i++) {
            String columnName = columnNames[i];
            if (columnName.length() >= name.length() + 2
                    && (columnName.endsWith(dotSuffix)
                    || (columnName.charAt(0) == '`' && columnName.endsWith(backtickSuffix)))) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        String availableColumns = String.join(", ", c.getColumnNames());
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: ["
                + availableColumns + "]");
    }
}
