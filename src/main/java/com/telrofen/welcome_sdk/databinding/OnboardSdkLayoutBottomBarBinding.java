/*
 * Exposes its FrameLayout root through RootViewProvider.getRoot, typed as a plain View, with no
 * child references held.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import m7.RootViewProvider;

public final class OnboardSdkLayoutBottomBarBinding implements RootViewProvider {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
