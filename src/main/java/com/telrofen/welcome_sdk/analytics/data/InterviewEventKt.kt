/*
 * Copies every field of an interview event one-to-one into the public result type, with no
 * defaults or changes applied.
 */
@file:JvmName("InterviewEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

internal fun InterviewEvent.toInterviewEventResult(): InterviewEventResult {
    return InterviewEventResult(
        eventName = this.eventName,
        moduleName = this.moduleName,
        screenName = this.screenName,
        payload = this.payload,
        eventTimeStamp = this.eventTimeStamp
    )
}
