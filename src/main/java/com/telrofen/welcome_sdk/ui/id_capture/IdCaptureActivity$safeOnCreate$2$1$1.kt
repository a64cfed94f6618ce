/*
 * A two-argument function that the activity's content calls with a composer and change flags.
 * Reading activity.viewModel here runs its lazy initializer if nothing has read it before.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreen
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import o0.m_2
import o0.q_2

/** The themed content of [IdCaptureActivity]: the ID capture module's screen with the activity's handlers. */
internal class `IdCaptureActivity$safeOnCreate$2$1$1`(private val activity: IdCaptureActivity) :
    Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        // When the change flags masked with 11 equal 2 and the composer's D() is true, only R() is
        // called and nothing is emitted; otherwise the module screen is drawn.
        if ((changed and 11) == 2 && (composer as q_2).D()) {
            (composer as q_2).R()
            return
        }
        IdCaptureModuleScreen(
            activity.screenRecordingInitializer,
            activity.viewModel,
            activity.actionsHandler,
            activity.audioPermissionHandler
        )
    }
}
