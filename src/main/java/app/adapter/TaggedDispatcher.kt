/*
 * Routes calls from many single-method callback interfaces to static handlers, using one stored
 * target object and an integer tag. Each interface method casts target, and usually its argument,
 * to the types its handler expects. A dispatcher therefore works only for the methods that match
 * how it was built; any other call throws ClassCastException at a cast. Where a method branches on
 * tag, any tag not listed falls into the else branch instead of failing at the switch. Some
 * methods ignore tag and always use one handler, and others pass tag on as a plain argument.
 */
package app.adapter

import android.graphics.Bitmap
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand

import app.functional.Matcher2
import app.functional.TriFunction

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.telrofen.welcome_sdk.commons.modules.NetworkModule
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewClickListener
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter
import com.telrofen.welcome_sdk.ui.intro.IntroActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.UploadActiveVideoCaptureUseCase
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraControllerImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.AutoFitPreviewView
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.upload.AVCUploadFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.upload.AVCUploadViewModel
import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults
import com.ixsafen.android.sdk.capture.component.document.internal.DocumentCaptureViewInternal
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureState
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OnTakePictureRequested
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.ViewEvent
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.DocumentOverlayImageEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.OnCameraFrameViewEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.TakePictureEventProcessor
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper.DocumentCaptureComponentAutoCaptureHelper
import com.ixsafen.android.sdk.capture.detector.face.FaceDetectorGoogle
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.AnalyticsRepository
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalyticsImpl
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.network.AnalyticsRequest
import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrame
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.api.client.exception.TokenExpiredException

import dagger.internal.Preconditions

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import java.io.IOException
import java.util.concurrent.CountDownLatch

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Ref

import progress.DownloadProgressBus

import retrofit2.HttpException

import s4.Snapshot
import s4.Visitor

import workflow.CompletionFlow
import upload.UploadFailure

import v4.Action2

/**
 * Implements many single-method callbacks at once; [tag] selects which handler a call is routed to.
 */
class TaggedDispatcher(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : Action2, AccessibilityViewCommand, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, Transformer<Any, Any>, DownloadProgressResponseBody.DownloadProgressListener,
    TriFunction, Matcher2, CheckboxRecyclerViewClickListener, IncodeLottieAnimationView.LottieAnimationEndListener,
    Consumer<Any>, Function<Any, Any> {

	/**
	 * Continuation entry: tags 2 and 3 have their own handlers, and every other tag, expected or
	 * not, goes to the remote-config handler, which needs target to be a Task; a wrong target type
	 * fails at the cast, not at the switch.
	 */
	override fun then(task: Task<Any?>): Any? = when (tag) {
			2 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
			// Here target is a CountDownLatch, not an owner object, so the handler gets the latch
			// together with the finished task.
			3 -> Utils.b(target as CountDownLatch, task)
			else -> FirebaseRemoteConfig.d(target as Task<*>, task)
        }

	/**
	 * The SuccessContinuation overload ignores tag, so target must be a
	 * ConfigFetchHandler.FetchResponse and the result a ConfigContainer, or the casts throw; the
	 * returned value is cast to Task<Any?> unchecked, so a wrong type argument is not caught here.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun then(result: Any?): Task<Any?> =
		ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>

	/**
	 * Rx Consumer entry: tags 14 and 19 to 22 have their own branches, and every other tag sends
	 * the event to the analytics handler, which needs the analytics implementation as target and a
	 * String event.
	 */
	override fun accept(event: Any) {
		when (tag) {
			// Tag 14 ignores the event and only checks that the flow's navigator is set; dagger's
			// checkNotNull throws NullPointerException when it is null.
			14 -> Preconditions.checkNotNull((target as CompletionFlow).navigator)
            19 -> IxsafenCameraControllerImpl.a(target as IxsafenCameraControllerImpl, event as Bitmap?)
            // Tags 20 and 21 pass the fragment as target because the handler is static, along with
            // the view event or upload result it should react to.
            20 -> AVCHostFragment.u(target as AVCHostFragment, event as AVCHostViewModel.ViewEvent)
            21 -> AVCUploadFragment.u(target as AVCUploadFragment, event as AVCUploadViewModel.UploadResult)
            22 -> DocumentCaptureViewInternal.c(target as DocumentCaptureViewInternal, event as DocumentCaptureState?)
            else -> IxsafenAnalyticsImpl.a(target as IxsafenAnalyticsImpl, event as String?)
        }
	}

	/**
	 * Rx Function entry: most tags pass target as the owner to a static handler, but tag 15
	 * ignores target and builds its result from the error alone; unlisted tags go to the analytics
	 * repository handler with an AnalyticsRequest.
	 */
	override fun apply(arg: Any): Any = when (tag) {
			6 -> EventGDTLogger.a(target as EventGDTLogger, arg as SessionEvent)
			15 -> {
                val error: Throwable = arg as Throwable
                // Order matters: SSLPeerUnverifiedException is an IOException, so it must be
                // tested before the last branch or it would map to Network. For example, an
                // HttpException or a plain IOException gives Network, an IllegalStateException
                // gives Generic, and an SSL failure with no message gives InvalidCertificate("").
                val errorType: ErrorType = when (error) {
                    is TokenExpiredException -> ErrorType.TokenExpired
                    is SSLPeerUnverifiedException -> ErrorType.InvalidCertificate(error.localizedMessage ?: "")
                    else -> if (error !is HttpException && error !is IOException) ErrorType.Generic else ErrorType.Network
                }
                // The failure is returned as the mapped value, not rethrown, so it reaches the
                // caller through the normal result path.
                UploadFailure(errorType)
            }
            16 -> ActiveVideoCaptureRepositoryImpl.d(target as ActiveVideoCaptureRepositoryImpl, arg as Throwable)
            // The handler gets a Kotlin Ref.ObjectRef holder as target instead of an owner object.
            17 -> UploadActiveVideoCaptureUseCase.b(target as Ref.ObjectRef<*>, arg as Throwable)
            // Tag 18 pairs a preview view with a nullable Long; tags 23 to 27 each pair a
            // document-capture processor or helper with its own event type.
            18 -> IxsafenCameraControllerImpl.c(target as AutoFitPreviewView, arg as Long?)
            23 -> DocumentOverlayImageEventProcessor.b(target as DocumentOverlayImageEventProcessor, arg as ViewEvent.OnCreate)
            24 -> OnCameraFrameViewEventProcessor.m(target as DocumentCaptureRect, arg as DocumentAnalysisResults)
            25 -> TakePictureEventProcessor.c(target as TakePictureEventProcessor, arg as OnTakePictureRequested)
            26 -> DocumentCaptureComponentAutoCaptureHelper.e(target as DocumentCaptureComponentAutoCaptureHelper, arg as DocumentAnalysisResults)
            27 -> FaceDetectorGoogle.b(target as FaceDetectorGoogle, arg as FaceDetectionFrame?)
            else -> AnalyticsRepository.b(target as AnalyticsRepository, arg as AnalyticsRequest)
        }

	/**
	 * Here the argument is the Visitor and target is the Snapshot it visits; tag selects nothing
	 * and is passed on as a value. A null target reaches visit as null, and a non-Visitor listener
	 * throws ClassCastException.
	 */
	override fun invoke(listener: Any?) {
        (listener as Visitor).visit(target as Snapshot?, tag)
    }

	/**
	 * Ignores tag and always asks the selfie presenter's handler about the bitmap, which may be
	 * null.
	 */
	override fun test(bitmap: Any?): Boolean = SelfiePresenter.L(target as SelfiePresenter, bitmap as Bitmap?)

	/**
	 * Tag 12 goes to the back tutorial and any other tag to the selfie tutorial, so target must be
	 * the matching activity.
	 */
	override fun onLottieAnimationEnd() = when (tag) {
        12 -> TutorialBackActivity.v(target as TutorialBackActivity)
        else -> TutorialSelfieActivity.w(target as TutorialSelfieActivity)
    }

	/**
	 * Ignores tag; the view and position are passed through unchanged.
	 */
	override fun onClick(view: View?, position: Int) = IntroActivity.w(target as IntroActivity, view, position)

	/**
	 * Tag is forwarded as an argument with the view; the command arguments are unused, and the
	 * handler's Boolean becomes the command result.
	 */
	override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = SideSheetBehavior.a(target as SideSheetBehavior<*>, tag, view)

	/**
	 * Ignores tag; target must be a Kotlin Function3, and the handler's result is cast to Triple,
	 * so any other return type throws ClassCastException.
	 */
	override fun create(first: Any?, second: Any?, third: Any?): Triple<*, *, *> =
		IdScanModuleRepository.b(target as Function3<*, *, *, *>, first, second, third) as Triple<*, *, *>

	/**
	 * Tag 0 goes to the native-component proxy; any other tag treats target as a remote-config
	 * listener.
	 */
	override fun handle(provider: Provider<Any?>) = when (tag) {
        0 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
        else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

	/**
	 * Ignores tag and forwards all four progress values unchanged to the download progress bus
	 * held as target.
	 */
	override fun onResponseProgress(percentageProgress: Int, currentProgress: Long, readProgress: Long, downloadCompleted: Boolean) {
		NetworkModule.publishDownloadProgress(target as DownloadProgressBus, percentageProgress, currentProgress, readProgress, downloadCompleted)
	}
}
