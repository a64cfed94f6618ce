/*
 * Reports classification timing to analytics: each document analyzer event with a classifyTime
 * becomes an elapsed-millisecond value, which is posted as a successful ON_TIMINGS event with the
 * number as its message extra.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal suspend fun CoroutineScope.sendAnalyticsEventForFirstClassification(model: IdCaptureViewModel) {
    // Suspends the caller until this flow completes; the subtraction yields milliseconds only if
    // classifyTime was read from elapsedRealtime's since-boot clock.
    model.documentAnalyzerEvents
        .filter { it.classifyTime != null }
        // Time elapsed since the first classification started
        .map { SystemClock.elapsedRealtime() - it.classifyTime!! }
        .collect { elapsedTime ->
            Analytics.postAnalyticsEvent(
                Analytics.AnalyticsEvent.ON_TIMINGS,
                resultCode = Analytics.RESULT_SUCCESS,
                networkEvent = Analytics.KEY_RELOCATED_STRAIGHT_AWAY,
                resultMessageExtra = elapsedTime.toString()
            )
        }
}
