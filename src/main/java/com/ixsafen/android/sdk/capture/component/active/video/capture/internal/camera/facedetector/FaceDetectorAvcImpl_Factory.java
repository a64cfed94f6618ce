/*
 * Makes FaceDetectorAvcImpl for Dagger from a SchedulersProvider; get() reads the provider on each
 * call, and newInstance calls the constructor with that single argument.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FaceDetectorAvcImpl_Factory implements Factory<FaceDetectorAvcImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public FaceDetectorAvcImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FaceDetectorAvcImpl get() {
    // A new detector is constructed on every call; this factory keeps no reference to it.
    return newInstance(schedulersProvider.get());
  }

  public static FaceDetectorAvcImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new FaceDetectorAvcImpl_Factory(schedulersProvider);
  }

  public static FaceDetectorAvcImpl newInstance(SchedulersProvider schedulersProvider) {
    return new FaceDetectorAvcImpl(schedulersProvider);
  }
}
