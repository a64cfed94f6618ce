/*
 * Builds a typed holder for the captcha screen layout. inflate loads the layout without a parent,
 * looks up eight child views by id in a fixed order, and passes them with the root ScrollView to
 * the private constructor. If any lookup returns null, the method throws rather than return a
 * partly filled binding. getRoot and getRootScrollView return the same root object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityCaptchaBinding implements RootViewProvider {

  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final IncodeButton btnSubmit;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final OtpTextView otpCaptcha;

  @NonNull
  public final IncodeTextView txtCaptcha;

  @NonNull
  private IncodeTextView txtCaptchaTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtFeedback;

  /**
   * Private, so instances come only from inflate and only after every lookup has succeeded.
   */
  private OnboardSdkActivityCaptchaBinding(@NonNull ScrollView rootScrollView,
      @NonNull IncodeButton btnSubmit, @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
      @NonNull OtpTextView otpCaptcha, @NonNull IncodeTextView txtCaptcha,
      @NonNull IncodeTextView txtCaptchaTitle, @NonNull IncodeTextView txtError,
      @NonNull IncodeTextView txtFeedback) {
    this.rootScrollView = rootScrollView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpCaptcha = otpCaptcha;
    this.txtCaptcha = txtCaptcha;
    this.txtCaptchaTitle = txtCaptchaTitle;
    this.txtError = txtError;
    this.txtFeedback = txtFeedback;
  }

  @NonNull
  public final ScrollView getRootScrollView() {
    return rootScrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static OnboardSdkActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add
    // getRoot() to its own window or container.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
    // Holds the id of the lookup in progress, so that after a break it still identifies the view
    // that was not found.
    int id;
    // Each null check breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = ViewFinder.find(id, root);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewFinder.find(id, root);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewFinder.find(id, root);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpCaptcha;
      OtpTextView otpCaptcha = ViewFinder.find(id, root);
      if (otpCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptcha;
      IncodeTextView txtCaptcha = ViewFinder.find(id, root);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptchaTitle;
      IncodeTextView txtCaptchaTitle = ViewFinder.find(id, root);
      if (txtCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewFinder.find(id, root);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      IncodeTextView txtFeedback = ViewFinder.find(id, root);
      if (txtFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ScrollView; any other type fails
      // here with ClassCastException.
      return new OnboardSdkActivityCaptchaBinding((ScrollView) root, btnSubmit, ivLogoTop, loader,
          otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
    }
    // Example: if btnSubmit is found but ivLogoTop is not, id still equals R.id.ivLogoTop, so the
    // message names that resource in package:id/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
