/*
 * Serves the ConstraintLayout stored in rootView through getRoot for RootViewProvider callers;
 * none of the layout's children are bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import m7.RootViewProvider;

public final class OnboardSdkFragmentTutorialPassport2Binding implements RootViewProvider {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
