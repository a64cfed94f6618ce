package com.telrofen.welcome_sdk.ui.id_capture

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes screen updates from [upstream] on only while the screen name of [IdCaptureActivity] is not
 * [com.telrofen.welcome_sdk.ScreenName.UNUSED].
 * */
class IdCaptureScreenFilterFlow(
    private val upstream: Flow<Any?>,
    private val activity: IdCaptureActivity,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(IdCaptureFilterCollector(collector, activity))
    }
}
