/*
 * Pairs a SecureStorage with DeviceInfo, the same shape as the device and token contexts.
 */
package continuation

import device.DeviceInfo

class SessionStorageContext(
    val secureStorage: SecureStorage,
    val device: DeviceInfo
)
