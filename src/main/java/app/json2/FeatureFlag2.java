/*
 * Bit flag contract for featureBitmask: getMask gives the bit and isEnabled decides whether it
 * counts.
 */
package app.json2;

public interface FeatureFlag2 {
    int getMask();

    boolean isEnabled();
}
