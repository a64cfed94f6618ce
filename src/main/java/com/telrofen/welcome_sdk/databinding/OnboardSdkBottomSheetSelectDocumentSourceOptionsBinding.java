/*
 * Inflates a bottom-sheet layout with three option views and binds them. The inflate method uses
 * the given parent only for layout params, checks the three option ids in order and then casts the
 * root to ConstraintLayout. All three option views are public fields. A missing option raises a
 * NullPointerException that names its id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeTextView btnBrowse;

  @NonNull
  public final IncodeTextView btnPhotoLibrary;

  @NonNull
  public final IncodeTextView btnTakePhoto;

  private OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView btnBrowse, @NonNull IncodeTextView btnPhotoLibrary,
      @NonNull IncodeTextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnPhotoLibrary = btnPhotoLibrary;
    this.btnTakePhoto = btnTakePhoto;
  }

  /**
   * parent may be null; it only supplies layout params for the root, and the view is never
   * attached to it, so the caller adds getRoot() itself.
   */
  @NonNull
  public static OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, parent, false);
    // A failed lookup leaves the block so the missing id can be reported.
    int id;
    // id is set before each lookup, so on a break it holds the failing option's id; browse is
    // checked first, then photo library, then take photo.
    missingId: {
      id = R.id.btnBrowse;
      IncodeTextView btnBrowse = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnPhotoLibrary;
      IncodeTextView btnPhotoLibrary = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnPhotoLibrary == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      IncodeTextView btnTakePhoto = (IncodeTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout and also lacks a child reports the missing id first.
      return new OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding((ConstraintLayout) rootView,
          btnBrowse, btnPhotoLibrary, btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
