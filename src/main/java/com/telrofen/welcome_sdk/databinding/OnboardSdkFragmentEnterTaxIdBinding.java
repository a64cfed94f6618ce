/*
 * Inflates the tax id entry screen and keeps references to its continue button, tax id field and
 * title. inflate checks the three ids in order and returns a fully filled binding when all are
 * present; otherwise it throws an exception naming the first absent id. getRoot and getRootLayout
 * both return the ConstraintLayout root.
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

public final class OnboardSdkFragmentEnterTaxIdBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeEditText editTextTaxId;

  /**
   * Unlike btnContinue and editTextTaxId, this reference is private and not final, so it can only
   * be reached inside this class.
   */
  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkFragmentEnterTaxIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeEditText editTextTaxId,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextTaxId = editTextTaxId;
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
  public static OnboardSdkFragmentEnterTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated against parent to get layout params, but it is not attached to it.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false);
    int id;
    // A break out of this block skips the constructor, so no binding is ever returned with a
    // missing view; the id variable carries the failing id to the throw below.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextTaxId;
      IncodeEditText editTextTaxId = (IncodeEditText) ViewFinder.findView(id, rootView);
      if (editTextTaxId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new OnboardSdkFragmentEnterTaxIdBinding((ConstraintLayout) rootView, btnContinue,
          editTextTaxId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
