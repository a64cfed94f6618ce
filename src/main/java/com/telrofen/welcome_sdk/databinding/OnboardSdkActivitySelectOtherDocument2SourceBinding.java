/*
 * Keeps a single ConstraintLayout root and exposes it through RootViewProvider's getRoot, returned
 * as a plain View with no other bound views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import m7.RootViewProvider;

public final class OnboardSdkActivitySelectOtherDocument2SourceBinding implements RootViewProvider {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
