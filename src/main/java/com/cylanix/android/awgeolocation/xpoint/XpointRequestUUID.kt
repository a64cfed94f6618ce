/*
 * Wraps a request ID string; toString returns the raw value.
 */
package com.cylanix.android.awgeolocation.xpoint

data class XpointRequestUUID(val value: String) {
    override fun toString() = value
}
