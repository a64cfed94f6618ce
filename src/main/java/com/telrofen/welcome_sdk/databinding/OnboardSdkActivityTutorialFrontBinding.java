/*
 * Inflates the front tutorial layout and holds its root and six required child views. The
 * constructor is private, so instances come only from inflate. inflate inflates the layout without
 * a parent, looks up each child by ID in a fixed order and passes every result to the constructor.
 * The first null lookup stops the chain and throws a NullPointerException naming the missing
 * resource.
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

public final class OnboardSdkActivityTutorialFrontBinding implements RootViewProvider {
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
   * Stores the views exactly as passed; inflate has already rejected every null, so no checks are
   * repeated here.
   */
  private OnboardSdkActivityTutorialFrontBinding(@NonNull ConstraintLayout rootLayout,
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
    // Same object as getRootLayout, widened to View to meet the RootViewProvider contract.
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityTutorialFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view comes back unattached, so the caller must
    // add it to a window or container.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
    // Holds the last ID tried, so a break out of the labeled block still knows which view was
    // missing.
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

      // Reached only after all six lookups return non-null; the cast throws ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new OnboardSdkActivityTutorialFrontBinding((ConstraintLayout) root, btnContinue,
          btnSkip, buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
    }
    // Resolves the integer ID to its resource name, so the message names the view rather than
    // printing a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
