/*
 * Builds two static lookups keyed by class name when the class initializes. serializers maps a
 * name to a ready serializer object, and serializerClasses maps a name to a serializer class.
 * Strings, characters, boxed and primitive numbers, booleans, big numbers, Calendar and Date are
 * entered directly. A batch of further JDK types is first gathered in a local map, then split
 * between the two lookups by whether each value is a SerializableRoot. Primitive and boxed names
 * are both registered, so either spelling finds a serializer.
 */
package serial.registry;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import core.SerializableRoot;
import serializers.AtomicBooleanVariant;
import serializers.AtomicIntegerVariant;
import serializers.AtomicLongVariant;
import serializers.ByteVariant;
import serializers.CalendarVariant;
import variants.ConditionalVariant;
import serializers.DateVariant;
import variants.DefaultVariant;
import variants.EmptyVariant;
import serializers.FloatVariant;
import variants.HexVariant;
import variants.IntVariantBase;
import variants.SealedVariantBase;
import serializers.ShortVariant;
import variants.StaticInitVariant;
import variants.VariantBase;
import serializers.VoidVariant;
import types.TypeMarker;

public abstract class SerializerRegistry extends FunctionAdapter implements Serializable {
    /**
     * Keys are Class.getName() strings, so the primitive int is found under "int" and the boxed
     * type under "java.lang.Integer". It is a plain HashMap filled only in the static block, with
     * no synchronization for any later writer.
     */
    protected static final HashMap serializers = new HashMap();
    /**
     * Holds serializer classes rather than instances, for JDK batch entries whose value is a
     * Class, plus TypeMarker.
     */
    protected static final HashMap serializerClasses = new HashMap();

    static {
        serializers.put(String.class.getName(), new EmptyVariant());
        // One shared DefaultVariant.INSTANCE serves StringBuffer, StringBuilder and both char
        // spellings, while String gets its own EmptyVariant.
        DefaultVariant toStringVariant = DefaultVariant.INSTANCE;
        serializers.put(StringBuffer.class.getName(), toStringVariant);
        serializers.put(StringBuilder.class.getName(), toStringVariant);
        serializers.put(Character.class.getName(), toStringVariant);
        serializers.put(Character.TYPE.getName(), toStringVariant);
        // Integer, Long and Double each get a separate ConditionalVariant per spelling, chosen by
        // the int argument: 1 for Integer, 2 for Long and 0 for Double.
        serializers.put(Integer.class.getName(), new ConditionalVariant(1));
        serializers.put(Integer.TYPE.getName(), new ConditionalVariant(1));
        serializers.put(Long.class.getName(), new ConditionalVariant(2));
        serializers.put(Long.TYPE.getName(), new ConditionalVariant(2));
        // Byte, Short and Float each reuse one singleton for their boxed and primitive names,
        // unlike the ConditionalVariant entries above.
        String byteName = Byte.class.getName();
        ByteVariant byteVariant = ByteVariant.INSTANCE;
        serializers.put(byteName, byteVariant);
        serializers.put(Byte.TYPE.getName(), byteVariant);
        String shortName = Short.class.getName();
        ShortVariant shortVariant = ShortVariant.INSTANCE;
        serializers.put(shortName, shortVariant);
        serializers.put(Short.TYPE.getName(), shortVariant);
        serializers.put(Double.class.getName(), new ConditionalVariant(0));
        serializers.put(Double.TYPE.getName(), new ConditionalVariant(0));
        String floatName = Float.class.getName();
        FloatVariant floatVariant = FloatVariant.INSTANCE;
        serializers.put(floatName, floatVariant);
        serializers.put(Float.TYPE.getName(), floatVariant);
        // Boolean and its primitive each get a new EmptyVariant, the same kind String uses.
        serializers.put(Boolean.TYPE.getName(), new EmptyVariant());
        serializers.put(Boolean.class.getName(), new EmptyVariant());
        serializers.put(BigInteger.class.getName(), new StaticInitVariant());
        serializers.put(BigDecimal.class.getName(), new StaticInitVariant());
        serializers.put(Calendar.class.getName(), CalendarVariant.INSTANCE);
        serializers.put(Date.class.getName(), DateVariant.INSTANCE);
        // Keyed by Class rather than by name. Its values are either serializer objects or Class
        // objects, and the loop below sorts them. HashMap iteration order is unspecified, but
        // every key yields a distinct name, so the order does not change the result.
        HashMap jdkTypes = new HashMap();
        jdkTypes.put(URL.class, new DefaultVariant(1));
        jdkTypes.put(URI.class, new DefaultVariant(1));
        jdkTypes.put(Currency.class, new DefaultVariant(1));
        jdkTypes.put(UUID.class, new HexVariant(0));
        jdkTypes.put(Pattern.class, new DefaultVariant(1));
        jdkTypes.put(Locale.class, new DefaultVariant(1));
        // The three atomic types, File and Class map to Class objects, so the loop sends them to
        // serializerClasses.
        jdkTypes.put(AtomicBoolean.class, AtomicBooleanVariant.class);
        jdkTypes.put(AtomicInteger.class, AtomicIntegerVariant.class);
        jdkTypes.put(AtomicLong.class, AtomicLongVariant.class);
        jdkTypes.put(File.class, SealedVariantBase.class);
        jdkTypes.put(Class.class, IntVariantBase.class);
        Class voidType = Void.class;
        VoidVariant voidVariant = VoidVariant.INSTANCE;
        // Void and void share one VoidVariant.INSTANCE, registered under "java.lang.Void" and
        // "void", and the loop puts both names into the same map.
        jdkTypes.put(voidType, voidVariant);
        jdkTypes.put(Void.TYPE, voidVariant);

        // instances go to the serializer map, classes to the class map
        for(Map.Entry entry : (Set<Map.Entry>) jdkTypes.entrySet()) {
            Object value = entry.getValue();
            // Any value that is not a SerializableRoot is cast to Class. For example,
            // AtomicBoolean's value is a Class, so "java.util.concurrent.atomic.AtomicBoolean"
            // maps to AtomicBooleanVariant in serializerClasses. A value of any other type would
            // throw ClassCastException during class initialization.
            if (value instanceof SerializableRoot) {
                serializers.put(((Class)entry.getKey()).getName(), (SerializableRoot)value);
            } else {
                serializerClasses.put(((Class)entry.getKey()).getName(), (Class)value);
            }
        }

        // TypeMarker is added after the loop and outside the JDK batch, and its name maps straight
        // to the VariantBase class.
        serializerClasses.put(TypeMarker.class.getName(), VariantBase.class);
    }
}
