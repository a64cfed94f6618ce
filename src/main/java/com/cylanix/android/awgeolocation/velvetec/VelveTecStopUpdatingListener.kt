/*
 * Logs the client's stop-updating callback as an OnStopUpdating LogEvent on the bus.
 */
package com.cylanix.android.awgeolocation.velvetec

import app.eventbus2.EventBusBase
import com.cylanix.android.awgeolocation.events.LogEvent
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClientStopUpdatingListener

class VelveTecStopUpdatingListener(
    val bus: EventBusBase
) : VelveTecClientStopUpdatingListener {
    override fun onStopUpdating(error: Error?, errorMessage: String?) {
        // Uses the explicit message first, then the error's own message, then a fixed placeholder,
        // so the logged value is never null.
        val stopUpdateErrorMsg = errorMessage ?: error?.message ?: "Empty error message"
        bus.post(
            LogEvent(
                "OnStopUpdating",
                mapOf("errorMessage" to stopUpdateErrorMsg)
            )
        )
    }
}
