/*
 * Inflates the ID-verification results layout and gathers its eleven required child views into one
 * holder, so callers reach each view through a field. inflateIdVerification is the only way to get
 * an instance. It inflates the layout and looks up each child in a fixed order. It then either
 * builds the holder or throws, naming the first child it could not find. The NestedScrollView root
 * is handed out both typed and as a plain View through RootViewProvider.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

/**
 * Every field is set once by the private constructor, which only the factory below calls, so each
 * reference is filled in before a caller sees the binding.
 */
public final class OnboardSdkResultsFragmentIdVerificationBinding implements RootViewProvider {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerIdSpecific;

  @NonNull
  public final LinearLayout containerPhotoSecurityAndQuality;

  @NonNull
  private Guideline guidelineV50;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvManualCheckNeeded;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  @NonNull
  public final IncodeTextView tvTitleIdSpecific;

  @NonNull
  public final IncodeTextView tvTitlePhotoSecurityAndQuality;

  private OnboardSdkResultsFragmentIdVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerIdSpecific,
      @NonNull LinearLayout containerPhotoSecurityAndQuality, @NonNull Guideline guidelineV50,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront, @NonNull ImageView ivOverallStatus,
      @NonNull IncodeTextView title, @NonNull IncodeTextView tvManualCheckNeeded,
      @NonNull IncodeTextView tvOverallStatus, @NonNull IncodeTextView tvTitleIdSpecific,
      @NonNull IncodeTextView tvTitlePhotoSecurityAndQuality) {
    this.rootView = rootView;
    this.containerIdSpecific = containerIdSpecific;
    this.containerPhotoSecurityAndQuality = containerPhotoSecurityAndQuality;
    this.guidelineV50 = guidelineV50;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivOverallStatus = ivOverallStatus;
    this.title = title;
    this.tvManualCheckNeeded = tvManualCheckNeeded;
    this.tvOverallStatus = tvOverallStatus;
    this.tvTitleIdSpecific = tvTitleIdSpecific;
    this.tvTitlePhotoSecurityAndQuality = tvTitlePhotoSecurityAndQuality;
  }

  /**
   * Returns the same object as getRoot, but typed as NestedScrollView so callers can use scroll
   * methods without a cast.
   */
  @NonNull
  public final NestedScrollView getRootScrollView() {
    return rootView;
  }

  /**
   * Returns the root as a plain View to meet the RootViewProvider contract.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent may be null. Because the view is inflated with attachToRoot false, parent only supplies
   * layout parameters, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding inflateIdVerification(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent, false);
    // Holds the ID of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block and skips the constructor call. The fixed
    // order means only the first missing view is reported: if both ivIdBack and title are absent,
    // id is R.id.ivIdBack when the break happens.
    missingId: {
      id = R.id.containerIdSpecific;
      LinearLayout containerIdSpecific = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (containerIdSpecific == null) {
        break missingId;
      }

      id = R.id.containerPhotoSecurityAndQuality;
      LinearLayout containerPhotoSecurityAndQuality = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (containerPhotoSecurityAndQuality == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = (Guideline) ViewFinder.findChildViewById(id, root);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      ImageView ivIdBack = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ivIdFront;
      ImageView ivIdFront = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewFinder.findChildViewById(id, root);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvManualCheckNeeded;
      IncodeTextView tvManualCheckNeeded = (IncodeTextView) ViewFinder.findChildViewById(id, root);
      if (tvManualCheckNeeded == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = (IncodeTextView) ViewFinder.findChildViewById(id, root);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleIdSpecific;
      IncodeTextView tvTitleIdSpecific = (IncodeTextView) ViewFinder.findChildViewById(id, root);
      if (tvTitleIdSpecific == null) {
        break missingId;
      }

      id = R.id.tvTitlePhotoSecurityAndQuality;
      IncodeTextView tvTitlePhotoSecurityAndQuality = (IncodeTextView) ViewFinder.findChildViewById(id, root);
      if (tvTitlePhotoSecurityAndQuality == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The layout's root element must be a
      // NestedScrollView, or this cast throws ClassCastException.
      return new OnboardSdkResultsFragmentIdVerificationBinding((NestedScrollView) root,
          containerIdSpecific, containerPhotoSecurityAndQuality, guidelineV50, ivIdBack, ivIdFront,
          ivOverallStatus, title, tvManualCheckNeeded, tvOverallStatus, tvTitleIdSpecific,
          tvTitlePhotoSecurityAndQuality);
    }
    // getResourceName turns the saved integer ID into its package:type/entry name, so the message
    // identifies the view rather than a raw number. No half-filled binding is ever returned.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
