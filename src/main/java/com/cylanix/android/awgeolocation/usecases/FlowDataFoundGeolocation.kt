/*
 * Module-internal value pairing a session identifier with its region and product.
 */
package com.cylanix.android.awgeolocation.usecases

internal data class FlowDataFoundGeolocation(val sessionId: String, val region: String, val product: String)
