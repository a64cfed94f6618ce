/*
 * Exposes a FrameLayout field as the root view that RootViewProvider callers receive from getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import m7.RootViewProvider;

public final class OnboardSdkActivityContainerBinding implements RootViewProvider {

  @NonNull
  private FrameLayout rootFrame;

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }
}
