/*
 * Exposes the fullscreen camera screen's root FrameLayout as a plain View through the ViewBinding
 * getRoot method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import m7.ViewBinding;

public final class OnboardSdkActivityFullscreenCameraBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
