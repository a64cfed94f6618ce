/*
 * Holds two fixed arrays of integer attribute ids, one with three ids and one with a single id.
 */
package attrs;

public abstract class AttrIds {
    public static final int[] colorAttrs = {2130969392, 2130969393, 2130970114};
    public static final int[] sizeAttrs = {2130969583};
}
