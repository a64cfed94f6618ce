package com.telrofen.welcome_sdk.commons.utils;

/**
 * Utility for snapping device orientation to multiples of 90 degrees.
 *
 * A rotation change is only accepted when the angular difference to the
 * current rotation reaches {@link #ROTATION_THRESHOLD} degrees.
 */
public class OrientationUtils {

    private static final int ROTATION_THRESHOLD = 50;

    /**
     * Returns the snapped rotation for the given angle.
     * If the angle is within the threshold of the current rotation the
     * current value is returned unchanged.
     *
     * @param angle   rotation angle in degrees
     * @param current previously applied rotation, or -1 if none yet
     */
    public static int snapRotation(int angle, int current) {
        boolean apply = false;

        if (current == -1) {
            apply = true;
        } else {
            int absDiff = Math.abs(angle - current);
            int diff = Math.min(absDiff, 360 - absDiff);
            if (diff >= ROTATION_THRESHOLD) {
                apply = true;
            }
        }

        if (apply) {
            return (((angle + 45) / 90) * 90) % 360;
        }

        return current;
    }

    /**
     * Combines two rotation angles, normalised to [0, 360).
     * When facing is 1 the angle is subtracted, otherwise it is added.
     */
    public static int adjustRotation(int base, int facing, int angle) {
        return (facing == 1) ? (base - angle + 360) % 360 : (base + angle) % 360;
    }
}
