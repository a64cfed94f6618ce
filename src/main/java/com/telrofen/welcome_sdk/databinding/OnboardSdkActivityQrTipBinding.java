/*
 * Binds the QR tip screen. inflate creates the layout without a parent and resolves five required
 * children in this order: continue button, top logo, Lottie animation, subtitle, title. It returns
 * a binding only when all five are non-null. Of the children, only btnContinue is a public field;
 * the rest are held privately alongside the root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkActivityQrTipBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final IncodeButton btnContinue;
   @NonNull
   private ImageView ivLogoTop;
   @NonNull
   private IncodeLottieAnimationView lottieAnimationView;
   @NonNull
   private IncodeTextView subtitle;
   @NonNull
   private IncodeTextView title;

   /**
    * Private so that instances come only from inflate, with every view already checked.
    */
   private OnboardSdkActivityQrTipBinding(@NonNull ConstraintLayout rootLayout, @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop, @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull IncodeTextView subtitle, @NonNull IncodeTextView title) {
      this.rootLayout = rootLayout;
      this.btnContinue = btnContinue;
      this.ivLogoTop = ivLogoTop;
      this.lottieAnimationView = lottieAnimationView;
      this.subtitle = subtitle;
      this.title = title;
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
   public static OnboardSdkActivityQrTipBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the tree detached; the caller must add
      // getRoot() to a window or parent.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);

      // The chain stops at the first null, and id then identifies it; for example,
      // R.id.lottieAnimationView when the button and logo resolved but the animation view did not.
      int id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewFinder.findChildView(id, rootView);
      if (btnContinue != null) {
         id = R.id.ivLogoTop;
         ImageView ivLogoTop = (ImageView) ViewFinder.findChildView(id, rootView);
         if (ivLogoTop != null) {
            id = R.id.lottieAnimationView;
            IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) ViewFinder.findChildView(id, rootView);
            if (lottieAnimationView != null) {
               id = R.id.subtitle;
               IncodeTextView subtitle = (IncodeTextView) ViewFinder.findChildView(id, rootView);
               if (subtitle != null) {
                  id = R.id.title;
                  IncodeTextView title = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                  if (title != null) {
                     // The root is cast to ConstraintLayout, so a differently typed top element
                     // throws ClassCastException instead of the missing-view exception.
                     return new OnboardSdkActivityQrTipBinding((ConstraintLayout)rootView, btnContinue, ivLogoTop, lottieAnimationView, subtitle, title);
                  }
               }
            }
         }
      }

      // Builds the message from the full resource name of the id left in id.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
