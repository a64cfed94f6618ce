/*
 * Exposes one shared instance, DEFAULT, created when the class first loads. The static initializer
 * also reads TypeBindings.EMPTY, which initializes that class, and calls
 * SimpleType.constructUnsafe for boolean, int, long, String, Object, Comparable, Enum, Class and
 * JsonNode.
 */
package type.model;

import com.fasterxml.jackson.databind.type.SimpleType;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeFactoryDefaults
        implements Serializable
{
    public static final TypeFactoryDefaults DEFAULT;

    static {
        TypeFactoryDefaults defaults = new TypeFactoryDefaults();
        // The cache and the simple types below are built but not kept
        new ConcurrentHashMap<>(16, 0.8F, 4);
        // DEFAULT is assigned before the remaining steps; if a later call throws, class
        // initialization fails and DEFAULT cannot be reached.
        DEFAULT = defaults;
        TypeBindings emptyBindings = TypeBindings.EMPTY;
        Class<Boolean> booleanClass = boolean.class;
        Class<Integer> intClass = int.class;
        Class<Long> longClass = long.class;
        SimpleType.constructUnsafe(booleanClass);
        SimpleType.constructUnsafe(intClass);
        SimpleType.constructUnsafe(longClass);
        SimpleType.constructUnsafe(String.class);
        SimpleType.constructUnsafe(Object.class);
        SimpleType.constructUnsafe(Comparable.class);
        SimpleType.constructUnsafe(Enum.class);
        SimpleType.constructUnsafe(Class.class);
        SimpleType.constructUnsafe(JsonNode.class);
    }
}
