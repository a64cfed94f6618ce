/*
 * Parser options whose default states are combined into one bitmask.
 */
package app.encoding;

public enum ParserFeature {
    INTERN_FIELD_NAMES,
    CANONICALIZE_FIELD_NAMES,
    FAIL_ON_SYMBOL_HASH_OVERFLOW,
    USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING;

    private final boolean _defaultState = true;

    /**
     * Sets bit ordinal for each feature that is on by default; all four default to true, giving
     * 1+2+4+8 = 15.
     */
    public static int collectDefaults() {
        int flags = 0;
        for (ParserFeature f : ParserFeature.values()) {
            if (f._defaultState) {
                flags |= (1 << f.ordinal());
            }
        }
        return flags;
    }
}
