/*
 * Binds the name-entry screen. inflate creates the layout detached from any parent and resolves
 * its four required children in order: button, edit text, separator, then title. Only then does it
 * build the binding. The first child that resolves to null ends the search and triggers a
 * NullPointerException naming it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkActivityNameBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final IncodeButton btnContinue;
   @NonNull
   public final IncodeEditText etName;
   @NonNull
   private View separator;
   @NonNull
   private IncodeTextView tvTitle;

   /**
    * Reached only from inflate, so every view it receives has already passed a null check.
    */
   private OnboardSdkActivityNameBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue, @NonNull IncodeEditText etName, @NonNull View separator, @NonNull IncodeTextView tvTitle) {
      this.rootLayout = rootLayout;
      this.btnContinue = btnContinue;
      this.etName = etName;
      this.separator = separator;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public final ConstraintLayout getRootLayout() {
      return this.rootLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static OnboardSdkActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
      // The tree is not attached anywhere; the caller adds getRoot() to its window.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_name, null, false);

      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (btnContinue != null) {
         id = R.id.etName;
         IncodeEditText etName = (IncodeEditText) ViewFinder.findChildView(id, rootView);
         if (etName != null) {
            id = R.id.separator;
            View separator = ViewFinder.findChildView(id, rootView);
            if (separator != null) {
               id = R.id.tvTitle;
               IncodeTextView tvTitle = (IncodeTextView) ViewFinder.findChildView(id, rootView);
               if (tvTitle != null) {
                  // Getting here means all four lookups succeeded; the root is not looked up but
                  // cast, since it is the inflated tree's top view.
                  return new OnboardSdkActivityNameBinding((ConstraintLayout)rootView, btnContinue, etName, separator, tvTitle);
               }
            }
         }
      }

      // Only reached when a lookup failed; id still holds that lookup's id, for example
      // R.id.separator when the button and edit text resolved but the separator did not.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
