// Stand-in for Room's runtime (not served on Maven Central): a renamed copy of Room's StringUtil that the
// generated DAOs call under this name: append(count, builder) = appendPlaceholders(builder, count).
package reporting;

import androidx.room.util.StringUtil;

public final class SqlPlaceholders {
    private SqlPlaceholders() {
    }

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
