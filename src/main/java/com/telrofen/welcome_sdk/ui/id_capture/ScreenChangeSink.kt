package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the ID capture screen's screen changes (ScreenChangesHandler): when the screen name
 * changes, the previous screen is closed and the new one opened. [previous] holds the last screen
 * reported (anything else at the start).
 */
internal class ScreenChangeSink(
    private val previous: Ref.ObjectRef<Any>,
    private val activity: IdCaptureActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val screen = value as ScreenName
        val last = previous.element
        if (last == screen) {
            return
        }
        if (last is ScreenName) {
            EventUtils.sendScreenClosed(activity.repo, last, activity.module)
        }
        EventUtils.sendScreenOpened(activity.repo, screen, activity.module)
        previous.element = screen
    }
}
