// Stand-in for Room's runtime (not served on Maven Central) under its shrunk host name:
// m0 = Room.databaseBuilder.
package of;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class b_2 {
    private b_2() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> m0(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
