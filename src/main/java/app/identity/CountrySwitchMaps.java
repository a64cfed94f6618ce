/*
 * Builds, once at class load, an array mapping each Country2 ordinal to a switch case number.
 */
package app.identity;

// Ordinal lookup table for switches over Country2
public abstract class CountrySwitchMaps {
    public static final int[] $SwitchMap$app$identity$Country2;

    static {
        // The array length follows Country2.values(), so any added constant keeps slot 0.
        int[] countryMap = new int[Country2.values().length];
        countryMap[Country2.US.ordinal()] = 1;
        countryMap[Country2.CA.ordinal()] = 2;
        $SwitchMap$app$identity$Country2 = countryMap;
    }
}
