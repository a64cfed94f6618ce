package device

import android.os.Build

/**
 * The device the biometrics storage runs on, as the availability answer reports it.
 */
class DeviceInfo {

    fun getManufacturer(): String = Build.MANUFACTURER
}
