/*
 * Inflates the one-time-code entry screen and keeps typed references to its ten child views, so
 * callers reach them without repeated lookups. The static inflate factory is the only path to an
 * instance. It inflates the layout unattached and looks up each required child in a fixed order.
 * It then either hands them all to the private constructor or throws, naming the first child it
 * could not find. getRootView and getRoot return the same top-level ConstraintLayout, one typed
 * and one as a plain View for RootViewProvider.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkFragmentOtpBinding implements RootViewProvider {
  /**
   * Top-level view of the inflated layout; both root getters return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  /**
   * Logo, loader and progress text are private with no getters, so outside code can only use the
   * public views such as otpInput, btnSubmit and the text fields.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private ProgressBar loader;

  @NonNull
  public final OtpTextView otpInput;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final IncodeTextView txtBottom;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  private IncodeTextView txtProgress;

  @NonNull
  public final IncodeTextView txtSubtitle;

  @NonNull
  public final IncodeTextView txtTitle;

  /**
   * Private, so every instance comes from inflate, which only calls this after each argument has
   * been found in the same inflated tree.
   */
  private OnboardSdkFragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpInput, @NonNull LinearLayout progressContainer,
      @NonNull IncodeTextView txtBottom, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtProgress, @NonNull IncodeTextView txtSubtitle,
      @NonNull IncodeTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.txtBottom = txtBottom;
    this.txtError = txtError;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false: parent may only supply layout parameters, and the caller must add the
    // returned root to a hierarchy itself.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break skips the return and falls through to the throw below; lookups run top to bottom
    // and stop at the first null, so later views are never searched.
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = (IncodeButton) ViewFinder.findChild(id, root);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewFinder.findChild(id, root);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewFinder.findChild(id, root);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpInput;
      OtpTextView otpInput = (OtpTextView) ViewFinder.findChild(id, root);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = (LinearLayout) ViewFinder.findChild(id, root);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      IncodeTextView txtBottom = (IncodeTextView) ViewFinder.findChild(id, root);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = (IncodeTextView) ViewFinder.findChild(id, root);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      IncodeTextView txtProgress = (IncodeTextView) ViewFinder.findChild(id, root);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      IncodeTextView txtSubtitle = (IncodeTextView) ViewFinder.findChild(id, root);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView txtTitle = (IncodeTextView) ViewFinder.findChild(id, root);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OnboardSdkFragmentOtpBinding((ConstraintLayout) root, btnSubmit, ivLogoTop, loader,
          otpInput, progressContainer, txtBottom, txtError, txtProgress, txtSubtitle, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form; for example, if
    // btnSubmit and ivLogoTop are found but loader is not, the message ends with :id/loader.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
