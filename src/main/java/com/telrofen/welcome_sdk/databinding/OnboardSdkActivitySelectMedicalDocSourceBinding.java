/*
 * Holds a ConstraintLayout root and returns it, typed as a plain View, through the getRoot method
 * that RootViewProvider requires.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import m7.RootViewProvider;

public final class OnboardSdkActivitySelectMedicalDocSourceBinding implements RootViewProvider {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
