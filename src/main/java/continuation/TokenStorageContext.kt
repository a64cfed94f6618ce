/*
 * Pairs a SecureStorage with DeviceInfo in one read-only holder.
 */
package continuation

import device.DeviceInfo

class TokenStorageContext(
    val secureStorage: SecureStorage,
    val device: DeviceInfo
)
