/*
 * Inflates the video upload screen and binds its retry button and three state containers: failure,
 * network error and uploading. The caller can switch between them, but this class sets none of
 * their visibility. Only inflate creates instances; it looks up each child in order and throws,
 * naming the first one missing. getRoot and getRootView return the same top-level
 * ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkFragmentVideoUploadBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public so callers can attach a retry action; this binding adds no listener.
   */
  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * Nested ConstraintLayouts are separate from rootView; each is found by its own ID inside the
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout containerFailure;

  @NonNull
  public final ConstraintLayout containerNetworkError;

  @NonNull
  public final LinearLayout containerUploading;

  private OnboardSdkFragmentVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnTryAgain, @NonNull ConstraintLayout containerFailure,
      @NonNull ConstraintLayout containerNetworkError, @NonNull LinearLayout containerUploading) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.containerFailure = containerFailure;
    this.containerNetworkError = containerNetworkError;
    this.containerUploading = containerUploading;
  }

  @NonNull
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is not attached to parent; the caller adds the returned root to its own hierarchy.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
    int id;
    // The first null lookup breaks out of the block, skipping the return and any later lookups.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewFinder.findChild(id, root);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.containerFailure;
      ConstraintLayout containerFailure = (ConstraintLayout) ViewFinder.findChild(id, root);
      if (containerFailure == null) {
        break missingId;
      }

      id = R.id.containerNetworkError;
      ConstraintLayout containerNetworkError = (ConstraintLayout) ViewFinder.findChild(id, root);
      if (containerNetworkError == null) {
        break missingId;
      }

      id = R.id.containerUploading;
      LinearLayout containerUploading = (LinearLayout) ViewFinder.findChild(id, root);
      if (containerUploading == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnboardSdkFragmentVideoUploadBinding((ConstraintLayout) root, btnTryAgain,
          containerFailure, containerNetworkError, containerUploading);
    }
    // id holds the last lookup's ID; for instance, if only containerUploading is absent, the
    // message ends with :id/containerUploading.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
