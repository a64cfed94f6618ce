/*
 * Five update availability states; $ENTRIES holds what e_2.d0 builds from values().
 */
package update;

import la.e_2;

public enum UpdateAvailability {
    UNKNOWN,
    UP_TO_DATE,
    UPDATE_AVAILABLE_FLEXIBLE,
    UPDATE_AVAILABLE_IMMEDIATE,
    MIGRATE_SELF_DIST_TO_PLAY_STORE;

    private static final su.a_2 $ENTRIES = e_2.d0(values());
}
