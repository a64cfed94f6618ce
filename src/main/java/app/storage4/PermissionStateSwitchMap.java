/*
 * Builds a table once, when the class loads, from PermissionState2 ordinals to case numbers 1 to
 * 3. Ordinals not listed stay 0.
 */
package app.storage4;

import app.permission.PermissionState2;

/** Case numbers of a switch over {@link PermissionState2}, indexed by ordinal. */
public abstract class PermissionStateSwitchMap {

    public static final int[] switchMap;

    static {
        int[] cases = new int[PermissionState2.values().length];
        // Each constant is set in its own try block, so a constant absent at run time leaves only
        // its own slot at 0.
        try {
            cases[PermissionState2.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PermissionState2.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PermissionState2.NOT_GRANTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        switchMap = cases;
    }
}
