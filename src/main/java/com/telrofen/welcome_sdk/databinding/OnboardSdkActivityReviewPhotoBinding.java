/*
 * Inflates the photo review screen and binds its ConstraintLayout root and eight child views into
 * a holder that only the static inflate method builds. inflate looks up each child by ID in a
 * fixed order. At the first null result it throws a NullPointerException naming that ID; otherwise
 * it passes every view to the private constructor. getRoot and getRootLayout return the same root,
 * as View and as ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityReviewPhotoBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnScanAgain;

  /**
   * buttonsGuideline, guideline2 and title are private with no getter, but inflate still aborts
   * when any of them is absent.
   */
  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvHint1;

  @NonNull
  public final IncodeTextView tvHint2;

  /**
   * Only inflate calls this, after all eight lookups succeed.
   */
  private OnboardSdkActivityReviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnScanAgain,
      @NonNull Guideline buttonsGuideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageView, @NonNull IncodeTextView title, @NonNull IncodeTextView tvHint1,
      @NonNull IncodeTextView tvHint2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnScanAgain = btnScanAgain;
    this.buttonsGuideline = buttonsGuideline;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.title = title;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_review_photo, null, false);
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnScanAgain;
      IncodeButton btnScanAgain = (IncodeButton) ViewFinder.findChildViewById(id, rootView);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.buttonsGuideline;
      // A Guideline is a ConstraintLayout helper view, and it must still exist in the layout or
      // binding fails here.
      Guideline buttonsGuideline = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (buttonsGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      IncodeTextView tvHint1 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      IncodeTextView tvHint2 = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHint2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element, and the compiler does not check
      // the order of btnContinue and btnScanAgain because they share a type.
      return new OnboardSdkActivityReviewPhotoBinding((ConstraintLayout) rootView, btnContinue,
          btnScanAgain, buttonsGuideline, guideline2, imageView, title, tvHint1, tvHint2);
    }
    // Reached only through a break. For example, a missing title stops the lookups after the five
    // before it and names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
