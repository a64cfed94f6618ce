/*
 * Bundles a CoreIoC and a SecureStorage into one read-only holder.
 */
package continuation

import di.CoreIoC

class CoreStorageBundle(
    val coreIoC: CoreIoC,
    val secureStorage: SecureStorage
)
