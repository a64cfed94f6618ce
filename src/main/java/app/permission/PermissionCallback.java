/*
 * Called with the previous and the new permission state whenever a permission result arrives.
 */
package app.permission;

public interface PermissionCallback
{
    void onPermissionResult(PermissionState2 oldState, PermissionState2 newState);
}
