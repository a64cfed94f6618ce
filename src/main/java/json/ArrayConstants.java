/*
 * Exposes ZERO and, while loading, forces JsonUtil's static tables to be built.
 */
package json;

public abstract class ArrayConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        JsonUtil.HEX_DIGITS.clone();
        JsonUtil.HEX_BYTES.clone();
    }
}
