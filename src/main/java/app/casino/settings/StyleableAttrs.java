/*
 * Holds a one-element attribute id array, filled once at class loading.
 */
package app.casino.settings;

public abstract class StyleableAttrs {
    public static final int[] attrs;

    static {
        attrs = new int[]{2130969531};
    }
}
