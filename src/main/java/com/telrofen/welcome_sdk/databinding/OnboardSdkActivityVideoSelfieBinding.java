/*
 * Inflates the video selfie layout and binds its root and six required children: a fragment
 * container, a feedback icon and text, an upload-success panel, a progress panel and a
 * RecyclerView. inflate is the only factory, since the constructor is private. It checks each
 * child ID in turn and stops at the first null with a NullPointerException naming it. When all six
 * are found, it builds the binding in one call.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityVideoSelfieBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private FrameLayout fragmentContainer;

  @NonNull
  public final IncodeImageView ivFeedbackIcon;

  @NonNull
  public final LinearLayout layoutUploadSuccess;

  /**
   * A nested ConstraintLayout inside the root, held separately from rootLayout; the two are
   * distinct views.
   */
  @NonNull
  public final ConstraintLayout layoutVideoSelfieProgress;

  @NonNull
  public final RecyclerView rvProgressBar;

  @NonNull
  public final IncodeTextView tvFeedbackCenter;

  /**
   * Assigns each view once; all are non-null because inflate refuses to call this with a missing
   * one.
   */
  private OnboardSdkActivityVideoSelfieBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull IncodeImageView ivFeedbackIcon,
      @NonNull LinearLayout layoutUploadSuccess,
      @NonNull ConstraintLayout layoutVideoSelfieProgress, @NonNull RecyclerView rvProgressBar,
      @NonNull IncodeTextView tvFeedbackCenter) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.layoutVideoSelfieProgress = layoutVideoSelfieProgress;
    this.rvProgressBar = rvProgressBar;
    this.tvFeedbackCenter = tvFeedbackCenter;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns rootLayout again, widened to View for the RootViewProvider contract.
    return rootLayout;
  }

  @NonNull
  public static OnboardSdkActivityVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; the caller must attach the root before it is shown.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_video_selfie, null, false);
    // Always holds the most recently tried ID, so the error path can name the view that broke the
    // chain.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewFinder.findView(id, root);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivFeedbackIcon;
      IncodeImageView ivFeedbackIcon = ViewFinder.findView(id, root);
      if (ivFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.layoutUploadSuccess;
      LinearLayout layoutUploadSuccess = ViewFinder.findView(id, root);
      if (layoutUploadSuccess == null) {
        break missingId;
      }

      id = R.id.layoutVideoSelfieProgress;
      ConstraintLayout layoutVideoSelfieProgress = ViewFinder.findView(id, root);
      if (layoutVideoSelfieProgress == null) {
        break missingId;
      }

      id = R.id.rvProgressBar;
      RecyclerView rvProgressBar = ViewFinder.findView(id, root);
      if (rvProgressBar == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCenter;
      IncodeTextView tvFeedbackCenter = ViewFinder.findView(id, root);
      if (tvFeedbackCenter == null) {
        break missingId;
      }

      // Reached only if all six lookups are non-null; the cast to ConstraintLayout throws
      // ClassCastException if the layout's root has a different type.
      return new OnboardSdkActivityVideoSelfieBinding((ConstraintLayout) root, fragmentContainer,
          ivFeedbackIcon, layoutUploadSuccess, layoutVideoSelfieProgress, rvProgressBar,
          tvFeedbackCenter);
    }
    // Builds the error text from the resource name of the failing ID rather than its integer
    // value.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
