package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import android.content.DialogInterface
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import j00.Logs

/**
 * The video selfie's recording screen. The recording itself (camera, microphone, encoder) is not
 * part of this class.
 */
class VideoRecordingFragment : CameraFragment() {

    /** The views of the current view, null before onCreateView and after onDestroyView. */
    internal var binding: OnboardSdkFragmentVideoRecordingBinding? = null
        private set

    /** Injected (VideoRecordingFragment_MembersInjector). */
    @JvmField
    var presenter: VideoRecordingPresenter? = null

    /** The camera preview the recording shows on; the camera is not part of this screen. */
    var mPreview: CameraPreview? = null

    /** Where the face or the ID has to stay, in the preview's coordinates (SetIdFrameVisibleAction sets it). */
    var positionConstraint: FacePositionConstraint? = null

    /** The preview's offset and scale against the screen's layout (no preview here: none, and 1). */
    var previewOffsetX: Float = 0f
    var previewOffsetY: Float = 0f
    var previewToLayoutScale: Float = 1f

    /** The microphone's rationale (AudioPermissionRationaleAction): the audio permission views are shown. */
    fun showAudioPermissionRationale() {
        binding?.audioPermissionGroup?.visibility = View.VISIBLE
    }

    /** Asks for the microphone again (PermissionDeniedAction); the rationale is hidden meanwhile. */
    fun askForPermissions() {
        binding?.audioPermissionGroup?.visibility = View.GONE
        requestPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO), REQUEST_CODE_AUDIO_PERMISSION)
    }

    /** The recording failed (MicrophoneRationaleAction: the microphone was refused): the error is logged. */
    fun onError(throwable: Throwable) {
        Logs.error(throwable)
    }

    /** The screen's own hints next to the ID frame; this screen has none besides the frame. */
    fun showCustomUiElementsThatDoNotOverlap(binding: OnboardSdkFragmentVideoRecordingBinding, view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val REQUEST_CODE_AUDIO_PERMISSION = 1

        // The screen's merged lambdas (VideoRecordingFragmentAction, RecordingFragmentRunnable,
        // FragmentOverlayRunnable, FragmentCallbackRunnable, FragmentClickHandler, FragmentTaskRunnable,
        // VideoRecordingDismissListener). The recording is not part of this screen: steps and clicks whose
        // bodies it does not have do nothing; a step handed a follow-up runs it; a dialog's button runs the
        // callback it was shown with.
        @JvmStatic
        fun S(fragment: VideoRecordingFragment) {
        }

        @JvmStatic
        fun U(fragment: VideoRecordingFragment, uiState: UiState?, value: Int) {
        }

        @JvmStatic
        fun R(fragment: VideoRecordingFragment, uiState: UiState?, value: Int) {
        }

        @JvmStatic
        fun applyOverlay(overlay: OverlayWithHoleImageView, next: Runnable, fragment: VideoRecordingFragment) {
            next.run()
        }

        @JvmStatic
        fun updateOverlay(overlay: OverlayWithHoleImageView, next: Runnable, fragment: VideoRecordingFragment) {
            next.run()
        }

        @JvmStatic
        fun refreshOverlay(overlay: OverlayWithHoleImageView, next: Runnable, fragment: VideoRecordingFragment) {
            next.run()
        }

        @JvmStatic
        fun runThenCallback(fragment: VideoRecordingFragment, callback: Runnable) {
            callback.run()
        }

        @JvmStatic
        fun runWithCallback(fragment: VideoRecordingFragment, callback: Runnable) {
            callback.run()
        }

        @JvmStatic
        fun handleClick(fragment: VideoRecordingFragment, view: View) {
        }

        @JvmStatic
        fun handleViewClick(fragment: VideoRecordingFragment, view: View) {
        }

        @JvmStatic
        fun handleButtonClick(fragment: VideoRecordingFragment, view: View) {
        }

        @JvmStatic
        fun handleActionClick(fragment: VideoRecordingFragment, view: View) {
        }

        @JvmStatic
        fun handleSecondaryClick(fragment: VideoRecordingFragment, view: View) {
        }

        @JvmStatic
        fun o0(callback: Function0<*>, dialog: DialogInterface, which: Int) {
            callback.invoke()
        }

        @JvmStatic
        fun r0(callback: Function0<*>, dialog: DialogInterface, which: Int) {
            callback.invoke()
        }

        @JvmStatic
        fun onDialogDismissed(fragment: VideoRecordingFragment, dialog: DialogInterface) {
        }

        @JvmStatic
        fun runQueuedTask(fragment: VideoRecordingFragment) {
        }

        @JvmStatic
        fun runDeferredTask(fragment: VideoRecordingFragment) {
        }

        @JvmStatic
        fun runDelayedTask(fragment: VideoRecordingFragment) {
        }

        @JvmStatic
        fun runScheduledTask(fragment: VideoRecordingFragment) {
        }

        @JvmStatic
        fun runPostedTask(fragment: VideoRecordingFragment) {
        }

        @JvmStatic
        fun runPendingTask(fragment: VideoRecordingFragment) {
        }

        @JvmStatic
        fun runUiTask(fragment: VideoRecordingFragment) {
        }

        /**
         * A step posted on the recording screen's views (DelayedEventRunnable's last case): it
         * runs only while the fragment is added and the binding is still the one its view shows,
         * so a step posted before the view was recreated or the screen was closed is dropped.
         */
        @JvmStatic
        fun i0(binding: OnboardSdkFragmentVideoRecordingBinding, fragment: VideoRecordingFragment, event: Runnable) {
            if (fragment.isAdded && fragment.binding === binding) {
                event.run()
            }
        }

        // The screen's Rx callbacks, run through FunctionDispatcher kinds 20 to 22.
        @JvmStatic
        fun forwardToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun deliverToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun relayToCallback(function1: Function1<Any?, Unit>, obj: Any?) {
            function1.invoke(obj)
        }
    }
}
