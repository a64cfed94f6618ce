/*
 * Exposes ExternalEvent.toInterviewEvent as a one-argument function object that can be passed
 * wherever a Function1 is expected. Two of the n_2 base arguments come from
 * EventDecoderState.decryptToString, so that object's init runs first.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.drawable.Drawable
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.toInterviewEvent
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent

import kotlin.jvm.internal.n_2

// Function reference that maps an ExternalEvent to an InterviewEvent.
internal object SendExternalEventsBatchedMapper: n_2(1, Class.forName("com.telrofen.welcome_sdk.analytics.data.ExternalEventKt"),
    EventDecoderState.decryptToString(intArrayOf(), 16 - ExpandableListView.getPackedPositionGroup(0L)),
    EventDecoderState.decryptToString(intArrayOf(), 125 - Drawable.resolveOpacity(0, 0)), 1),
    Function1<ExternalEvent, InterviewEvent> {
        /**
         * Starting from dispatchCounter 93, step is 142, so cancelCounter becomes 14 and the even
         * step skips the throw. mapEvent then sets dispatchCounter to 75, and the last update here
         * sets it to 21.
         */
        override fun invoke(p1: ExternalEvent): InterviewEvent {
            val step = EventDecoderState.dispatchCounter + 49
            EventDecoderState.cancelCounter = step % 128
            if (step % 2 != 0) {
                mapEvent(p1)
                throw NullPointerException()
            }
            val interviewEvent = mapEvent(p1)
            EventDecoderState.dispatchCounter =
                (EventDecoderState.cancelCounter + 7) % 128
            return interviewEvent
        }

        private fun mapEvent(event: ExternalEvent): InterviewEvent {
            val step = EventDecoderState.cancelCounter + 61
            EventDecoderState.dispatchCounter = step % 128
            if (step % 2 == 0) {
                event.toInterviewEvent()
                throw NullPointerException()
            }
            return event.toInterviewEvent()
        }
    }
