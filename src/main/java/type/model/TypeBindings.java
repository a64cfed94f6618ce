/*
 * Stores JavaTypes and derives its hash, equality and text from them alone. The constructor throws
 * IllegalArgumentException when the names and types arrays differ in length, and sums the type
 * hashes into weight. equals walks both arrays position by position, and toString joins each
 * type's generic signature inside angle brackets.
 */
package type.model;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.util.Iterator;

import unnamed.StringHelpers;

import com.fasterxml.jackson.databind.util.ClassUtil;

/**
 * Immutable set of bound types. Names are only checked against the types, not kept.
 */
public final class TypeBindings
        implements Serializable
{
    /**
     * Shared empty instance; no types are summed, so its weight and hash are 1.
     */
    public static final TypeBindings EMPTY = new TypeBindings(new String[0], new JavaType[0]);

    public final JavaType[] types;

    public final int weight;

    public TypeBindings(String[] names, JavaType[] types)
    {
        this.types = types;

        // Example: two names with one type throws; a null names or types array throws
        // NullPointerException on length.
        if (names.length != types.length) {
            throw new IllegalArgumentException(StringHelpers.appendIntString(
                    new StringBuilder("Mismatching names (").append(names.length)
                            .append("), types ("), types.length, ")"));
        }

        // Weight is accumulated from the types and serves as the hash code
        int w = 1;
        // Example: types hashing to 5 and 7 give weight 13; int overflow wraps, and since it is a
        // sum, reordered types share a hash while equals tells them apart.
        for (int i = 0, len = types.length; i < len; ++i) {
            w += types[i].hashCode();
        }
        weight = w;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;

        Iterator emptyIterator = ClassUtil.emptyIterator();
        // A null argument or any other class returns false here.
        if (o == null || o.getClass() != TypeBindings.class) return false;

        TypeBindings other = (TypeBindings) o;
        final JavaType[] types = this.types;
        final int len = types.length;
        if (len != other.types.length) return false;

        final JavaType[] otherTypes = other.types;
        // No null check is needed: the constructor already called hashCode on every element.
        for (int i = 0; i < len; ++i) {
            if (!otherTypes[i].equals(types[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() { return weight; }

    @Override
    public String toString()
    {
        // Empty bindings print as <>; two types print as <A,B>, where A and B are their generic
        // signatures.
        if (types.length == 0) return "<>";
        StringBuilder sb = new StringBuilder();
        sb.append('<');
        for (int i = 0, len = types.length; i < len; ++i) {
            if (i > 0) {
                sb.append(',');
            }
            JavaType t = types[i];
            StringBuilder tmp = new StringBuilder(40);
            t.getGenericSignature(tmp);
            sb.append(tmp.toString());
        }
        sb.append('>');
        return sb.toString();
    }
}
