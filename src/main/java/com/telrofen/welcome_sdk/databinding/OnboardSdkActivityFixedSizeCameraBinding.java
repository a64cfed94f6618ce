/*
 * Inflates the fixed-size camera screen and holds its close button, camera preview container and
 * document overlay image along with the root frame. The inflate method looks up the three children
 * by id in order and throws a NullPointerException naming the first one that is absent. The root
 * frame needs no lookup because it is the inflated root itself.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;

import d00.ViewFinder;

import m7.ViewBinding;

public final class OnboardSdkActivityFixedSizeCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  private ImageView btnClose;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  private ImageView documentOverlay;

  @NonNull
  private FrameLayout rootFrame;

  private OnboardSdkActivityFixedSizeCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout cameraPreview,
      @NonNull ImageView documentOverlay, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cameraPreview = cameraPreview;
    this.documentOverlay = documentOverlay;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityFixedSizeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false);
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewFinder.findChildView(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (cameraPreview == null) {
        break missingId;
      }

      // The lookup id is ivDocumentOverlay while the field is documentOverlay, so searching the
      // layout by the field name will not find this view.
      id = R.id.ivDocumentOverlay;
      ImageView documentOverlay = (ImageView) ViewFinder.findChildView(id, rootView);
      if (documentOverlay == null) {
        break missingId;
      }

      // The root view is used directly, so rootFrame and rootView refer to the same FrameLayout
      // and this step cannot trigger the missing-id error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new OnboardSdkActivityFixedSizeCameraBinding((FrameLayout) rootView, btnClose,
          cameraPreview, documentOverlay, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
