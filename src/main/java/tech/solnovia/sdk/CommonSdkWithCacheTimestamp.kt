/*
 * Clock function object returning getCurrentTimestamp(), used as the cache's time source.
 */
package tech.solnovia.sdk

import tech.solnovia.getCurrentTimestamp

internal object CommonSdkWithCacheTimestamp : () -> Long {
    override fun invoke(): Long {
        return getCurrentTimestamp()
    }
}
