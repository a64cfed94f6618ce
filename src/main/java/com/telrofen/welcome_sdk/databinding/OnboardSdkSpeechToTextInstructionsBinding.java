/*
 * Exposes its rootView field, declared as a ConstraintLayout, as a plain View through
 * RootViewProvider.getRoot, with no child views bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import m7.RootViewProvider;

public final class OnboardSdkSpeechToTextInstructionsBinding implements RootViewProvider {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
