/*
 * Holds one root View and exposes it through RootViewProvider; getRoot returns the rootView field
 * unchanged, and no child views are bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import m7.RootViewProvider;

public final class OnboardSdkCameraFeedbackAndPhotoPreviewBinding implements RootViewProvider {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
