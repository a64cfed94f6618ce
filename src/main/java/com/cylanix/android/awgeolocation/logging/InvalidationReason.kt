/*
 * Invalidation reasons, such as a product, region or session mismatch, each paired with a display
 * string.
 */
package com.cylanix.android.awgeolocation.logging

enum class InvalidationReason(val reason: String) {
    PRODUCT_MISMATCH("Product Mismatch"),
    JWT_EXPIRED("Expired"),
    REGION_MISMATCH("Region Mismatch"),
    SESSION_ID_MISMATCH("Session ID Mismatch"),
    JWT_RESULT_FALSE("Result False")
}
