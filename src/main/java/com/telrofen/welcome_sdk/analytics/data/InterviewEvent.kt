/*
 * Holds one analytics event. The timestamp defaults to the creation time when none is given.
 */
package com.telrofen.welcome_sdk.analytics.data

internal data class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any?>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
)
