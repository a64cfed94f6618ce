/*
 * Three permission states: granted, not granted, or still waiting for a result.
 */
package app.permission;

public enum PermissionState2 {
    GRANTED,
    NOT_GRANTED,
    PENDING;

    private PermissionState2() {
    }
}
