/*
 * Runs once the ID frame's screen rectangle is known. It cuts a rounded-rect hole of that shape in
 * the overlay, shows the overlay and the target view, and stores a FacePositionConstraint built
 * from the view's bounds. Those bounds are rescaled by the inverse camera scale, shifted by the
 * preview offset, then scaled by previewToLayoutScale. After that, custom UI elements are placed
 * so they avoid the view.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint

import kotlin.jvm.internal.Lambda

internal class SetIdFrameVisibleAction(
  private val binding : OnboardSdkFragmentVideoRecordingBinding,
  private val fragment : VideoRecordingFragment,
  private val view : View
) : Lambda<Unit>(1), Function1<Rect, Unit> {
  override fun invoke(firstRect : Rect) {
    flowState = (flowSeed + 13) % 128
    binding.idFrameOverlay.setRoundedRect(
      firstRect,
      fragment.resources.getDimension(R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius).toInt()
    )
    binding.idFrameOverlay.mode = OverlayWithHoleImageView.Mode.ROUNDED_RECT
    binding.idFrameOverlay.visibility = View.VISIBLE
    view.visibility = View.VISIBLE
    // View.left, top, right and bottom are relative to the parent, so the constraint starts in the
    // parent's coordinates.
    fragment.positionConstraint = FacePositionConstraint(view.left, view.top, view.right, view.bottom).apply {
      val preview : CameraPreview? = fragment.mPreview
      // With no preview, the scale is 1 and the first transform leaves the bounds alone. flowSeed
      // is never reassigned, so step is 41, which is odd, and the camera scale is used.
      val cameraScale = if (preview != null) {
        val step = flowSeed + 41
        flowState = step % 128
        val scale = preview.cameraScale
        if (step % 2 == 0) {
          throw ArithmeticException("/ by zero")
        }
        scale
      } else {
        1.0f
      }
      // The offset sits between the two scalings, so reordering these calls would change where the
      // constraint lands.
      scaleWithVerticalBias(1.0f / cameraScale, 0.5f)
      offsetBy(-fragment.previewOffsetX, -fragment.previewOffsetY)
      scaleFromOrigin(fragment.previewToLayoutScale)
      fragment.showCustomUiElementsThatDoNotOverlap(binding, view)
    }
    flowState = (flowSeed + 103) % 128
  }
  companion object {
    // Branch-steering counters: the parity of each sum selects the path taken.
    private var flowState : Int = 1
    private var flowSeed : Int = 0
  }
}
