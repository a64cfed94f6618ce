/*
 * Inflates the selfie circle camera layout and keeps typed references to its child views, so
 * callers can reach them without repeated lookups. The constructor is private, so inflate is the
 * only way to build an instance. It inflates the layout without a parent, looks up each view by
 * id, and throws as soon as a required one is absent. The binding holds references only and
 * attaches nothing, so the caller must place the root view itself. getRoot and getRootLayout
 * return the same inflated ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import bindingroot.RootViewProvider;

/**
 * Holds one reference per view of the inflated layout. Public fields give callers direct access,
 * while the root is reached through getRoot or getRootLayout.
 */
public final class OnboardSdkActivitySelfieCircleCameraBinding implements RootViewProvider {
  /**
   * Top of the inflated hierarchy. inflate also stores this same object in rootLayout, so both
   * fields name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private LinearLayout bgSpoofWarning;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeButton btnShutter;

  @NonNull
  private ConstraintLayout rootLayout;

  @NonNull
  private View cameraLidBackground;

  @NonNull
  public final IncodeTextView cameraLidText;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivDetectingCameraOutline;

  @NonNull
  public final ImageView ivFailCameraOutline;

  @NonNull
  public final ImageView ivFailCircleCameraOutline;

  @NonNull
  public final ImageView ivGetReadyCameraOutline;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final ImageView ivOvalFaceFrame;

  @NonNull
  public final ImageView ivSelfieLogoTop;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  /**
   * This is the one field allowed to be null, because inflate passes on the lookup result without
   * checking it. Callers must null-check it before use.
   */
  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedback;

  @NonNull
  private IncodeTextView txtSpoofWarning;

  @NonNull
  public final IncodeTextView txtTopMessage;

  /**
   * Only inflate calls this, after checking every non-null argument, so a constructed binding
   * always has all of its required views. It only stores references and does no lookups.
   */
  private OnboardSdkActivitySelfieCircleCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSpoofWarning, @NonNull LinearLayout bottomContainer,
      @NonNull IncodeButton btnShutter, @NonNull ConstraintLayout rootLayout,
      @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
      @NonNull OverlayWithHoleImageView circularCameraOverlay,
      @NonNull ImageView ivBaseGrayCircleCameraOutline,
      @NonNull ImageView ivDetectingCameraOutline, @NonNull ImageView ivFailCameraOutline,
      @NonNull ImageView ivFailCircleCameraOutline, @NonNull ImageView ivGetReadyCameraOutline,
      @NonNull ImageView ivGrayCircleCameraOutline, @NonNull ImageView ivLogoTop,
      @NonNull ImageView ivOvalFaceFrame, @NonNull ImageView ivSelfieLogoTop,
      @NonNull ImageView ivSuccessCameraOutline,
      @NonNull IncodeTextView manualCaptureInstructions, @Nullable ProgressBar progressBar,
      @NonNull IncodeTextView tvCustom, @NonNull IncodeTextView tvFeedback,
      @NonNull IncodeTextView txtSpoofWarning, @NonNull IncodeTextView txtTopMessage) {
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.rootLayout = rootLayout;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivLogoTop = ivLogoTop;
    this.ivOvalFaceFrame = ivOvalFaceFrame;
    this.ivSelfieLogoTop = ivSelfieLogoTop;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.progressBar = progressBar;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.txtSpoofWarning = txtSpoofWarning;
    this.txtTopMessage = txtTopMessage;
  }

  /**
   * Returns rootView rather than the rootLayout field. Because inflate passes the same root for
   * both, the result is identical to getRoot but typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Each call inflates a fresh, separate view tree and builds a new binding around it. Nothing is
   * cached between calls.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is not attached anywhere, and the root's
    // parent-dependent layout params are not applied. The caller adds getRoot to a window or
    // container later.
    View view = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);

    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. Each required step sets it before searching.
    int id;
    // Any required lookup that returns null breaks out of this block, skipping the return and
    // falling through to the exception below. The lookup order only decides which missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.bgSpoofWarning;
      // Each cast assumes the layout declares that view class at this id. A mismatched class
      // throws ClassCastException here, before the null check can report anything.
      LinearLayout bgSpoofWarning = (LinearLayout) ViewFinder.findChildViewById(id, view);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewFinder.findChildViewById(id, view);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      IncodeButton btnShutter = (IncodeButton) ViewFinder.findChildViewById(id, view);
      if (btnShutter == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) view;

      id = R.id.camera_lid_background;
      View cameraLidBackground = ViewFinder.findChildViewById(id, view);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = R.id.camera_lid_text;
      IncodeTextView cameraLidText = (IncodeTextView) ViewFinder.findChildViewById(id, view);
      if (cameraLidText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewFinder.findChildViewById(id, view);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = (ImageView) ViewFinder.findChildViewById(id, view);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay =
          (OverlayWithHoleImageView) ViewFinder.findChildViewById(id, view);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivDetectingCameraOutline;
      ImageView ivDetectingCameraOutline = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivDetectingCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCameraOutline;
      ImageView ivFailCameraOutline = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivFailCircleCameraOutline;
      ImageView ivFailCircleCameraOutline = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivFailCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrame;
      ImageView ivOvalFaceFrame = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivOvalFaceFrame == null) {
        break missingId;
      }

      id = R.id.ivSelfieLogoTop;
      ImageView ivSelfieLogoTop = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivSelfieLogoTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = (ImageView) ViewFinder.findChildViewById(id, view);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions =
          (IncodeTextView) ViewFinder.findChildViewById(id, view);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view);

      // Required lookups resume here. The optional lookup above never sets id, so the progress bar
      // can never appear in the missing-view message.
      id = R.id.tvCustom;
      IncodeTextView tvCustom = (IncodeTextView) ViewFinder.findChildViewById(id, view);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      IncodeTextView tvFeedback = (IncodeTextView) ViewFinder.findChildViewById(id, view);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = (IncodeTextView) ViewFinder.findChildViewById(id, view);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      id = R.id.txtTopMessage;
      IncodeTextView txtTopMessage = (IncodeTextView) ViewFinder.findChildViewById(id, view);
      if (txtTopMessage == null) {
        break missingId;
      }

      // root is passed twice, filling both rootView and rootLayout with one object. The arguments
      // must follow the constructor's parameter order exactly, because many neighbours share a
      // type and a swap would still compile.
      return new OnboardSdkActivitySelfieCircleCameraBinding(root, bgSpoofWarning, bottomContainer,
          btnShutter, root, cameraLidBackground, cameraLidText, cameraPreview, circleMainAnchor,
          circularCameraOverlay, ivBaseGrayCircleCameraOutline, ivDetectingCameraOutline,
          ivFailCameraOutline, ivFailCircleCameraOutline, ivGetReadyCameraOutline,
          ivGrayCircleCameraOutline, ivLogoTop, ivOvalFaceFrame, ivSelfieLogoTop,
          ivSuccessCameraOutline, manualCaptureInstructions, progressBar, tvCustom, tvFeedback,
          txtSpoofWarning, txtTopMessage);
    }
    // Reached only after a break. For example, if the layout lacks the shutter button, id still
    // equals R.id.btnShutter, and getResourceName returns its full package:type/entry name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    // A missing required view therefore fails at inflation rather than surfacing later as a null
    // field. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Implements the RootViewProvider method and returns the same object as getRootLayout, typed as
   * a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
