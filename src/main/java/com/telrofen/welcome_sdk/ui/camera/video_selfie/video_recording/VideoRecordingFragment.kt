package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment

/**
 * The video selfie's recording screen. The recording itself (camera, microphone, encoder) is not
 * part of this class.
 */
class VideoRecordingFragment : CameraFragment() {

    /** The views of the current view, null before onCreateView and after onDestroyView. */
    internal var binding: OnboardSdkFragmentVideoRecordingBinding? = null
        private set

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
