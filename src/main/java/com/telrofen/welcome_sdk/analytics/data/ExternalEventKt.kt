/*
 * Converts an external event into an interview event, reading the screen name and timestamp from
 * the data map. A missing timestamp stays null because the null is passed explicitly.
 */
@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

internal fun ExternalEvent.toInterviewEvent(): InterviewEvent {
    return InterviewEvent(
        eventName = this.event.value,
        screenName = this.data?.get(EventValues.SCREEN_NAME.value) as String?,
        payload = this.data,
        eventTimeStamp = this.data?.get(EventValues.TIMESTAMP.value) as Long?
    )
}
