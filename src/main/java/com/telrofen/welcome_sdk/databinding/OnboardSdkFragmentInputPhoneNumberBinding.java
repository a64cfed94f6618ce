/*
 * Inflates the phone number input screen and keeps references to its continue button, opt-in
 * checkbox, phone field, separator and title. inflate checks five ids in order; the first absent
 * one ends the lookups and is named in a NullPointerException. Only when all five are found is the
 * binding built. getRootLayout returns the root as a ConstraintLayout and getRoot returns it as a
 * View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkFragmentInputPhoneNumberBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * A plain platform CheckBox rather than one of the Incode view types, so inflate casts it to
   * CheckBox.
   */
  @NonNull
  public final CheckBox checkBoxOptIn;

  @NonNull
  public final IncodeEditText editTextPhoneNumber;

  @NonNull
  private View separator;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxOptIn,
      @NonNull IncodeEditText editTextPhoneNumber, @NonNull View separator,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxOptIn = checkBoxOptIn;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.separator = separator;
    this.tvTitle = tvTitle;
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
  public static OnboardSdkFragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated with parent to get layout params but is not attached to it; with
    // attachToRoot false, adding it is left to the caller.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, parent,
        false);
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxOptIn;
      CheckBox checkBoxOptIn = (CheckBox) ViewFinder.findView(id, rootView);
      if (checkBoxOptIn == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      IncodeEditText editTextPhoneNumber = (IncodeEditText) ViewFinder.findView(id, rootView);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so no cast is needed and any view type with this id
      // passes the check.
      View separator = ViewFinder.findView(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkFragmentInputPhoneNumberBinding((ConstraintLayout) rootView, btnContinue,
          checkBoxOptIn, editTextPhoneNumber, separator, tvTitle);
    }
    // Reached only through a break above, with id holding the missing view's id, which
    // getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
