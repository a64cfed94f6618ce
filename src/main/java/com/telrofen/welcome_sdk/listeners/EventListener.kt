package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.results.InterviewEventResult

/**
 * Implement this interface in order to listen for SDK events.
 */
@Keep
interface EventListener : BaseListener {

    /**
     * Is called after each interview step completion
     *
     * @param event for more information check out [Event]
     * @param eventData result of specific step, can be null
     */
    fun onEvent(event: Event, eventData: HashMap<String, Any>?)

    /**
     * Use this interface method to receive a [InterviewEventResult] object each time result of an interview step is posted.
     * @param eventResult contains information about interview step
     */
    fun onEvent(eventResult: InterviewEventResult)
}
