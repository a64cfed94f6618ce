/*
 * Wraps an inflated icon property row, giving fields for its status image, index text and name
 * text. bindPropertyViewIcon looks up the three children in order inside the given view. It then
 * builds the holder around that view, or throws naming the first missing child.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkResultsPropertyViewIconBinding implements RootViewProvider {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final IncodeTextView tvIndex;

  @NonNull
  public final IncodeTextView tvName;

  private OnboardSdkResultsPropertyViewIconBinding(@NonNull View rootView,
      @NonNull ImageView ivStatus, @NonNull IncodeTextView tvIndex, @NonNull IncodeTextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only ivStatus, tvIndex and tvName are looked up, so a row without a tvValue child still binds
   * here, unlike with bindPropertyView.
   */
  @NonNull
  public static OnboardSdkResultsPropertyViewIconBinding bindPropertyViewIcon(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      IncodeTextView tvIndex = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      IncodeTextView tvName = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewIconBinding(rootView, ivStatus, tvIndex, tvName);
    }
    // Because id is overwritten before each lookup, it names the failing child, e.g. R.id.tvIndex
    // if ivStatus was found and tvIndex was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
