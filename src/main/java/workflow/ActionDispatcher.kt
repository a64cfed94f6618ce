/*
 * Lets one RxJava Action class stand in for many small callbacks. The caller stores a target
 * object and an integer mode, and run() later casts the target to the type that mode expects. It
 * then performs one navigation step, completion call or static helper call on it. Each instance
 * holds only its own pair, and nothing is shared between instances.
 */
package workflow

import android.view.View

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorAvcImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.AvcTimer
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.DocumentCaptureComponentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.detector.rectangle.RectangleDetectorGoogle
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationPresenter
import com.ixsafen.android.sdk.capture.utils.AccessibilityExtensionsKt
import com.ixsafen.android.sdk.capture.validation.BarcodeValidationSuspender

import completion.CompletionHandles

import io.reactivex.rxjava3.functions.Action

import java.io.File

// Runs the action selected by [mode] on [target].
internal class ActionDispatcher(private val target: Any, private val mode: Int) : Action {
    /**
     * No type check comes before the cast: a target whose runtime type does not match its mode
     * throws ClassCastException from run().
     */
    override fun run() {
        when (mode) {
            // Mode 0 reads the navigator from a CompletionFlow and moves forward to a new
            // NextScreen. The flow's completionUseCase is not used here.
            0 -> ((target as CompletionFlow)
                .navigator.navigateTo(NextScreen()))
            // Modes 1 to 12 only forward the cast target to a static member of the named SDK
            // class, so their effect is defined in that class.
            1 -> ActiveVideoCaptureRepositoryImpl.e(target as File)
            2 -> ActiveVideoCaptureRepositoryImpl.b(target as ActiveVideoCaptureRepositoryImpl)
            3 -> FaceDetectorAvcImpl.e(target as FaceDetectorAvcImpl)
            4 -> ActiveVideoCaptureViewModelImpl.l(target as ActiveVideoCaptureViewModelImpl)
            // Mode 5 expects a Kotlin Function0 as its target rather than an SDK object.
            5 -> AvcTimer.a(target as Function0<*>)
            6 -> DocumentCaptureComponentAutoCaptureHelper.f(target as AutoCaptureOptions.ManualFallbackDelayOptions.Enabled)
            7 -> DocumentCaptureComponentAutoCaptureHelper.d(target as DocumentCaptureComponentAutoCaptureHelper)
            8 -> RectangleDetectorGoogle.d(target as RectangleDetectorGoogle)
            9 -> AnnouncementService.c(target as AnnouncementService)
            10 -> LivenessConfirmationPresenter.f(target as LivenessConfirmationPresenter)
            11 -> AccessibilityExtensionsKt.b(target as View)
            12 -> BarcodeValidationSuspender.a(target as BarcodeValidationSuspender)
            // Mode 13 passes the owner's handle, not the owner itself, to
            // CompletionHandles.complete.
            13 -> CompletionHandles.complete((target as CompletionOwner).handle)
            14 -> (((target as RetryPresenter)).
                navigator).navigateTo(RetryScreen())
            // Mode 15 and every unlisted value both exit the current screen. Mode 15 goes through
            // a ScreenController's navigator, while any other value, negative ones included, casts
            // the target itself to Navigator.
            15 -> ((target as ScreenController)
                .navigator).exitCurrentScreen()
            else -> (target as Navigator).exitCurrentScreen()
        }
    }
}
