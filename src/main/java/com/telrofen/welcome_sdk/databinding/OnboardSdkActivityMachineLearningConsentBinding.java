/*
 * Inflates the consent screen's layout and binds its views into fields in one static step. inflate
 * builds the view tree with no parent, then looks up each required child by id in a fixed order.
 * It constructs the binding only when every lookup returned a non-null view. The first missing id
 * stops the chain and is reported in a NullPointerException, so callers get either a fully filled
 * binding or an exception, never a partial one. getRoot and getRootLayout return the same root
 * object, which the caller attaches to the screen itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkActivityMachineLearningConsentBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final IncodeButton btnContinue;
   @NonNull
   public final CheckBox checkBoxSign;
   @NonNull
   private View divider;
   @NonNull
   private View dividerBottom;
   @NonNull
   private ScrollView scrollContent;
   @NonNull
   public final IncodeTextView textViewConsent;
   @NonNull
   public final IncodeTextView textViewTitle;

   /**
    * Private so that inflate is the only way to build an instance, and only after every view has
    * passed its null check.
    */
   private OnboardSdkActivityMachineLearningConsentBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue, @NonNull CheckBox checkBoxSign, @NonNull View divider, @NonNull View dividerBottom, @NonNull ScrollView scrollContent, @NonNull IncodeTextView textViewConsent, @NonNull IncodeTextView textViewTitle) {
      this.rootLayout = rootLayout;
      this.btnContinue = btnContinue;
      this.checkBoxSign = checkBoxSign;
      this.divider = divider;
      this.dividerBottom = dividerBottom;
      this.scrollContent = scrollContent;
      this.textViewConsent = textViewConsent;
      this.textViewTitle = textViewTitle;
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
   public static OnboardSdkActivityMachineLearningConsentBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the tree detached, and the root element's
      // layout params are not applied until it is added to a parent; the caller must add getRoot()
      // itself.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);

      // id always holds the id being looked up, so on failure it names the first missing view; for
      // example, if btnContinue resolves and checkBoxSign does not, the message names checkBoxSign
      // and the later ids are never tried.
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (btnContinue != null) {
         id = R.id.checkBoxSign;
         CheckBox checkBoxSign = (CheckBox) ViewFinder.findChildView(id, rootView);
         if (checkBoxSign != null) {
            id = R.id.divider;
            View divider = ViewFinder.findChildView(id, rootView);
            if (divider != null) {
               id = R.id.dividerBottom;
               View dividerBottom = ViewFinder.findChildView(id, rootView);
               if (dividerBottom != null) {
                  id = R.id.scrollContent;
                  ScrollView scrollContent = (ScrollView) ViewFinder.findChildView(id, rootView);
                  if (scrollContent != null) {
                     id = R.id.textViewConsent;
                     IncodeTextView textViewConsent = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                     if (textViewConsent != null) {
                        id = R.id.textViewTitle;
                        IncodeTextView textViewTitle = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                        if (textViewTitle != null) {
                           // The root is cast to ConstraintLayout, so a layout whose top element
                           // is another type would throw ClassCastException here instead of the
                           // missing-view exception.
                           return new OnboardSdkActivityMachineLearningConsentBinding((ConstraintLayout)rootView, btnContinue, checkBoxSign, divider, dividerBottom, scrollContent, textViewConsent, textViewTitle);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the full package:type/entry name of the failed id, which is appended
      // to the fixed message prefix.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
