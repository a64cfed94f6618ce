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

    // kotlin-reflect's type enhancement under the same shrunk host (AppHelper): U0 = a type's enhancement
    // (none for the stand-in types), c0 = the context with the annotations' default qualifiers (the
    // stand-in annotations give none, so the context stays).
    /**
     * Ktor's buildSerializer(value, module) (app.json3.JsonBodyConverter): the module's contextual serializer of the
     * value's class, else the class's generated one.
     */
    public static kotlinx.serialization.KSerializer X(Object data, kotlinx.serialization.modules.SerializersModule module) {
        kotlin.reflect.KClass kClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(data.getClass());
        kotlinx.serialization.KSerializer contextual = module.getContextual(kClass, java.util.Collections.emptyList());
        return contextual != null ? contextual : kotlinx.serialization.SerializersKt.serializer(kClass);
    }

    public static Object U0(ex.c0_2 type) {
        return null;
    }

    public static q5.d_2 c0(q5.d_2 context, pv.i_2 annotations) {
        return context;
    }
}
