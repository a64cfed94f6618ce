/*
 * Json builder settings that leave null-valued properties out when encoding.
 */
package tech.solnovia.sdk

import kotlinx.serialization.json.JsonBuilder

internal fun JsonFormatOptions(): JsonBuilder.() -> Unit = {
    explicitNulls = false
}
