/*
 * Sink subject whose values are forwarded to the bus as sticky events instead of plain posts.
 */
package io.reactivex

import android.annotation.SuppressLint
import androidx.annotation.Keep
import app.eventbus2.EventBusBase
import app.eventbus2.StickyEventBus2
import io.reactivex.subjects.Subject

@Keep
class SdkUtilsRxSinkStickySubject<T : Any>(eventBus: StickyEventBus2) : SdkUtilsRxSinkSubject<T>(eventBus) {
    @SuppressLint("CheckResult")
    override fun publish(eventBus: EventBusBase) {
        // The cast holds for the constructor path, which accepts only StickyEventBus2; reset must
        // also be given a StickyEventBus2 or this cast throws.
        subject.subscribe { (eventBus as StickyEventBus2).postSticky(it) }
    }

    @Keep
    companion object {

        @JvmStatic
        @Keep
        fun <B : Any> create(eventBus: StickyEventBus2): Subject<B> {
            return SdkUtilsRxSinkStickySubject(eventBus)
        }
    }

}
