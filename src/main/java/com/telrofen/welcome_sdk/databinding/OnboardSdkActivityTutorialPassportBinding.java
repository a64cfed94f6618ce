/*
 * Inflates the passport tutorial layout into a holder for its root ConstraintLayout and six child
 * views, three of them public. The only way to build one is the static inflate, because the
 * constructor is private. inflate checks each child ID in turn and keeps going only while every
 * lookup finds a view. It then builds the binding in one call. Otherwise it reports the first ID
 * it could not find as a NullPointerException.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.PageIndicatorView;
import com.telrofen.welcome_sdk.views.IncodeButton;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityTutorialPassportBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSkip;

  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private PageIndicatorView pageIndicatorView;

  /**
   * Plain assignment; non-null values are guaranteed by inflate, the only caller.
   */
  private OnboardSdkActivityTutorialPassportBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSkip,
      @NonNull Guideline buttonsGuideline, @NonNull ImageView ivLogoTop,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.buttonsGuideline = buttonsGuideline;
    this.ivLogoTop = ivLogoTop;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns the same root as getRootLayout, typed as View for the RootViewProvider interface.
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityTutorialPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached; placing it on screen is left to the
    // caller.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_passport, null, false);
    // Updated before every lookup, so after a break it still holds the ID whose view was null.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewFinder.findView(id, root);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      IncodeButton btnSkip = ViewFinder.findView(id, root);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewFinder.findView(id, root);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewFinder.findView(id, root);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewFinder.findView(id, root);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findView(id, root);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when no lookup was null; the cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OnboardSdkActivityTutorialPassportBinding((ConstraintLayout) root, btnContinue,
          btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
    }
    // Converts the failing numeric ID into its resource name for a readable error message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
