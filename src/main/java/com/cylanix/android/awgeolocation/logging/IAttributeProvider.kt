package com.cylanix.android.awgeolocation.logging

/**
 * Supplies attributes for a log entry; values may be null or nested maps.
 */
interface IAttributeProvider {
    val attributes: Map<String, Any?>
}
