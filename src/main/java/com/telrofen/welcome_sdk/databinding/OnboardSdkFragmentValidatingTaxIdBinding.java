/*
 * Inflates the tax-ID validation layout and binds its icon and title, throwing with the missing
 * view's resource name if either lookup returns null. Instances come only from inflate; getRoot
 * and getRootView return the same top-level ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkFragmentValidatingTaxIdBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkFragmentValidatingTaxIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentValidatingTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent can only shape layout parameters, and the caller is
    // responsible for adding the root to a hierarchy.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
    int id;
    // The checks run in order, ivIcon first and then tvTitle; the first null breaks out, and the
    // second lookup is skipped.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewFinder.findChild(id, root);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findChild(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting root assumes the layout's top element is a ConstraintLayout; a different type
      // throws ClassCastException.
      return new OnboardSdkFragmentValidatingTaxIdBinding((ConstraintLayout) root, ivIcon, tvTitle);
    }
    // Because id was set just before the failing lookup, getResourceName reports that view, for
    // example ending in :id/ivIcon.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
