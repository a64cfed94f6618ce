/*
 * Binds the approve screen's layout. inflate inflates it detached and looks up the try-again
 * button, selfie image, state icon, its container and the message text in that order. It returns a
 * binding only when all five exist; any null lookup ends in a NullPointerException that names the
 * missing ID. The inflated ConstraintLayout root fills two fields, rootLayout and containerLayout,
 * and getRoot returns it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import binding.RootViewProvider;

public final class OnboardSdkActivityApproveBinding implements RootViewProvider {
  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivStateContainer;

  /**
   * Holds the same object as rootLayout, since inflate passes the inflated root for both, so
   * changes made through either field affect the one top-level view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final IncodeTextView tvMessage;

  private OnboardSdkActivityApproveBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnTryAgain, @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
      @NonNull ImageView ivState, @NonNull RoundedCornersFixedWidthSquareImage ivStateContainer,
      @NonNull ConstraintLayout containerLayout, @NonNull IncodeTextView tvMessage) {
    this.rootLayout = rootLayout;
    this.btnTryAgain = btnTryAgain;
    this.ivSelfie = ivSelfie;
    this.ivState = ivState;
    this.ivStateContainer = ivStateContainer;
    this.containerLayout = containerLayout;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static OnboardSdkActivityApproveBinding inflate(@NonNull LayoutInflater inflater) {
    int layoutId = R.layout.onboard_sdk_activity_approve;
    View inflate = inflater.inflate(layoutId, null, false);
    // viewId is updated before every lookup so the final throw can name whichever ID came back
    // null; for example, a missing ivState leaves viewId at R.id.ivState after the selfie check
    // has passed.
    int viewId = R.id.btnTryAgain;
    IncodeButton incodeButton = (IncodeButton) ViewFinder.find(viewId, inflate);
    if (incodeButton != null) {
      viewId = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage roundedCornersFixedWidthSquareImage = (RoundedCornersFixedWidthSquareImage) ViewFinder.find(viewId, inflate);
      if (roundedCornersFixedWidthSquareImage != null) {
        viewId = R.id.ivState;
        ImageView imageView = (ImageView) ViewFinder.find(viewId, inflate);
        if (imageView != null) {
          viewId = R.id.ivStateContainer;
          RoundedCornersFixedWidthSquareImage roundedCornersFixedWidthSquareImage2 = (RoundedCornersFixedWidthSquareImage) ViewFinder.find(viewId, inflate);
          if (roundedCornersFixedWidthSquareImage2 != null) {
            // No lookup happens here: the root itself is cast and later passed as containerLayout.
            // viewId is left unchanged, and this step can fail only with a ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            viewId = R.id.tvMessage;
            IncodeTextView incodeTextView = (IncodeTextView) ViewFinder.find(viewId, inflate);
            if (incodeTextView != null) {
              return new OnboardSdkActivityApproveBinding((ConstraintLayout) inflate, incodeButton, roundedCornersFixedWidthSquareImage, imageView, roundedCornersFixedWidthSquareImage2, constraintLayout, incodeTextView);
            }
          }
        }
      }
    }
    // Reached only after a null lookup; getResourceName converts the failing numeric ID into its
    // full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }
}
