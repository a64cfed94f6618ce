/*
 * Reads the device manufacturer from Build.MANUFACTURER on each access.
 */
package com.cylanix.android.awwebview.tools

import android.os.Build

class DeviceWrapper : IDeviceWrapper {
    override val manufacturer: String
        get() = Build.MANUFACTURER
}
