/*
 * Builds the intro screen from its layout resource. It looks up a continue button, a
 * DataProtectedView, a RecyclerView and a title by id. Each lookup runs only after the previous
 * one succeeded, and the first missing view throws a NullPointerException with its resource name.
 * Otherwise the views go to the private constructor along with the root, which is returned
 * unattached.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DataProtectedView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import m7.RootViewProvider;

public final class OnboardSdkActivityIntroBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton continueButton;

  /**
   * Private and assigned only in the constructor, but still required: a layout without it fails
   * inflation.
   */
  @NonNull
  private DataProtectedView dataProtectedView;

  /**
   * Inflation only provides the RecyclerView. It shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView introModulesList;

  @NonNull
  private IncodeTextView title;

  /**
   * The argument order in inflate must match this parameter list, because each view is assigned by
   * position.
   */
  private OnboardSdkActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton continueButton, @NonNull DataProtectedView dataProtectedView,
      @NonNull RecyclerView introModulesList, @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dataProtectedView = dataProtectedView;
    this.introModulesList = introModulesList;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_intro, null, false);
    // viewId is updated before every lookup, so on failure it holds the id that yielded null.
    int viewId = R.id.btnContinue;
    IncodeButton continueButton = ViewFinder.findView(viewId, view);
    if (continueButton != null) {
      viewId = R.id.dataProtectedView;
      DataProtectedView dataProtectedView = ViewFinder.findView(viewId, view);
      if (dataProtectedView != null) {
        viewId = R.id.rvIntroModulesItems;
        RecyclerView introModulesList = ViewFinder.findView(viewId, view);
        if (introModulesList != null) {
          viewId = R.id.tvTitle;
          IncodeTextView title = ViewFinder.findView(viewId, view);
          if (title != null) {
            // The cast assumes the root element of the layout is a ConstraintLayout.
            return new OnboardSdkActivityIntroBinding((ConstraintLayout) view, continueButton, dataProtectedView, introModulesList, title);
          }
        }
      }
    }
    // For example, if btnContinue and dataProtectedView exist but rvIntroModulesItems does not,
    // the message ends with id/rvIntroModulesItems.
    String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
