/*
 * Contract for an object that holds a PermissionState2 config, adds and removes PermissionCallback
 * listeners, and can be closed.
 */
package app.listeners;

import app.permission.PermissionCallback;
import app.permission.PermissionState2;

public interface ActionListener {
    void close();

    void register(PermissionCallback callback);

    void setConfig(PermissionState2 config);

    PermissionState2 getConfig();

    void unregister(PermissionCallback callback);
}
