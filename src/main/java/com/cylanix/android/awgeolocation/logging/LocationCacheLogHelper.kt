/*
 * Explains in a log event why a cached location JWT was not reused. logCacheInvalid skips stores
 * with no JWT and works out the seconds left until expiry. It collects every failed check from
 * getInvalidationReasons, adds product fields for a cross-sell, and sends one
 * SDK_LOCATION_CACHE_INVALID event.
 */
package com.cylanix.android.awgeolocation.logging

import com.bumptech.glide.c_2
import com.cylanix.android.awgeolocation.events.FindLastSuccessfulJWT
import com.cylanix.android.awgeolocation.store.ILocationStore
import java.util.concurrent.TimeUnit

class LocationCacheLogHelper() {

    /**
     * Runs each check on its own, so several reasons can appear together; an empty list means no
     * check failed.
     */
    private fun getInvalidationReasons(locationStore: ILocationStore, event: FindLastSuccessfulJWT): List<String> {
        val reasons: MutableList<String> = mutableListOf()
        if (!locationStore.isValidForProduct(event.product)) {
            reasons.add(InvalidationReason.PRODUCT_MISMATCH.reason)
        }
        if (event.region != locationStore.JWTRegion)
            reasons.add(InvalidationReason.REGION_MISMATCH.reason)

        if (!c_2.isInFuture(locationStore.JWTExpiry))
            reasons.add(InvalidationReason.JWT_EXPIRED.reason)
        if (locationStore.JWTSession != event.sessionId)
            reasons.add(InvalidationReason.SESSION_ID_MISMATCH.reason)

        // Only an explicit false counts; a null result adds no reason.
        if (locationStore.JWTResult == false) {
            reasons.add(InvalidationReason.JWT_RESULT_FALSE.reason)
        }

        return reasons
    }

    fun logCacheInvalid(locationStore: ILocationStore, event: FindLastSuccessfulJWT, logHandler: ILogHandler) {
        val jwt = locationStore.JWT
        // With no stored JWT there is no cache to explain, so nothing is logged.
        if (jwt.isNullOrBlank()) return
        val expiry = locationStore.JWTExpiry?.let { date ->
            val millis = System.currentTimeMillis()
            // Whole seconds to expiry, truncated toward zero: 90,500 ms ahead gives 90, and a past
            // expiry gives a negative count; a null expiry leaves expiresIn null.
            val delta = (date.time - millis) / TimeUnit.SECONDS.toMillis(1)
            delta.toInt()
        }

        val invalidationReasons = getInvalidationReasons(locationStore, event)

        val attributes: MutableMap<String, Any?> = mutableMapOf(
            "expiresIn" to expiry,
            "invalidationReasons" to invalidationReasons
        )

        val crossSellFromProductTemp = locationStore.crossSellFromProduct
        // Product fields are added only when a stored source product exists and differs from the
        // requested one.
        if (crossSellFromProductTemp != null && crossSellFromProductTemp != event.product) {
            attributes["fromProduct"] = crossSellFromProductTemp
            attributes["toProduct"] = event.product
        }

        logHandler.log(
            InfoEvent.SDK_LOCATION_CACHE_INVALID,
            event.flowIdentifier,
            { attributes }
        )
    }

    companion object {
        /** The attributes of a cache log entry: the map built for it, as it is. */
        @JvmStatic
        fun a(attributes: Map<*, *>?): Map<*, *>? = attributes
    }
}
