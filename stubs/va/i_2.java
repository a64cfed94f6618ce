// Stand-in for Glide's Option under its shrunk name va.i_2 (Glide is an AAR that Maven does not put
// on the class path): a named request option with a default.
package va;

public final class i_2<T> {
    private final String key;
    private final T defaultValue;

    private i_2(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> i_2<T> memory(String key, T defaultValue) { return new i_2<>(key, defaultValue); }

    public T getDefaultValue() { return defaultValue; }

    @Override public boolean equals(Object o) { return o instanceof i_2 && key.equals(((i_2<?>) o).key); }
    @Override public int hashCode() { return key.hashCode(); }
    @Override public String toString() { return "Option{key='" + key + "'}"; }
}
