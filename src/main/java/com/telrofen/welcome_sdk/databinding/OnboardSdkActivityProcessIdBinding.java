/*
 * Wraps the process-ID screen's root ConstraintLayout and hands it out as a plain View through
 * getRoot, with no child views bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import rootview.RootViewProvider;

public final class OnboardSdkActivityProcessIdBinding implements RootViewProvider {
   @NonNull
   private ConstraintLayout rootLayout;

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
