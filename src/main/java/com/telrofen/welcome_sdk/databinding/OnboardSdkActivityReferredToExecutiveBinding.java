/*
 * Binds the referred-to-executive screen's layout. inflate creates it detached from any parent,
 * then resolves fifteen required children in a fixed order and builds the binding only when all
 * are non-null. The first null stops the chain and raises a NullPointerException naming that id.
 * The views fall mostly into back and front pairs (status container, preview image, status icon,
 * status text), which are exposed as public fields with the continue button. The header, title
 * icon and upload-failed texts are held privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkActivityReferredToExecutiveBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * Back-side counterpart of frontIdStatusContainer; each side has its own container, icon and
    * text, so code that updates one side must touch the matching fields for that side.
    */
   @NonNull
   public final LinearLayout backIdStatusContainer;
   @NonNull
   public final IncodeButton btnContinue;
   @NonNull
   public final LinearLayout frontIdStatusContainer;
   @NonNull
   private ImageView ivTitleIcon;
   @NonNull
   private LinearLayout layoutHeader;
   @NonNull
   private LinearLayout layoutTitleContainer;
   @NonNull
   public final FrameLayout previewContainer;
   /**
    * previewIdBack and previewIdFront share the type ImageView, so mixing them up compiles without
    * error and only shows at runtime as the wrong image.
    */
   @NonNull
   public final ImageView previewIdBack;
   @NonNull
   public final ImageView previewIdFront;
   @NonNull
   public final ImageView totalFailureBackIdStatusIcon;
   @NonNull
   public final ImageView totalFailureFrontIdStatusIcon;
   @NonNull
   public final IncodeTextView tvTotalFailureBackIdStatus;
   @NonNull
   public final IncodeTextView tvTotalFailureFrontIdStatus;
   @NonNull
   private IncodeTextView txtUploadFailedDesc;
   @NonNull
   private IncodeTextView txtUploadFailedSubtitle;

   /**
    * Private; inflate passes the cast root and the fifteen checked views in declaration order.
    * When a view is added or removed, the argument list must be kept in step, because swapping
    * same-typed arguments such as the two preview images or the two status texts still compiles.
    */
   private OnboardSdkActivityReferredToExecutiveBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout backIdStatusContainer, @NonNull IncodeButton btnContinue, @NonNull LinearLayout frontIdStatusContainer, @NonNull ImageView ivTitleIcon, @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutTitleContainer, @NonNull FrameLayout previewContainer, @NonNull ImageView previewIdBack, @NonNull ImageView previewIdFront, @NonNull ImageView totalFailureBackIdStatusIcon, @NonNull ImageView totalFailureFrontIdStatusIcon, @NonNull IncodeTextView tvTotalFailureBackIdStatus, @NonNull IncodeTextView tvTotalFailureFrontIdStatus, @NonNull IncodeTextView txtUploadFailedDesc, @NonNull IncodeTextView txtUploadFailedSubtitle) {
      this.rootLayout = rootLayout;
      this.backIdStatusContainer = backIdStatusContainer;
      this.btnContinue = btnContinue;
      this.frontIdStatusContainer = frontIdStatusContainer;
      this.ivTitleIcon = ivTitleIcon;
      this.layoutHeader = layoutHeader;
      this.layoutTitleContainer = layoutTitleContainer;
      this.previewContainer = previewContainer;
      this.previewIdBack = previewIdBack;
      this.previewIdFront = previewIdFront;
      this.totalFailureBackIdStatusIcon = totalFailureBackIdStatusIcon;
      this.totalFailureFrontIdStatusIcon = totalFailureFrontIdStatusIcon;
      this.tvTotalFailureBackIdStatus = tvTotalFailureBackIdStatus;
      this.tvTotalFailureFrontIdStatus = tvTotalFailureFrontIdStatus;
      this.txtUploadFailedDesc = txtUploadFailedDesc;
      this.txtUploadFailedSubtitle = txtUploadFailedSubtitle;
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
   public static OnboardSdkActivityReferredToExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated detached; the caller adds getRoot() to a parent, and only then do the root's
      // layout params apply.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false);

      // id tracks the current lookup, and only the first missing view is reported even if several
      // are absent; if ivTitleIcon and previewIdBack are both missing, the message names
      // ivTitleIcon because the chain stops there.
      int id = R.id.backIdStatusContainer;
      LinearLayout backIdStatusContainer = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (backIdStatusContainer != null) {
         id = R.id.btnContinue;
         IncodeButton btnContinue = (IncodeButton) ViewFinder.findChildView(id, rootView);
         if (btnContinue != null) {
            id = R.id.frontIdStatusContainer;
            LinearLayout frontIdStatusContainer = (LinearLayout) ViewFinder.findChildView(id, rootView);
            if (frontIdStatusContainer != null) {
               id = R.id.ivTitleIcon;
               ImageView ivTitleIcon = (ImageView) ViewFinder.findChildView(id, rootView);
               if (ivTitleIcon != null) {
                  id = R.id.layoutHeader;
                  LinearLayout layoutHeader = (LinearLayout) ViewFinder.findChildView(id, rootView);
                  if (layoutHeader != null) {
                     id = R.id.layoutTitleContainer;
                     LinearLayout layoutTitleContainer = (LinearLayout) ViewFinder.findChildView(id, rootView);
                     if (layoutTitleContainer != null) {
                        id = R.id.previewContainer;
                        FrameLayout previewContainer = (FrameLayout) ViewFinder.findChildView(id, rootView);
                        if (previewContainer != null) {
                           // The back preview is looked up before the front one, so if both are
                           // missing the error names previewIdBack.
                           id = R.id.previewIdBack;
                           ImageView previewIdBack = (ImageView) ViewFinder.findChildView(id, rootView);
                           if (previewIdBack != null) {
                              id = R.id.previewIdFront;
                              ImageView previewIdFront = (ImageView) ViewFinder.findChildView(id, rootView);
                              if (previewIdFront != null) {
                                 id = R.id.totalFailureBackIdStatusIcon;
                                 ImageView totalFailureBackIdStatusIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                                 if (totalFailureBackIdStatusIcon != null) {
                                    id = R.id.totalFailureFrontIdStatusIcon;
                                    ImageView totalFailureFrontIdStatusIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                                    if (totalFailureFrontIdStatusIcon != null) {
                                       // The status texts follow the status icons, back before
                                       // front, matching the parameter order of the constructor.
                                       id = R.id.tvTotalFailureBackIdStatus;
                                       IncodeTextView tvTotalFailureBackIdStatus = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                                       if (tvTotalFailureBackIdStatus != null) {
                                          id = R.id.tvTotalFailureFrontIdStatus;
                                          IncodeTextView tvTotalFailureFrontIdStatus = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                                          if (tvTotalFailureFrontIdStatus != null) {
                                             id = R.id.txtUploadFailedDesc;
                                             IncodeTextView txtUploadFailedDesc = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                                             if (txtUploadFailedDesc != null) {
                                                id = R.id.txtUploadFailedSubtitle;
                                                IncodeTextView txtUploadFailedSubtitle = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                                                if (txtUploadFailedSubtitle != null) {
                                                   // Fifteen nested checks have passed here; the root
                                                   // is cast to ConstraintLayout, so a differently
                                                   // typed top element throws ClassCastException rather
                                                   // than the missing-view exception.
                                                   return new OnboardSdkActivityReferredToExecutiveBinding((ConstraintLayout)rootView, backIdStatusContainer, btnContinue, frontIdStatusContainer, ivTitleIcon, layoutHeader, layoutTitleContainer, previewContainer, previewIdBack, previewIdFront, totalFailureBackIdStatusIcon, totalFailureFrontIdStatusIcon, tvTotalFailureBackIdStatus, tvTotalFailureFrontIdStatus, txtUploadFailedDesc, txtUploadFailedSubtitle);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from any failed check; getResourceName turns the id still held in id into its full
      // resource name for the exception message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
