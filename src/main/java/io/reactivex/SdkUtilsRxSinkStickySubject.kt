package io.reactivex

import android.annotation.SuppressLint
import androidx.annotation.Keep
import app.eventbus2.EventBusBase
import eventbus.StickyEventBus
import io.reactivex.subjects.Subject

@Keep
class SdkUtilsRxSinkStickySubject<T : Any>(eventBus: StickyEventBus) : SdkUtilsRxSinkSubject<T>(eventBus) {
    /**
     * Overrides publish so each value is posted sticky rather than plainly. It runs from the base
     * constructor, so it may use only base-class state.
     */
    @SuppressLint("CheckResult")
    override fun publish(eventBus: EventBusBase) {
        subject.subscribe { eventBus.postSticky(it) }
    }

    @Keep
    companion object {

        @JvmStatic
        @Keep
        fun <B : Any> create(eventBus: StickyEventBus): Subject<B> {
            return SdkUtilsRxSinkStickySubject(eventBus)
        }
    }

}
