package com.telrofen.welcome_sdk.results

/**
 * One interview step's event as handed to EventListener.onEvent: name, module, screen, payload and time.
 */
data class InterviewEventResult(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any?>? = null,
    val eventTimeStamp: Long? = null
)
