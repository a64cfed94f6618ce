/*
 * Inflates the geolocation screen and binds its continue button, location icon, top logo, progress
 * bar, three text views and two ConstraintLayout Groups to fields. The static inflate method looks
 * up each required child by id in a fixed order. At the first missing child it throws a
 * NullPointerException naming it; otherwise it passes all of them to the private constructor.
 * getRootLayout returns the root as a ConstraintLayout and getRoot returns it as a View, and both
 * return the same object.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.ViewBinding;

public final class OnboardSdkActivityGeolocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  private ImageView ivLogoTop;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together. Callers
   * can therefore switch between the location-disabled and location-enabled states by changing the
   * visibility of these two groups.
   */
  @NonNull
  public final Group locationDisabledGroup;

  @NonNull
  public final Group locationEnabledGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IncodeTextView tvLocationDisabledLabel;

  @NonNull
  private IncodeTextView tvLocationEnabledLabel;

  @NonNull
  public final IncodeTextView tvLocationValue;

  private OnboardSdkActivityGeolocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLogoTop, @NonNull Group locationDisabledGroup,
      @NonNull Group locationEnabledGroup, @NonNull ProgressBar progressBar,
      @NonNull IncodeTextView tvLocationDisabledLabel,
      @NonNull IncodeTextView tvLocationEnabledLabel, @NonNull IncodeTextView tvLocationValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLocation = ivLocation;
    this.ivLogoTop = ivLogoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.tvLocationDisabledLabel = tvLocationDisabledLabel;
    this.tvLocationEnabledLabel = tvLocationEnabledLabel;
    this.tvLocationValue = tvLocationValue;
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

  /**
   * The root is inflated without a parent, so it stays unattached until the caller adds it. The
   * final cast requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  public static OnboardSdkActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so the code after
    // the block reports the first missing view. For example, if only tvLocationValue is absent,
    // all eight earlier lookups succeed and the message names tvLocationValue.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.locationDisabledGroup;
      // Groups are matched by id like ordinary children. If the id belongs to a view of another
      // class, the cast throws ClassCastException rather than the missing-id error.
      Group locationDisabledGroup = (Group) ViewFinder.findChildView(id, rootView);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.locationEnabledGroup;
      Group locationEnabledGroup = (Group) ViewFinder.findChildView(id, rootView);
      if (locationEnabledGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocationDisabledLabel;
      IncodeTextView tvLocationDisabledLabel = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (tvLocationDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationEnabledLabel;
      IncodeTextView tvLocationEnabledLabel = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (tvLocationEnabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      IncodeTextView tvLocationValue = (IncodeTextView) ViewFinder.findChildView(id, rootView);
      if (tvLocationValue == null) {
        break missingId;
      }

      return new OnboardSdkActivityGeolocationBinding((ConstraintLayout) rootView, btnContinue,
          ivLocation, ivLogoTop, locationDisabledGroup, locationEnabledGroup, progressBar,
          tvLocationDisabledLabel, tvLocationEnabledLabel, tvLocationValue);
    }
    // The resource name, not the raw integer id, goes into the message so the missing view can be
    // identified from the crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
