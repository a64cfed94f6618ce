/*
 * Binds the delayed-onboarding intro layout. inflate loads it without a parent, resolves six views
 * by id in declaration order, and builds the binding only when all six are present. A missing view
 * stops the lookups at that point and raises a NullPointerException that names its resource. Only
 * btnContinue and the root are reachable from outside; the other views sit in private fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityDelayedOnboardingIntroBinding implements RootViewProvider {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivNoInternet;

  @NonNull
  private Guideline onboardSdkGuideline;

  @NonNull
  private TextView tvNoInternet;

  @NonNull
  private TextView tvNoInternetDescription;

  /**
   * Reached only from inflate, which passes a found, non-null view for every parameter.
   */
  private OnboardSdkActivityDelayedOnboardingIntroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivNoInternet, @NonNull Guideline onboardSdkGuideline,
      @NonNull TextView tvNoInternet, @NonNull TextView tvNoInternetDescription) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivNoInternet = ivNoInternet;
    this.onboardSdkGuideline = onboardSdkGuideline;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetDescription = tvNoInternetDescription;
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
  public static OnboardSdkActivityDelayedOnboardingIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated detached, so the caller is responsible for attaching getRoot().
    View root = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false);
    // Records the id being looked up so the throw below can report it after a break.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewFinder.find(id, root);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewFinder.find(id, root);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewFinder.find(id, root);
      if (ivNoInternet == null) {
        break missingId;
      }

      // A Guideline is an invisible ConstraintLayout positioning aid, yet it is checked like the
      // other views, so removing it from the layout makes inflate throw.
      id = R.id.onboard_sdk_guideline;
      Guideline onboardSdkGuideline = ViewFinder.find(id, root);
      if (onboardSdkGuideline == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewFinder.find(id, root);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternetDescription;
      TextView tvNoInternetDescription = ViewFinder.find(id, root);
      if (tvNoInternetDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OnboardSdkActivityDelayedOnboardingIntroBinding((ConstraintLayout) root, btnClose,
          btnContinue, ivNoInternet, onboardSdkGuideline, tvNoInternet, tvNoInternetDescription);
    }
    // Example: if btnClose, btnContinue and ivNoInternet are present but the guideline is absent,
    // id here is R.id.onboard_sdk_guideline and tvNoInternet is never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
