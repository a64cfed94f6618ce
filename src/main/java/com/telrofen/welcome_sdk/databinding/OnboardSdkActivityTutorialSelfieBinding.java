/*
 * Inflates the selfie tutorial layout and binds its root plus five child views: a continue button,
 * an animation view, a logo and two text views. inflate is the sole factory. It looks up the
 * children in a fixed order and stops at the first null with a NullPointerException naming that
 * ID. Only when all five are found does it call the private constructor.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityTutorialSelfieBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeTextView tvSubtitle;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * The parameter order here puts ivLogoTop before lottieAnimationView, which differs from the
   * field declaration order; callers must match this signature.
   */
  private OnboardSdkActivityTutorialSelfieBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Identical to getRootLayout but typed as View for RootViewProvider.
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityTutorialSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
    // Tracks the ID being checked, so when a lookup breaks out the message below reports that same
    // ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewFinder.findView(id, root);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewFinder.findView(id, root);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = ViewFinder.findView(id, root);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = ViewFinder.findView(id, root);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewFinder.findView(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; arguments follow the constructor's order, and
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OnboardSdkActivityTutorialSelfieBinding((ConstraintLayout) root, btnContinue,
          ivLogoTop, lottieAnimationView, tvSubtitle, tvTitle);
    }
    // Looks up the readable resource name of the failing ID for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
