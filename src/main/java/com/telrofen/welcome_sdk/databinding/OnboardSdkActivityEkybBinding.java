/*
 * Binds the 22 child views of the eKYB layout: two buttons, nine form items, three
 * ConstraintLayout groups, three guidelines, an image, a progress bar, a scroll view and two text
 * views. inflate loads the layout without a parent, finds each view by id in alphabetical order,
 * and constructs the binding only when all 22 are found. The first missing view ends the search
 * with a NullPointerException that names it. Public fields are the views callers work with, while
 * the guidelines, progressBar, svForm and tvTitle stay private.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityEkybBinding implements RootViewProvider {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final IncodeButton btnConfirm;

  @NonNull
  public final IncodeButton btnRetry;

  @NonNull
  public final IncodeFormItem etBusinessAddress2;

  @NonNull
  public final IncodeFormItem etBusinessName;

  @NonNull
  public final IncodeFormItem etCity;

  @NonNull
  public final IncodeFormItem etHouseNumber;

  @NonNull
  public final IncodeFormItem etState;

  @NonNull
  public final IncodeFormItem etStreet;

  @NonNull
  public final IncodeFormItem etTaxId;

  @NonNull
  public final IncodeFormItem etZipCode;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so setting
   * one group's visibility shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupForm;

  @NonNull
  public final Group groupProcessing;

  @NonNull
  public final Group groupResult;

  /**
   * These guidelines are kept private and never exposed, yet inflate still requires each of them
   * to exist.
   */
  @NonNull
  private Guideline halfHorizontalGuideline;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  private Guideline leftAlignGuideline;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  private Guideline rightAlignGuideline;

  @NonNull
  public final IncodeFormItem spinnerCountry;

  /**
   * Found by id inside the root, so this is a nested ScrollView separate from the ConstraintLayout
   * root.
   */
  @NonNull
  private ScrollView svForm;

  @NonNull
  public final IncodeTextView tvProcessingResult;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Parameters follow the same alphabetical order as the lookups in inflate. Many share the
   * IncodeFormItem, Group or Guideline type, so swapping two of them at the call site would still
   * compile but bind the wrong views.
   */
  private OnboardSdkActivityEkybBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncodeButton btnConfirm, @NonNull IncodeButton btnRetry,
      @NonNull IncodeFormItem etBusinessAddress2, @NonNull IncodeFormItem etBusinessName,
      @NonNull IncodeFormItem etCity, @NonNull IncodeFormItem etHouseNumber,
      @NonNull IncodeFormItem etState, @NonNull IncodeFormItem etStreet,
      @NonNull IncodeFormItem etTaxId, @NonNull IncodeFormItem etZipCode,
      @NonNull Group groupForm, @NonNull Group groupProcessing, @NonNull Group groupResult,
      @NonNull Guideline halfHorizontalGuideline, @NonNull ImageView ivResult,
      @NonNull Guideline leftAlignGuideline, @NonNull ProgressBar progressBar,
      @NonNull Guideline rightAlignGuideline, @NonNull IncodeFormItem spinnerCountry,
      @NonNull ScrollView svForm, @NonNull IncodeTextView tvProcessingResult,
      @NonNull IncodeTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.etBusinessAddress2 = etBusinessAddress2;
    this.etBusinessName = etBusinessName;
    this.etCity = etCity;
    this.etHouseNumber = etHouseNumber;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etTaxId = etTaxId;
    this.etZipCode = etZipCode;
    this.groupForm = groupForm;
    this.groupProcessing = groupProcessing;
    this.groupResult = groupResult;
    this.halfHorizontalGuideline = halfHorizontalGuideline;
    this.ivResult = ivResult;
    this.leftAlignGuideline = leftAlignGuideline;
    this.progressBar = progressBar;
    this.rightAlignGuideline = rightAlignGuideline;
    this.spinnerCountry = spinnerCountry;
    this.svForm = svForm;
    this.tvProcessingResult = tvProcessingResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies RootViewProvider by returning the ConstraintLayout root as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityEkybBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach getRoot() to its container.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, null, false);
    // Keeps the id of the current lookup alive past the labeled block; the throw uses it to name
    // the missing view.
    int id;
    // Every failed check breaks out of this block, so a binding is never built with a null field.
    missingId: {
      id = R.id.btnConfirm;
      IncodeButton btnConfirm = ViewFinder.find(id, root);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      IncodeButton btnRetry = ViewFinder.find(id, root);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.etBusinessAddress2;
      IncodeFormItem etBusinessAddress2 = ViewFinder.find(id, root);
      if (etBusinessAddress2 == null) {
        break missingId;
      }

      id = R.id.etBusinessName;
      IncodeFormItem etBusinessName = ViewFinder.find(id, root);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = ViewFinder.find(id, root);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = ViewFinder.find(id, root);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = ViewFinder.find(id, root);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = ViewFinder.find(id, root);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewFinder.find(id, root);
      if (etTaxId == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      IncodeFormItem etZipCode = ViewFinder.find(id, root);
      if (etZipCode == null) {
        break missingId;
      }

      // Groups are resolved like any other view; a layout missing any of the three makes inflate
      // throw at the first one absent.
      id = R.id.groupForm;
      Group groupForm = ViewFinder.find(id, root);
      if (groupForm == null) {
        break missingId;
      }

      id = R.id.groupProcessing;
      Group groupProcessing = ViewFinder.find(id, root);
      if (groupProcessing == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewFinder.find(id, root);
      if (groupResult == null) {
        break missingId;
      }

      // Guidelines are required here only to exist; deleting one from the layout still fails
      // inflation.
      id = R.id.halfHorizontalGuideline;
      Guideline halfHorizontalGuideline = ViewFinder.find(id, root);
      if (halfHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewFinder.find(id, root);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.leftAlignGuideline;
      Guideline leftAlignGuideline = ViewFinder.find(id, root);
      if (leftAlignGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewFinder.find(id, root);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightAlignGuideline;
      Guideline rightAlignGuideline = ViewFinder.find(id, root);
      if (rightAlignGuideline == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      IncodeFormItem spinnerCountry = ViewFinder.find(id, root);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = ViewFinder.find(id, root);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvProcessingResult;
      IncodeTextView tvProcessingResult = ViewFinder.find(id, root);
      if (tvProcessingResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewFinder.find(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order one for one, and the cast requires a
      // ConstraintLayout root.
      return new OnboardSdkActivityEkybBinding((ConstraintLayout) root, btnConfirm, btnRetry,
          etBusinessAddress2, etBusinessName, etCity, etHouseNumber, etState, etStreet, etTaxId,
          etZipCode, groupForm, groupProcessing, groupResult, halfHorizontalGuideline, ivResult,
          leftAlignGuideline, progressBar, rightAlignGuideline, spinnerCountry, svForm,
          tvProcessingResult, tvTitle);
    }
    // Example: if all nine form items are found but groupForm is not, the block exits with id
    // equal to R.id.groupForm. The message then reports that id's resource name, and no later
    // view, such as groupProcessing, is looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
