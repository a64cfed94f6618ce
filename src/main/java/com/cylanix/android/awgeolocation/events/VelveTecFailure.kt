/*
 * Holds an optional VelveTec client error and message for a flow, and exposes that error as nested
 * log attributes.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent
import com.velvetec.client.Error

/** Wrapper to associate a VelveTec failure. */
data class VelveTecFailure(
    val error: Error?,
    val message: String?,
    override val flowIdentifier: FlowIdentifier
): IAttributeProvider, IFlowAwareEvent {
    override fun getAttributes(): Map<String, Any?> {
            // A null error yields null code and message, but both keys are still present.
            val errorCode: Int? = error?.code
            val errorMessage: String? = error?.message

            val attributes = mapOf(
                "gcErrorCode" to errorCode,
                "gcErrorMessage" to errorMessage
            )

            // Nesting under one key means consumers see a single entry holding both values.
            return mapOf("gcFailure" to attributes)
        }
}
