/*
 * Exposes its rootView field, typed as IncodeTextView, as a plain View through
 * RootViewProvider.getRoot, binding no other views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.views.IncodeTextView;

import m7.RootViewProvider;

public final class OnboardSdkSpinnerViewBinding implements RootViewProvider {
  @NonNull
  private IncodeTextView rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
