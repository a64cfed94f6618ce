/*
 * Binds an inflated view tree to typed references for the aesUpload layout. The bind method looks
 * up each required child by resource id, casts it to its widget type and passes all of them to the
 * private constructor. The root itself must be a ConstraintLayout, and it fills both rootView and
 * aesUploadDocumentLayout. A child lookup that returns null stops binding with a
 * NullPointerException that names that id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkAesUploadLayoutBinding implements RootViewProvider {
  /**
   * Root of the bound tree, returned by getRoot; it comes from the same cast as
   * aesUploadDocumentLayout, so both fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeTextView aesUploadAddDocTv;

  @NonNull
  public final ConstraintLayout aesUploadDocumentLayout;

  @NonNull
  public final IncodeButton aesUploadContinueBtn;

  @NonNull
  public final IncodeTextView aesUploadContractNameTv;

  @NonNull
  private IncodeDividerView aesUploadDivider1;

  @NonNull
  private IncodeDividerView aesUploadDivider2;

  @NonNull
  public final ImageView aesUploadDocumentIcon;

  @NonNull
  public final IncodeTextView aesUploadRemoveDocTv;

  @NonNull
  private IncodeTextView aesUploadSubtitle;

  @NonNull
  private IncodeTextView aesUploadTitle;

  /**
   * Private, so instances come from bind, which checks every argument for null before calling.
   */
  private OnboardSdkAesUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView aesUploadAddDocTv, @NonNull ConstraintLayout aesUploadDocumentLayout,
      @NonNull IncodeButton aesUploadContinueBtn, @NonNull IncodeTextView aesUploadContractNameTv,
      @NonNull IncodeDividerView aesUploadDivider1, @NonNull IncodeDividerView aesUploadDivider2,
      @NonNull ImageView aesUploadDocumentIcon, @NonNull IncodeTextView aesUploadRemoveDocTv,
      @NonNull IncodeTextView aesUploadSubtitle, @NonNull IncodeTextView aesUploadTitle) {
    this.rootView = rootView;
    this.aesUploadAddDocTv = aesUploadAddDocTv;
    this.aesUploadDocumentLayout = aesUploadDocumentLayout;
    this.aesUploadContinueBtn = aesUploadContinueBtn;
    this.aesUploadContractNameTv = aesUploadContractNameTv;
    this.aesUploadDivider1 = aesUploadDivider1;
    this.aesUploadDivider2 = aesUploadDivider2;
    this.aesUploadDocumentIcon = aesUploadDocumentIcon;
    this.aesUploadRemoveDocTv = aesUploadRemoveDocTv;
    this.aesUploadSubtitle = aesUploadSubtitle;
    this.aesUploadTitle = aesUploadTitle;
  }

  /**
   * Takes a view that is already inflated and checks nine child ids in a fixed order: add-doc
   * text, continue button, contract name, divider 1, divider 2, icon, remove-doc text, subtitle,
   * title. The first id whose lookup yields null is the one reported, so a layout missing both
   * dividers names aesUploadDivider1.
   */
  @NonNull
  public static OnboardSdkAesUploadLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block so the missing id can be reported.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the id that failed
    // rather than an earlier one.
    missingId: {
      id = R.id.aesUploadAddDocTv;
      IncodeTextView aesUploadAddDocTv = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadAddDocTv == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the document layout; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error, after the
      // first child has been found.
      ConstraintLayout aesUploadDocumentLayout = (ConstraintLayout) rootView;

      id = R.id.aesUploadContinueBtn;
      IncodeButton aesUploadContinueBtn = (IncodeButton) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadContinueBtn == null) {
        break missingId;
      }

      id = R.id.aesUploadContractNameTv;
      IncodeTextView aesUploadContractNameTv =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadContractNameTv == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider1;
      IncodeDividerView aesUploadDivider1 =
          (IncodeDividerView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadDivider1 == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider2;
      IncodeDividerView aesUploadDivider2 =
          (IncodeDividerView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadDivider2 == null) {
        break missingId;
      }

      id = R.id.aesUploadDocumentIcon;
      ImageView aesUploadDocumentIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadDocumentIcon == null) {
        break missingId;
      }

      id = R.id.aesUploadRemoveDocTv;
      IncodeTextView aesUploadRemoveDocTv =
          (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadRemoveDocTv == null) {
        break missingId;
      }

      id = R.id.aesUploadSubtitle;
      IncodeTextView aesUploadSubtitle = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadSubtitle == null) {
        break missingId;
      }

      id = R.id.aesUploadTitle;
      IncodeTextView aesUploadTitle = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (aesUploadTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as aesUploadDocumentLayout, so getRoot
      // and the public layout field return the same object.
      return new OnboardSdkAesUploadLayoutBinding(aesUploadDocumentLayout, aesUploadAddDocTv,
          aesUploadDocumentLayout, aesUploadContinueBtn, aesUploadContractNameTv,
          aesUploadDivider1, aesUploadDivider2, aesUploadDocumentIcon, aesUploadRemoveDocTv,
          aesUploadSubtitle, aesUploadTitle);
    }
    // getResourceName maps the numeric id back to its package:type/entry name; for example, an
    // absent title gives a message ending in id/aesUploadTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Meets the RootViewProvider contract by returning the root given to bind, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
