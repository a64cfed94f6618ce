/*
 * Builds an ordinal-to-case table for UpdateAvailability once, when the class initializes.
 */
package update;

/**
 * @see UpdateAvailability
 */
public abstract class UpdateAvailabilitySwitchMap {
    public static final int[] $SwitchMap$update$UpdateAvailability;

    static {
        // Four states map to 1 through 4. MIGRATE_SELF_DIST_TO_PLAY_STORE is never set and reads
        // 0, as does any constant that is missing at run time, because each NoSuchFieldError is
        // caught.
        int[] is = new int[UpdateAvailability.values().length];
        try {
            is[UpdateAvailability.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UpdateAvailability.UP_TO_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UpdateAvailability.UPDATE_AVAILABLE_FLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UpdateAvailability.UPDATE_AVAILABLE_IMMEDIATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$update$UpdateAvailability = is;
    }
}
