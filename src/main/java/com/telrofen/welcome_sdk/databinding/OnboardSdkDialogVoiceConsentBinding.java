/*
 * Inflates the voice consent dialog layout and holds typed references to its two buttons, its
 * guideline and its two text views. The static inflate method inflates the layout, looks up each
 * required view by id in a fixed order, and then either builds the binding from all of them or
 * throws an exception naming the first id it could not find. The binding only stores what inflate
 * found. getRoot and getRootLayout return the same root, one as a plain View for RootViewProvider
 * and one as its ConstraintLayout type.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkDialogVoiceConsentBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private Guideline guideline;

  @NonNull
  public final IncodeTextView tvVoiceConsentDialogDescription;

  @NonNull
  private IncodeTextView tvVoiceConsentDialogTitle;

  private OnboardSdkDialogVoiceConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnDone, @NonNull IncodeButton btnTryAgain,
      @NonNull Guideline guideline, @NonNull IncodeTextView tvVoiceConsentDialogDescription,
      @NonNull IncodeTextView tvVoiceConsentDialogTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnTryAgain = btnTryAgain;
    this.guideline = guideline;
    this.tvVoiceConsentDialogDescription = tvVoiceConsentDialogDescription;
    this.tvVoiceConsentDialogTitle = tvVoiceConsentDialogTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkDialogVoiceConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout root comes back detached, and its
    // layout_ attributes are not turned into layout params because there is no parent to read
    // them.
    View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false);
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block leaves
    // id naming the missing view. For example, if btnDone is found but btnTryAgain is not, the
    // message names btnTryAgain and no later id is checked.
    missingId: {
      id = R.id.btnDone;
      IncodeButton btnDone = (IncodeButton) ViewFinder.findView(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewFinder.findView(id, rootView);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The guideline field is filled from the onboard_sdk_guideline3 id, not from an id named
      // guideline.
      id = R.id.onboard_sdk_guideline3;
      Guideline guideline = (Guideline) ViewFinder.findView(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogDescription;
      IncodeTextView tvVoiceConsentDialogDescription =
          (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvVoiceConsentDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogTitle;
      IncodeTextView tvVoiceConsentDialogTitle = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvVoiceConsentDialogTitle == null) {
        break missingId;
      }

      return new OnboardSdkDialogVoiceConsentBinding((ConstraintLayout) rootView, btnDone,
          btnTryAgain, guideline, tvVoiceConsentDialogDescription, tvVoiceConsentDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
