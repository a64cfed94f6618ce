/*
 * Inflates the address statement source screen and binds its ConstraintLayout root and six child
 * views through the static inflate method. Each child is looked up by ID in order. The first one
 * not found ends inflation with a NullPointerException naming it, and the private constructor runs
 * only when all six are present. getRoot and getRootLayout return the same root under two types.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivitySelectAddressStatementSourceBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * ivImage, ivLogoTop, tvBottom, tvSubtitle1 and tvTitle are private without getters, so
   * btnContinue is the only child callers can reach, though inflate requires all six.
   */
  @NonNull
  private ImageView ivImage;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeTextView tvBottom;

  @NonNull
  private IncodeTextView tvSubtitle1;

  @NonNull
  private IncodeTextView tvTitle;

  private OnboardSdkActivitySelectAddressStatementSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivImage, @NonNull ImageView ivLogoTop,
      @NonNull IncodeTextView tvBottom, @NonNull IncodeTextView tvSubtitle1,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivImage = ivImage;
    this.ivLogoTop = ivLogoTop;
    this.tvBottom = tvBottom;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivitySelectAddressStatementSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller adds getRoot() to the screen.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_select_address_statement_source, null, false);
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      IncodeTextView tvBottom = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      IncodeTextView tvSubtitle1 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, and the cast requires the root
      // element to be a ConstraintLayout.
      return new OnboardSdkActivitySelectAddressStatementSourceBinding((ConstraintLayout) rootView,
          btnContinue, ivImage, ivLogoTop, tvBottom, tvSubtitle1, tvTitle);
    }
    // id holds the first ID not found. For example, a missing tvBottom stops after btnContinue,
    // ivImage and ivLogoTop and names R.id.tvBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
