/*
 * Binds the QR scanning screen. inflate creates the layout detached from any parent, then checks
 * eleven children in a fixed order: close, help and retry buttons, camera preview, feedback
 * message, modal container, scan-window background and overlay, status text, vignette and its
 * flashing border. It builds the binding only if all eleven are present. The root is cast to
 * ConstraintLayout and stored twice, as rootLayout and as the public rootContainer, so both fields
 * refer to one object. Any missing child ends the chain with a NullPointerException naming its id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import d00.ViewFinder;

import rootview.RootViewProvider;

public final class OnboardSdkActivityQrScanBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private ImageView btnClose;
   @NonNull
   public final IncodeButton btnNeedHelp;
   @NonNull
   public final IncodeButton btnTryAgain;
   @NonNull
   private FrameLayout cameraPreview;
   @NonNull
   public final IncodeTextView feedbackTopMessage;
   @NonNull
   public final FrameLayout modalScreensContainer;
   /**
    * Same object as rootLayout: inflate passes the inflated root for both parameters, so changes
    * made through either reference affect one view.
    */
   @NonNull
   public final ConstraintLayout rootContainer;
   @NonNull
   public final View scanWindowBackground;
   @NonNull
   public final View scanWindowOverlay;
   @NonNull
   public final IncodeTextView tvStatus;
   @NonNull
   public final VignetteView vignette;
   @NonNull
   public final FlashingBorderView vignetteFlashingBorder;

   /**
    * Private; inflate is the sole caller and passes the root twice, once as rootLayout and once as
    * rootContainer.
    */
   private OnboardSdkActivityQrScanBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView btnClose, @NonNull IncodeButton btnNeedHelp, @NonNull IncodeButton btnTryAgain, @NonNull FrameLayout cameraPreview, @NonNull IncodeTextView feedbackTopMessage, @NonNull FrameLayout modalScreensContainer, @NonNull ConstraintLayout rootContainer, @NonNull View scanWindowBackground, @NonNull View scanWindowOverlay, @NonNull IncodeTextView tvStatus, @NonNull VignetteView vignette, @NonNull FlashingBorderView vignetteFlashingBorder) {
      this.rootLayout = rootLayout;
      this.btnClose = btnClose;
      this.btnNeedHelp = btnNeedHelp;
      this.btnTryAgain = btnTryAgain;
      this.cameraPreview = cameraPreview;
      this.feedbackTopMessage = feedbackTopMessage;
      this.modalScreensContainer = modalScreensContainer;
      this.rootContainer = rootContainer;
      this.scanWindowBackground = scanWindowBackground;
      this.scanWindowOverlay = scanWindowOverlay;
      this.tvStatus = tvStatus;
      this.vignette = vignette;
      this.vignetteFlashingBorder = vignetteFlashingBorder;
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
   public static OnboardSdkActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated without a parent and not attached; the root's layout params only take effect once
      // the caller adds getRoot() to a parent.
      View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false);

      // id is reassigned before each lookup so that, on failure, it names the missing view; for
      // example, R.id.camera_preview when the three buttons resolved but the preview did not.
      int id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewFinder.findChildView(id, rootView);
      if (btnClose != null) {
         id = R.id.btnNeedHelp;
         IncodeButton btnNeedHelp = (IncodeButton) ViewFinder.findChildView(id, rootView);
         if (btnNeedHelp != null) {
            id = R.id.btnTryAgain;
            IncodeButton btnTryAgain = (IncodeButton) ViewFinder.findChildView(id, rootView);
            if (btnTryAgain != null) {
               id = R.id.camera_preview;
               FrameLayout cameraPreview = (FrameLayout) ViewFinder.findChildView(id, rootView);
               if (cameraPreview != null) {
                  id = R.id.feedbackTopMessage;
                  IncodeTextView feedbackTopMessage = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                  if (feedbackTopMessage != null) {
                     id = R.id.modalScreensContainer;
                     FrameLayout modalScreensContainer = (FrameLayout) ViewFinder.findChildView(id, rootView);
                     if (modalScreensContainer != null) {
                        // The root is cast rather than looked up, so no id is checked for
                        // rootContainer and id still holds R.id.modalScreensContainer here; a root
                        // of another type throws ClassCastException at this point.
                        ConstraintLayout rootContainer = (ConstraintLayout)rootView;
                        id = R.id.scanWindowBackground;
                        View scanWindowBackground = ViewFinder.findChildView(id, rootView);
                        if (scanWindowBackground != null) {
                           id = R.id.scanWindowOverlay;
                           View scanWindowOverlay = ViewFinder.findChildView(id, rootView);
                           if (scanWindowOverlay != null) {
                              id = R.id.tvStatus;
                              IncodeTextView tvStatus = (IncodeTextView) ViewFinder.findChildView(id, rootView);
                              if (tvStatus != null) {
                                 id = R.id.vignette;
                                 VignetteView vignette = (VignetteView) ViewFinder.findChildView(id, rootView);
                                 if (vignette != null) {
                                    id = R.id.vignetteFlashingBorder;
                                    FlashingBorderView vignetteFlashingBorder = (FlashingBorderView) ViewFinder.findChildView(id, rootView);
                                    if (vignetteFlashingBorder != null) {
                                       // Reached only when all eleven lookups returned non-null;
                                       // rootContainer appears twice because it fills both the
                                       // rootLayout and rootContainer parameters.
                                       return new OnboardSdkActivityQrScanBinding(rootContainer, btnClose, btnNeedHelp, btnTryAgain, cameraPreview, feedbackTopMessage, modalScreensContainer, rootContainer, scanWindowBackground, scanWindowOverlay, tvStatus, vignette, vignetteFlashingBorder);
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

      // Runs when any lookup failed; the exception text is the fixed prefix followed by the full
      // resource name returned by getResourceName.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
