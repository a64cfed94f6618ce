/*
 * Pairs a SecureStorage with DeviceInfo in one read-only holder.
 */
package continuation

import device.DeviceInfo

class DeviceStorageContext(
    val secureStorage: SecureStorage,
    val device: DeviceInfo
)
