package com.cylanix.android.awgeolocation.logging

import com.bumptech.glide.c_2
import com.cylanix.android.awgeolocation.events.FindLastSuccessfulJWT
import com.cylanix.android.awgeolocation.store.ILocationStore

class CrossSellDetection {
    /**
     * Logs CROSS_SELL when the stored product differs from the event's product and c_2.hasText accepts
     * it. It then stores the new product.
     */
    fun detectAndLogCrossSell(
        locationStore: ILocationStore,
        event: FindLastSuccessfulJWT,
        logHandler: ILogHandler
    ) {
        val crossSellFromProduct = locationStore.crossSellFromProduct
        // If the product is the same, nothing is logged or stored.
        if (crossSellFromProduct != event.product) {
            if (c_2.hasText(crossSellFromProduct)) {
                logHandler.log(
                    InfoEvent.CROSS_SELL,
                    event.flowIdentifier,
                    object : IAttributeProvider {
                        override fun getAttributes(): Map<String, Any?> = mapOf(
                                "fromProduct" to crossSellFromProduct,
                                "toProduct" to event.product
                            )
                    })
            }
            // Stored whether or not the log fired, so the next comparison uses this product.
            locationStore.crossSellFromProduct = event.product
        }
    }

    companion object {
        /** The attributes of the CROSS_SELL log entry: the stored product and the event's product. */
        @JvmStatic
        fun crossSellAttributes(crossSellFromProduct: String?, event: FindLastSuccessfulJWT): Map<String, Any?> =
            mapOf(
                "fromProduct" to crossSellFromProduct,
                "toProduct" to event.product
            )
    }
}
