/*
 * Plays short vibration pulse patterns and offers static bridges that apply a given function to a
 * value. executeHapticFeedback fires the first pulse at once and schedules the rest on RxJava
 * timers, so it returns before the pattern ends. The bridges only invoke the function, and the two
 * mapping ones return its result.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.VibrationEffect
import android.os.Vibrator
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class HapticFeedbackUtils {
    companion object {
        @JvmStatic
        fun executeHapticFeedback(vibrator: Vibrator, doubleCaptureDelay: Boolean) {
            // Each pulse is a 10 ms one-shot at the default amplitude, and every pulse reuses this
            // lambda.
            val vibrateOneShot = { vibrator.vibrate(VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE)) }

            if (doubleCaptureDelay) {
                // Two pulses, 150 ms apart
                vibrateOneShot()
                // The returned subscription is discarded, so the pending pulse cannot be
                // cancelled. The empty error handler swallows any failure.
                Observable.timer(150L, TimeUnit.MILLISECONDS)
                    .subscribe({ vibrateOneShot() }, {})
            } else {
                // Three pulses, 110 ms apart
                vibrateOneShot()
                Observable.timer(110L, TimeUnit.MILLISECONDS)
                    .map {
                        // The second pulse comes at about 110 ms. The following delay adds another
                        // 110 ms, so the third pulse comes at about 220 ms.
                        vibrateOneShot()
                        it
                    }
                    .delay(110L, TimeUnit.MILLISECONDS)
                    .map {
                        vibrateOneShot()
                        it
                    }
                    .subscribe({}, {})
            }
        }

        // Function1Dispatcher's one-line bridges: each applies the stored function to the emitted value.

        @JvmStatic
        fun invokeHapticCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeHapticErrorCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeHapticStartCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeHapticCompleteCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun mapHapticSettings(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapHapticPattern(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
