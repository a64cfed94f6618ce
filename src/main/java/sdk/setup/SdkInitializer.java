/*
 * Contract for setting up an SDK with an app Context and exposing its SdkSettings.
 */
package sdk.setup;

import android.content.Context;

import device.SdkSettings;

public interface SdkInitializer {
    void initialize(Context appContext);

    SdkSettings getConfig();
}
