/*
 * Wraps four unrelated deferred calls behind one RxJava Action. The selector picks which static
 * method run forwards to, and the three stored arguments are cast to that method's parameter types
 * only at call time. Selector 0 starts an onboarding session, 1 starts screen recording
 * asynchronously, 2 completes a video upload job, and any other value saves a bitmap to a file.
 */
package com.telrofen.welcome_sdk

import android.app.job.JobParameters
import android.graphics.Bitmap
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationPresenter
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef
import io.reactivex.rxjava3.functions.Action

// Runs one of several deferred actions, chosen by selector.
class DelegatingRunnable(
    val firstArg: Any?,
    val selector: Int,
    val secondArg: Any?,
    val thirdArg: Any?
) : Action {
    override fun run() {
        // The casts run only when this executes, so an argument of the wrong type for its
        // selector, or null where the cast target is non-nullable, throws here rather than at
        // construction.
        when (selector) {
            0 -> IncodeWelcome.startOnboardingSession(firstArg as IncodeWelcome, secondArg as OnboardingSessionListener?, thirdArg as SessionConfig)
            1 -> ScreenRecordingManager.startRecordingAsync(
                firstArg as ScreenRecordingManager?,
                secondArg as String,
                thirdArg as ScreenRecordModule
            )

            2 -> VideoUploadJobService.completeJob(
                firstArg as VideoUploadJobService?,
                secondArg as JobParameters?,
                thirdArg as BooleanRef
            )

            else -> ValidationPresenter.saveImage(
                firstArg as Bitmap?,
                secondArg as File,
                thirdArg as DocumentType
            )
        }
    }
}
