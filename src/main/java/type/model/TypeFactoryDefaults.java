package type.model;

import com.fasterxml.jackson.databind.type.SimpleType;

import adapters.FunctionAdapter;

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
        DEFAULT = defaults;
        TypeBindings emptyBindings = TypeBindings.EMPTY;
        Class<Boolean> booleanClass = boolean.class;
        Class<Integer> intClass = int.class;
        Class<Long> longClass = long.class;
        new SimpleType(booleanClass);
        new SimpleType(intClass);
        new SimpleType(longClass);
        new SimpleType(String.class);
        new SimpleType(Object.class);
        new SimpleType(Comparable.class);
        new SimpleType(Enum.class);
        new SimpleType(Class.class);
        new SimpleType(FunctionAdapter.class);
    }
}
