/*
 * Supplies a SystemInfo2 snapshot through getSystemInfo, and a refresh that takes a Context.
 */
package device2;

import android.content.Context;

public interface SystemInfoProvider {

    public SystemInfo2 getSystemInfo();

    public void refresh(Context context);
}
