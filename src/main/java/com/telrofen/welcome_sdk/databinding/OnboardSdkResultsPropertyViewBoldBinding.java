/*
 * Wraps an inflated bold property row and exposes its name and value text views through fields.
 * bindPropertyViewBold looks up tvName, then tvValue, inside the given view and builds the holder
 * only if both exist.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkResultsPropertyViewBoldBinding implements RootViewProvider {
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeTextView tvName;

  @NonNull
  public final IncodeTextView tvValue;

  private OnboardSdkResultsPropertyViewBoldBinding(@NonNull View rootView,
      @NonNull IncodeTextView tvName, @NonNull IncodeTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The given view is kept as the root without a cast; only its two children are checked.
   */
  @NonNull
  public static OnboardSdkResultsPropertyViewBoldBinding bindPropertyViewBold(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      IncodeTextView tvName = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      IncodeTextView tvValue = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewBoldBinding(rootView, tvName, tvValue);
    }
    // If tvName is found but tvValue is not, id is R.id.tvValue here and the exception names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
