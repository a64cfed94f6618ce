/*
 * Inflates the CURP entry screen and keeps typed references to its continue and generate controls,
 * the CURP field, the error and no-CURP texts, and the title. inflate checks six ids in the order
 * the fields are declared and stops at the first missing one, throwing a NullPointerException with
 * that id's resource name. Otherwise it returns a binding with every field set. The root is
 * exposed as a View through getRoot and as a ConstraintLayout through getRootLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkFragmentEnterCurpBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Although it is named as a button, this control is looked up and cast as an IncodeTextView.
   */
  @NonNull
  public final IncodeTextView btnGenerate;

  @NonNull
  public final IncodeEditText editTextCurp;

  @NonNull
  public final IncodeTextView tvError;

  @NonNull
  public final IncodeTextView tvNoCurp;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentEnterCurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeTextView btnGenerate,
      @NonNull IncodeEditText editTextCurp, @NonNull IncodeTextView tvError,
      @NonNull IncodeTextView tvNoCurp, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGenerate = btnGenerate;
    this.editTextCurp = editTextCurp;
    this.tvError = tvError;
    this.tvNoCurp = tvNoCurp;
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
  public static OnboardSdkFragmentEnterCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, parent, false);
    int id;
    // The order only affects the error. If both tvError and tvNoCurp were absent, the exception
    // would name tvError, because its check runs first and the block is left at once.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      IncodeTextView btnGenerate = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.editTextCurp;
      IncodeEditText editTextCurp = (IncodeEditText) ViewFinder.findView(id, rootView);
      if (editTextCurp == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView tvError = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNoCurp;
      IncodeTextView tvNoCurp = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvNoCurp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element is of another type.
      return new OnboardSdkFragmentEnterCurpBinding((ConstraintLayout) rootView, btnContinue,
          btnGenerate, editTextCurp, tvError, tvNoCurp, tvTitle);
    }
    // For a missing tvTitle, getResourceName yields a name of the form package:id/tvTitle, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
