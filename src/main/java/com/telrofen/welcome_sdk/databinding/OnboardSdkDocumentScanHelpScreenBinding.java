/*
 * Exposes the rootView field as the root view that RootViewProvider requires; it does no inflation
 * or view lookup of its own.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import rootview.RootViewProvider;

public final class OnboardSdkDocumentScanHelpScreenBinding implements RootViewProvider {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
