/*
 * Reads key from the cache via getOrPutExpiring with JURISDICTION_CACHE_TIME and the timestamp
 * clock; new values run the block through wrapExceptionIfNeeded.
 */
package tech.solnovia.sdk

import tech.solnovia.CasMap
import tech.solnovia.getOrPutExpiring

private suspend fun CommonSdk.withCache(cache: CasMap<Any, Pair<Result<Any?>, Long>>, key: Any, block: () -> Result<Any?>) : Result<Any?> {
    return cache.getOrPutExpiring(
        key,
        CommonSdk.JURISDICTION_CACHE_TIME,
        CommonSdkWithCacheTimestamp
    ) { wrapExceptionIfNeeded(CommonSdkCachedBlock(block)) }
}
