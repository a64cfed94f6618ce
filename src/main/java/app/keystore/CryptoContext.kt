package app.keystore

import device.DeviceInfo

/**
 * A container for a [DeviceInfo] and the algorithm parameters used for encryption.
 */
class CryptoContext(
    /**
     * The algorithm parameters used for encryption.
     */
    val algorithmParameters: AesTransformation,
    /**
     * The device for which information is stored.
     */
    val device: DeviceInfo
)
