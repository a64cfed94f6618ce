/*
 * Holds one static array of twelve integer attribute identifiers.
 */
package attrs2;

public abstract class AttributeIds {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969727, 2130970211, 2130970371, 2130970382};
}
