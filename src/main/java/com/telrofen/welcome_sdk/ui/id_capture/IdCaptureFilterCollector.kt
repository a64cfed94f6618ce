package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName

import kotlinx.coroutines.flow.FlowCollector

class IdCaptureFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val activity: IdCaptureActivity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are screen names; they are forwarded only while the activity's own screen is not UNUSED.
        if ((value as ScreenName).let { activity.screenName != ScreenName.UNUSED }) {
            collector.emit(value)
        }
    }
}
