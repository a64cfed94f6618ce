/*
 * Routes six callback interfaces to methods on a stored target object: RxJava's Consumer, Function
 * and SingleOnSubscribe, two camera callbacks and a chat-bot cancel listener. accept, apply and
 * call switch on kind and cast both target and the incoming value to whatever that kind expects.
 * subscribe, the cancel listener and onPictureTaken ignore kind and cast target to one fixed type.
 * An instance must therefore be invoked only through the interface its kind belongs to. Called
 * through another, it falls into that method's last branch, whose cast throws ClassCastException
 * unless the target happens to match.
 */
package callbacks

import com.ixsafen.api.client.exception.GeoblockedException
import com.ixsafen.api.client.exception.TokenExpiredException
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

/**
 * target has no fixed type; each branch below casts it, so the creator must pair it with a kind
 * whose branch accepts it.
 */
class CallbackAdapter(
    val target: kotlin.Any,
    val kind: Int,
) : io.reactivex.rxjava3.functions.Consumer<kotlin.Any>, io.reactivex.rxjava3.functions.Function<kotlin.Any, kotlin.Any>,
    com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource.SetParametersCallback,
    com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource.PictureCallback,
    io.reactivex.rxjava3.core.SingleOnSubscribe<kotlin.Any>,
    com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferWaitingIndicator.OnCancelListener {

    /**
     * Kinds 0, 5, 7, 12 to 18, 20 and 26 are handled explicitly. Any other kind falls to the last
     * branch, which needs a WorkflowHost target and a CaptureStepDataBundle value.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> (target as com.ixsafen.android.sdk.capture.internal.config.MutableIxsafenRemoteConfig)
                .updateFromSdkConfiguration(value as com.ixsafen.api.client.data.SdkConfiguration)
            // Kinds 5 and 12 to 18 pass the target itself as the first argument to a static helper
            // on the target's own class, with the cast value second.
            5 -> com.ixsafen.android.sdk.capture.ui.camera.CaptureUploadService.a(
                target as com.ixsafen.android.sdk.capture.ui.camera.CaptureUploadService,
                value as Throwable)
            7 -> (target as com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingPresenter.View)
                .setScreenState(value as com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.loading.LivenessChallengesLoadingView.ScreenState)
            12 -> com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView.d(
                target as com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView,
                value as Long)
            13 -> com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment.u(
                target as com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment,
                value as kotlin.collections.List<*>)
            14 -> com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanFragment.I(
                target as com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanFragment,
                value as com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanViewState)
            15 -> com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment.A(
                target as com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment,
                value as com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostViewModel.GetCountriesResponse)
            16 -> com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionFragment.w(
                target as com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionFragment,
                value as com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionState)
            17 -> com.ixsafen.android.sdk.capture.ui.restricteddocument.host.RestrictedDocumentHostFragment.u(
                target as com.ixsafen.android.sdk.capture.ui.restricteddocument.host.RestrictedDocumentHostFragment,
                value as com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionState)
            18 -> com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentFragment.w(
                target as com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentFragment,
                value as com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentViewModel.ViewState)
            20 -> (target as com.ixsafen.android.sdk.capture.validation.CaptureValidationBubblePresenter.View)
                .renderVisibility(value as com.ixsafen.android.sdk.capture.utils.Visibility)
            26 -> {
                val navigator = target as com.ixsafen.android.sdk.capture.internal.navigation.Navigator
                // The OnStart value is cast only to check its type; nothing in it is read.
                value as workflow.OnStart
                navigator.backToRoot()
                navigator.navigateTo(workflow.WorkflowScreen.INSTANCE)
            }
            else -> {
                val host = target as workflow.WorkflowHost
                // As with kind 26, the bundle is only cast and never read.
                value as com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
                host.navigator.exitCurrentScreen()
            }
        }
    }

    /**
     * Kinds 1 to 4, 6, 8, 21, 22, 23 and 25 are handled explicitly. Every other kind, including
     * those meant for accept, lands in the error-mapping branch at the end.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            1 -> com.ixsafen.android.sdk.capture.internal.service.AnnouncementService.h(
                target as io.reactivex.rxjava3.core.Completable,
                value as kotlin.Boolean)
            2 -> com.ixsafen.android.sdk.capture.network.error.ErrorHandler.a(
                target as com.ixsafen.android.sdk.capture.network.error.ErrorHandler,
                value as Throwable)
            3 -> com.ixsafen.android.sdk.capture.ui.IxsafenPresenterInitializer.a(
                target as com.ixsafen.android.sdk.capture.ui.IxsafenPresenterInitializer,
                value as com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig)
            // Unlike kind 3, the target here is the remote config itself, not the presenter
            // initializer.
            4 -> com.ixsafen.android.sdk.capture.ui.IxsafenPresenterInitializer.c(
                target as com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig,
                value as kotlin.Boolean)
            6 -> com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesRepository.a(
                target as com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessChallengesRepository,
                value as com.ixsafen.api.client.data.LiveVideoChallenges)
            8 -> com.ixsafen.android.sdk.capture.ui.camera.rx.DocumentCaptureDelayTransformer.e(
                target as com.ixsafen.android.sdk.capture.ui.camera.rx.DocumentCaptureDelayTransformer,
                value as com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame)
            // The target for kind 21 is a Visibility value, with a Long as the second argument.
            21 -> com.ixsafen.android.sdk.capture.validation.CaptureValidationBubblePresenter.c(
                target as com.ixsafen.android.sdk.capture.utils.Visibility,
                value as Long)
            // The cast checks only that the value is a Map; its key and value types are not
            // verified here.
            22 -> (target as com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults.Companion)
                .mapFromValidationTypeToResult(value as Map<kotlin.Any?, kotlin.Any?>)
            23 -> {
                target as workflow.SupportedDocumentsFactory
                // the workflow response handed on here is never present
                throw NullPointerException("workflowResponse")
            }
            25 -> {
                value as com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
                // no upload callback is ever captured here
                throw NullPointerException("uploadDocument")
            }
            else -> {
                // Maps a failure to an SDK-specific exception where the server's answer calls for
                // it.
                val apiClient = target as com.ixsafen.api.client.e_2
                var error = value as Throwable
                val errorParser = apiClient.a
                // Only an HttpException carries a response to inspect. For any other throwable
                // data is null, both checks below fail, and the error passes on unchanged.
                val data = if (error is HttpException) errorParser.a(error.response()) else null
                val type = data?.error?.type
                // The token check runs first, whatever the status code. A 403 whose type is
                // authorization_error becomes TokenExpiredException and is never considered
                // geoblocked.
                if (data?.error != null && (type == "expired_token" || type == "authorization_error")) {
                    error = TokenExpiredException()
                } else if (error is HttpException) {
                    // Reached only when data is null or its type is neither token value. The
                    // response is handed to errorParser.a again rather than reusing data.
                    val geoData = errorParser.a(error.response())
                    // A geoblock is reported only when the status code equals 403 and the parsed
                    // type is geoblocked_request. Other HTTP failures pass through as they are.
                    if (geoData?.error != null && error.code() == 403 &&
                        geoData.error.type == "geoblocked_request"
                    ) {
                        error = GeoblockedException()
                    }
                }
                // The error, original or replaced, is returned inside a failed Single rather than
                // thrown, so it reaches the caller through the stream.
                Single.error<kotlin.Any>(error)
            }
        }
    }

    /**
     * Kind 9 forwards to CameraSource; every other kind treats the target as a TorchMode. The
     * nullable parameters and camera are passed on unchecked.
     */
    override fun call(parameters: android.hardware.Camera.Parameters?, camera: android.hardware.Camera?): android.hardware.Camera.Parameters? {
        return when (kind) {
            9 -> com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource.e(
                target as com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource,
                parameters, camera)
            else -> com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview.a(
                target as com.ixsafen.android.sdk.capture.ui.camera.TorchMode,
                parameters, camera)
        }
    }

    /**
     * Ignores kind: the target must be a UserConsentRepository, and the emitter is handed over
     * untouched.
     */
    override fun subscribe(emitter: io.reactivex.rxjava3.core.SingleEmitter<kotlin.Any>) {
        com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentRepository.c(
            target as com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentRepository,
            emitter)
    }

    /**
     * Ignores kind: the target must be a ChatFeedTransferUIManager.
     */
    override fun onChatBotTransferCancelButtonSelected() {
        com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedTransferUIManager.a(
            target as com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedTransferUIManager)
    }

    /**
     * Ignores kind: the target must be a MediaCaptureCallback. The possibly null bytes and both
     * ints are passed on unchanged.
     */
    override fun onPictureTaken(bytes: ByteArray?, first: Int, second: Int) {
        com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview.b(
            target as com.ixsafen.android.sdk.capture.ui.camera.MediaCaptureCallback,
            bytes, first, second)
    }
}
