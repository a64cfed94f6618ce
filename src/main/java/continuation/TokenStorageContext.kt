package continuation

import device.DeviceInfo
import securestorage.SecureStorage

/**
 * Same fields as SessionStorageContext and DeviceStorageContext, but a separate type.
 */
class TokenStorageContext(
    val secureStorage: SecureStorage,
    val device: DeviceInfo
)
