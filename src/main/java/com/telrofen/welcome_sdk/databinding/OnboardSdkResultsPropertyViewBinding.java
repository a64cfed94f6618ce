/*
 * Binds an already inflated property row, with a status icon, index, name and value, to a holder
 * that exposes those four children as fields. bindPropertyView searches the given view for each
 * child in turn. It then builds the holder around that same view, or throws naming the first child
 * it could not find.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkResultsPropertyViewBinding implements RootViewProvider {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final IncodeTextView tvIndex;

  @NonNull
  public final IncodeTextView tvName;

  @NonNull
  public final IncodeTextView tvValue;

  private OnboardSdkResultsPropertyViewBinding(@NonNull View rootView, @NonNull ImageView ivStatus,
      @NonNull IncodeTextView tvIndex, @NonNull IncodeTextView tvName,
      @NonNull IncodeTextView tvValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Takes a view inflated elsewhere and does not cast it, so the row's root may be any View type;
   * it becomes the holder's root unchanged.
   */
  @NonNull
  public static OnboardSdkResultsPropertyViewBinding bindPropertyView(@NonNull View rootView) {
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

      id = R.id.tvValue;
      IncodeTextView tvValue = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new OnboardSdkResultsPropertyViewBinding(rootView, ivStatus, tvIndex, tvName, tvValue);
    }
    // id still holds the lookup that failed, e.g. R.id.tvName when ivStatus and tvIndex were found
    // but tvName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
