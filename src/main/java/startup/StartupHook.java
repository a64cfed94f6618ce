/*
 * Callback pair: attachTo gets the application component and base context, onStartup gets a
 * context.
 */
package startup;

import android.content.Context;

import app.gameinfo.ApplicationComponent;

public interface StartupHook {
    void attachTo(ApplicationComponent mainComponent, Context base);

    void onStartup(Context context);
}
