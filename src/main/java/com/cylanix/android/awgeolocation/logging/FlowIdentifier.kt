/*
 * Attribute provider for a flow's reason and random UUID. The UUID is declared outside the
 * constructor, so equals ignores it and copy draws a new one.
 */
package com.cylanix.android.awgeolocation.logging

import java.util.UUID

data class FlowIdentifier(
    var reason: String,
    val force: Boolean = false
) : IAttributeProvider {
    val flowUUID: String = UUID.randomUUID().toString()

    override fun getAttributes(): Map<String, Any> = mapOf(
            "reason" to reason,
            "flowUUID" to flowUUID
        )
}
