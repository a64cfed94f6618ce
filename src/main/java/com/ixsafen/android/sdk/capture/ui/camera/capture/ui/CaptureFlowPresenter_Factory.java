/*
 * Supplies CaptureFlowPresenter objects to the dependency-injection graph. The factory keeps
 * providers for the liveness interactor, the image utilities and the schedulers. get() resolves
 * each provider once per call and hands the results to newInstance(), which calls the presenter
 * constructor in that same order. create() is the static entry point that wraps the three
 * providers, and newInstance() can be called directly when the dependencies are already at hand.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessInteractor;
import com.ixsafen.android.sdk.capture.utils.ImageUtils;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CaptureFlowPresenter_Factory implements Factory<CaptureFlowPresenter> {
  private final Provider<LivenessInteractor> livenessInteractorProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CaptureFlowPresenter_Factory(Provider<LivenessInteractor> livenessInteractorProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.livenessInteractorProvider = livenessInteractorProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CaptureFlowPresenter get() {
    // Nothing is cached here, so every call builds a new presenter.
    return newInstance(livenessInteractorProvider.get(), imageUtilsProvider.get(), schedulersProvider.get());
  }

  public static CaptureFlowPresenter_Factory create(
      Provider<LivenessInteractor> livenessInteractorProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CaptureFlowPresenter_Factory(livenessInteractorProvider, imageUtilsProvider, schedulersProvider);
  }

  public static CaptureFlowPresenter newInstance(LivenessInteractor livenessInteractor,
      ImageUtils imageUtils, SchedulersProvider schedulersProvider) {
    return new CaptureFlowPresenter(livenessInteractor, imageUtils, schedulersProvider);
  }
}
