/*
 * Exposes its rootView field, a LinearLayout, as a plain View through RootViewProvider.getRoot,
 * binding no child views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import m7.RootViewProvider;

public final class OnboardSdkSpinnerDropDownViewBinding implements RootViewProvider {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
