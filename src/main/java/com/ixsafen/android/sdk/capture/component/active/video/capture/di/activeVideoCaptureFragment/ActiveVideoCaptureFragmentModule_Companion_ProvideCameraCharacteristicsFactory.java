/*
 * Supplies CameraCharacteristics to Dagger by taking a CameraWrapper from its provider and handing
 * it to ActiveVideoCaptureFragmentModule.Companion, which does the lookup. get() and the static
 * provideCameraCharacteristics share one path, so both run the Dagger null check, which throws
 * NullPointerException rather than returning null.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.activeVideoCaptureFragment;

import android.hardware.camera2.CameraCharacteristics;

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.CameraWrapper;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ActiveVideoCaptureFragmentModule_Companion_ProvideCameraCharacteristicsFactory implements Factory<CameraCharacteristics> {
  private final Provider<CameraWrapper> cameraWrapperProvider;

  public ActiveVideoCaptureFragmentModule_Companion_ProvideCameraCharacteristicsFactory(
      Provider<CameraWrapper> cameraWrapperProvider) {
    this.cameraWrapperProvider = cameraWrapperProvider;
  }

  @Override
  public CameraCharacteristics get() {
    // A CameraWrapper is requested from the provider on every get(), and nothing is cached here,
    // so repeated calls repeat the module lookup.
    return provideCameraCharacteristics(cameraWrapperProvider.get());
  }

  public static ActiveVideoCaptureFragmentModule_Companion_ProvideCameraCharacteristicsFactory create(
      Provider<CameraWrapper> cameraWrapperProvider) {
    return new ActiveVideoCaptureFragmentModule_Companion_ProvideCameraCharacteristicsFactory(cameraWrapperProvider);
  }

  /**
   * Can be called without a factory instance when a CameraWrapper is already at hand.
   */
  public static CameraCharacteristics provideCameraCharacteristics(
      CameraWrapper cameraWrapper) {
    CameraCharacteristics characteristics = ActiveVideoCaptureFragmentModule.Companion.provideCameraCharacteristics(cameraWrapper);
    // Every value goes through Preconditions.checkNotNullFromProvides before it is returned. Keep
    // this step between the module call and the return.
    Preconditions.checkNotNullFromProvides(characteristics);
    return characteristics;
  }
}
