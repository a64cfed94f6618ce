package continuation

import device.DeviceInfo
import securestorage.SecureStorage

/**
 * Same fields as SessionStorageContext and TokenStorageContext, but a separate type.
 */
class DeviceStorageContext(
    val secureStorage: SecureStorage,
    val device: DeviceInfo
)
