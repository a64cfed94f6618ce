package continuation

import di.CoreIoC
import securestorage.SecureStorage

/**
 * Pairs a CoreIoC with SecureStorage so both are passed as one argument.
 */
class CoreStorageBundle(
    val coreIoC: CoreIoC,
    val secureStorage: SecureStorage
)
