/*
 * Inflates the CURP generation form, whose root is a ScrollView. It keeps references to the
 * continue button, the gender and state spinners, three name fields, the birth date text and the
 * title. inflate looks up eight ids one by one and gives up at the first absent one, throwing a
 * NullPointerException that names it. Only when all eight are found does it call the private
 * constructor. getRootLayout returns the root as a ScrollView, while getRoot returns the same
 * object as a plain View for RootViewProvider.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkFragmentGenerateCurpBinding implements RootViewProvider {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeSpinner dropDownGender;

  @NonNull
  public final IncodeSpinner dropDownState;

  @NonNull
  public final IncodeEditText editTextFirstLastName;

  @NonNull
  public final IncodeEditText editTextName;

  @NonNull
  public final IncodeEditText editTextSecondLastName;

  /**
   * Typed as IncodeTextView rather than IncodeEditText, unlike the three name fields.
   */
  @NonNull
  public final IncodeTextView textViewBirthDate;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentGenerateCurpBinding(@NonNull ScrollView rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeSpinner dropDownGender,
      @NonNull IncodeSpinner dropDownState, @NonNull IncodeEditText editTextFirstLastName,
      @NonNull IncodeEditText editTextName, @NonNull IncodeEditText editTextSecondLastName,
      @NonNull IncodeTextView textViewBirthDate, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dropDownGender = dropDownGender;
    this.dropDownState = dropDownState;
    this.editTextFirstLastName = editTextFirstLastName;
    this.editTextName = editTextName;
    this.editTextSecondLastName = editTextSecondLastName;
    this.textViewBirthDate = textViewBirthDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ScrollView getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentGenerateCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, parent, false);
    int id;
    // The checks follow the field order, and a missing id stops the sequence at once. For example,
    // if dropDownState and editTextName were both absent, the message would name dropDownState,
    // because editTextName is checked later.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dropDownGender;
      IncodeSpinner dropDownGender = (IncodeSpinner) ViewFinder.findView(id, rootView);
      if (dropDownGender == null) {
        break missingId;
      }

      id = R.id.dropDownState;
      IncodeSpinner dropDownState = (IncodeSpinner) ViewFinder.findView(id, rootView);
      if (dropDownState == null) {
        break missingId;
      }

      id = R.id.editTextFirstLastName;
      IncodeEditText editTextFirstLastName = (IncodeEditText) ViewFinder.findView(id, rootView);
      if (editTextFirstLastName == null) {
        break missingId;
      }

      id = R.id.editTextName;
      IncodeEditText editTextName = (IncodeEditText) ViewFinder.findView(id, rootView);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextSecondLastName;
      IncodeEditText editTextSecondLastName = (IncodeEditText) ViewFinder.findView(id, rootView);
      if (editTextSecondLastName == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      IncodeTextView textViewBirthDate = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (textViewBirthDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here was checked non-null above, which matches the @NonNull annotations on
      // the constructor's parameters.
      return new OnboardSdkFragmentGenerateCurpBinding((ScrollView) rootView, btnContinue,
          dropDownGender, dropDownState, editTextFirstLastName, editTextName,
          editTextSecondLastName, textViewBirthDate, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
