/*
 * Reports a denied microphone permission to the recording fragment as an error, creating a fresh
 * MicrophonePermissionDeniedException on each call; it returns nothing.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException

import kotlin.jvm.internal.Lambda

internal class MicrophoneRationaleAction(
  private val videoRecordingFragment : VideoRecordingFragment
) : Lambda<Unit>(0), Function0<Unit> {

  override fun invoke() {
    // From the initial flowIndex of 0, flowStep becomes 125 and flowIndex ends at (125 + 97) % 128
    // = 94.
    flowStep = (flowIndex + 125) % 128
    videoRecordingFragment.onError(MicrophonePermissionDeniedException())
    flowIndex = (flowStep + 43) % 128
    flowIndex = (flowStep + 97) % 128
  }
  companion object {
    // Branch-steering counters carried along with the call.
    private var flowIndex : Int = 0
    private var flowStep : Int = 1
  }
}
