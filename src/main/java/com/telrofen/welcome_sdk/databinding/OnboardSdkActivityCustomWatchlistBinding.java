/*
 * Inflates the custom watchlist layout without a parent and binds its icon and title by id. If
 * either view is not found, it throws a NullPointerException that names the missing id. Otherwise
 * the returned binding holds the root ConstraintLayout and both views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityCustomWatchlistBinding implements RootViewProvider {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private OnboardSdkActivityCustomWatchlistBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivIcon, @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityCustomWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must place getRoot() into its own
    // container.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
    int id;
    missingId: {
      id = R.id.ivIcon;
      // ivIcon is looked up before tvTitle, so when both are absent the error names ivIcon.
      ImageView ivIcon = ViewFinder.find(id, root);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewFinder.find(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a ConstraintLayout.
      return new OnboardSdkActivityCustomWatchlistBinding((ConstraintLayout) root, ivIcon, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
