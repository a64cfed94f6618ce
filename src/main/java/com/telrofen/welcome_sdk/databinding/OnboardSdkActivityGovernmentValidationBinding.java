/*
 * Builds the government validation screen from its layout resource. It finds three images and a
 * title by id, in order, and stores them in a new instance. The first id that yields no view stops
 * inflation with a NullPointerException naming it. getRoot and getRootLayout return the same
 * unattached root.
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

public final class OnboardSdkActivityGovernmentValidationBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView govtIncodeImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Private and assigned only in the constructor, but inflate still requires it, just like the
   * public views.
   */
  @NonNull
  private ImageView logoImage;

  @NonNull
  public final IncodeTextView title;

  /**
   * The first three view parameters are all ImageView, so their order must match the call in
   * inflate. Otherwise the images would be bound to the wrong fields with no compile error.
   */
  private OnboardSdkActivityGovernmentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView govtIncodeImage, @NonNull ImageView iconImage, @NonNull ImageView logoImage,
      @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.govtIncodeImage = govtIncodeImage;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.title = title;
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
  public static OnboardSdkActivityGovernmentValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
    // viewId always holds the id currently being looked up, so the error message names the view
    // that failed.
    int viewId = R.id.ivGovtIncode;
    ImageView govtIncodeImage = ViewFinder.findView(viewId, view);
    if (govtIncodeImage != null) {
      viewId = R.id.ivIcon;
      ImageView iconImage = ViewFinder.findView(viewId, view);
      if (iconImage != null) {
        viewId = R.id.ivLogoTop;
        ImageView logoImage = ViewFinder.findView(viewId, view);
        if (logoImage != null) {
          viewId = R.id.tvTitle;
          IncodeTextView title = ViewFinder.findView(viewId, view);
          if (title != null) {
            // The cast requires the layout root to be a ConstraintLayout.
            return new OnboardSdkActivityGovernmentValidationBinding((ConstraintLayout) view, govtIncodeImage, iconImage, logoImage, title);
          }
        }
      }
    }
    // For example, if ivGovtIncode and ivIcon exist but ivLogoTop does not, viewId is
    // R.id.ivLogoTop and the message ends with id/ivLogoTop.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
