/*
 * Lets Dagger construct the camera controller: create() stores the five providers, get() asks each
 * one for a value, and newInstance passes those values straight to the IxsafenCameraControllerImpl
 * constructor. The factory holds no other state and adds no checks, so any null a provider returns
 * reaches the constructor unchanged.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera;

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorAvc;
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapper;
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds IxsafenCameraControllerImpl from five providers: camera wrapper, recorder wrapper,
 * persistent-surface support check, face detector and schedulers.
 */
public final class IxsafenCameraControllerImpl_Factory implements Factory<IxsafenCameraControllerImpl> {
  /**
   * Each provider field is final and set once in the constructor; the factory never replaces them.
   */
  private final Provider<CameraWrapper> cameraWrapperProvider;

  private final Provider<RecorderWrapper> recorderWrapperProvider;

  private final Provider<IsPersistentSurfaceSupportedUseCase> isPersistentSurfaceSupportedUseCaseProvider;

  private final Provider<FaceDetectorAvc> faceDetectorProvider;

  /**
   * Named like the other fields, but it is a Provider of SchedulersProvider, so get() yields the
   * schedulers object itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public IxsafenCameraControllerImpl_Factory(Provider<CameraWrapper> cameraWrapperProvider,
      Provider<RecorderWrapper> recorderWrapperProvider,
      Provider<IsPersistentSurfaceSupportedUseCase> isPersistentSurfaceSupportedUseCaseProvider,
      Provider<FaceDetectorAvc> faceDetectorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.cameraWrapperProvider = cameraWrapperProvider;
    this.recorderWrapperProvider = recorderWrapperProvider;
    this.isPersistentSurfaceSupportedUseCaseProvider = isPersistentSurfaceSupportedUseCaseProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IxsafenCameraControllerImpl get() {
    // Java evaluates the arguments left to right, so providers are called in parameter order,
    // camera wrapper first and schedulers last, with one full set fetched per get(); a provider
    // that throws stops the build before the constructor runs.
    return newInstance(cameraWrapperProvider.get(), recorderWrapperProvider.get(), isPersistentSurfaceSupportedUseCaseProvider.get(), faceDetectorProvider.get(), schedulersProvider.get());
  }

  public static IxsafenCameraControllerImpl_Factory create(
      Provider<CameraWrapper> cameraWrapperProvider,
      Provider<RecorderWrapper> recorderWrapperProvider,
      Provider<IsPersistentSurfaceSupportedUseCase> isPersistentSurfaceSupportedUseCaseProvider,
      Provider<FaceDetectorAvc> faceDetectorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // create() only wraps the providers; no dependency is requested until get() is called.
    return new IxsafenCameraControllerImpl_Factory(cameraWrapperProvider, recorderWrapperProvider, isPersistentSurfaceSupportedUseCaseProvider, faceDetectorProvider, schedulersProvider);
  }

  /**
   * Parameter order here, in create() and in the IxsafenCameraControllerImpl constructor must stay
   * aligned. Reordering one without the others passes dependencies into the wrong slots.
   */
  public static IxsafenCameraControllerImpl newInstance(CameraWrapper cameraWrapper,
      RecorderWrapper recorderWrapper,
      IsPersistentSurfaceSupportedUseCase isPersistentSurfaceSupportedUseCase,
      FaceDetectorAvc faceDetector, SchedulersProvider schedulersProvider) {
    // newInstance bypasses the providers, so callers that already hold the five objects can build
    // a controller without a factory.
    return new IxsafenCameraControllerImpl(cameraWrapper, recorderWrapper, isPersistentSurfaceSupportedUseCase, faceDetector, schedulersProvider);
  }
}
