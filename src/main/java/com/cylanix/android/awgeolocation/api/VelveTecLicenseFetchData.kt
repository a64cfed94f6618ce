package com.cylanix.android.awgeolocation.api

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.logging.IAttributeProvider

/**
 * Request details for a license fetch. They are passed to the retry callback and carried by
 * VelveTecLicenseFetchFailed.
 */
data class VelveTecLicenseFetchData(
    val refreshRequest: Boolean,
    val region: String?,
    val product: ProductArea
): IAttributeProvider {
    /**
     * Everything nests under a single "requestData" key. The region is reported as "state" and may
     * be null.
     */
    override fun getAttributes(): Map<String, Any?> = mapOf(
            "requestData" to mapOf(
                "state" to region,
                "product" to product.code,
                "refresh" to refreshRequest
            )
        )
}
