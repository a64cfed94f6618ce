/*
 * Inflates the liveness-check results layout and gathers its six required child views, two of them
 * PropertyViewBold rows, into a holder reachable through fields. inflateLivenessCheck inflates the
 * layout detached from any parent and looks each child up in a fixed order. It builds the holder
 * only if all six exist; otherwise it throws with the name of the first missing one. The
 * NestedScrollView root is returned both typed and as a View.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkResultsFragmentLivenessCheckBinding implements RootViewProvider {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private LinearLayout containerLivenessCheckResults;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  public final PropertyViewBold pvLivenessScore;

  @NonNull
  public final PropertyViewBold pvPhotoQuality;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  private OnboardSdkResultsFragmentLivenessCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerLivenessCheckResults, @NonNull ImageView ivOverallStatus,
      @NonNull PropertyViewBold pvLivenessScore, @NonNull PropertyViewBold pvPhotoQuality,
      @NonNull IncodeTextView title, @NonNull IncodeTextView tvOverallStatus) {
    this.rootView = rootView;
    this.containerLivenessCheckResults = containerLivenessCheckResults;
    this.ivOverallStatus = ivOverallStatus;
    this.pvLivenessScore = pvLivenessScore;
    this.pvPhotoQuality = pvPhotoQuality;
    this.title = title;
    this.tvOverallStatus = tvOverallStatus;
  }

  @NonNull
  public final NestedScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With attachToRoot false, parent is only used for layout parameters, so the caller still has to
   * add the binding's root to a container.
   */
  @NonNull
  public static OnboardSdkResultsFragmentLivenessCheckBinding inflateLivenessCheck(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
    int id;
    // A failed lookup breaks out here with id still set to that view's ID. For instance, if
    // pvPhotoQuality is absent, containerLivenessCheckResults, ivOverallStatus and pvLivenessScore
    // are found first, and id ends as R.id.pvPhotoQuality.
    missingId: {
      id = R.id.containerLivenessCheckResults;
      LinearLayout containerLivenessCheckResults = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (containerLivenessCheckResults == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.pvLivenessScore;
      PropertyViewBold pvLivenessScore = (PropertyViewBold) ViewFinder.findChildViewById(id, root);
      if (pvLivenessScore == null) {
        break missingId;
      }

      id = R.id.pvPhotoQuality;
      PropertyViewBold pvPhotoQuality = (PropertyViewBold) ViewFinder.findChildViewById(id, root);
      if (pvPhotoQuality == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewFinder.findChildViewById(id, root);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = (IncodeTextView) ViewFinder.findChildViewById(id, root);
      if (tvOverallStatus == null) {
        break missingId;
      }

      // Only reached once all six children are non-null. The layout's root must be a
      // NestedScrollView, or this cast throws ClassCastException.
      return new OnboardSdkResultsFragmentLivenessCheckBinding((NestedScrollView) root,
          containerLivenessCheckResults, ivOverallStatus, pvLivenessScore, pvPhotoQuality, title,
          tvOverallStatus);
    }
    // The message names the missing view by its resource name instead of its integer ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
