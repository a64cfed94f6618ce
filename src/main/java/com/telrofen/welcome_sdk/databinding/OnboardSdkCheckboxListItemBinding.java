/*
 * Holds a LinearLayout root and exposes it through RootViewProvider's getRoot, typed as View; no
 * child views are bound here.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import m7.RootViewProvider;

public final class OnboardSdkCheckboxListItemBinding implements RootViewProvider {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
