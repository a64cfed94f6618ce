/*
 * Holds a ConstraintLayout root and exposes it through RootViewProvider; getRoot returns that
 * field as a View, and no child views are bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import m7.RootViewProvider;

public final class OnboardSdkConferenceChatMessageInterviewerBinding implements RootViewProvider {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
