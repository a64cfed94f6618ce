/*
 * Creates CaptureFragmentPresenter objects for dependency injection from three providers: a native
 * detector, a document auto-capture helper and schedulers. get() asks each provider for an
 * instance and passes the results to newInstance(), which calls the presenter constructor with
 * them in that order. create() builds a factory around the providers, and newInstance() can be
 * used on its own with resolved dependencies.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector;
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CaptureFragmentPresenter_Factory implements Factory<CaptureFragmentPresenter> {
  private final Provider<NativeDetector> nativeDetectorProvider;

  private final Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CaptureFragmentPresenter_Factory(Provider<NativeDetector> nativeDetectorProvider,
      Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.nativeDetectorProvider = nativeDetectorProvider;
    this.autocaptureHelperProvider = autocaptureHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CaptureFragmentPresenter get() {
    // The provider lookups run on every get(), so each returned presenter is a separate object
    // even when the same factory is reused.
    return newInstance(nativeDetectorProvider.get(), autocaptureHelperProvider.get(), schedulersProvider.get());
  }

  public static CaptureFragmentPresenter_Factory create(
      Provider<NativeDetector> nativeDetectorProvider,
      Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CaptureFragmentPresenter_Factory(nativeDetectorProvider, autocaptureHelperProvider, schedulersProvider);
  }

  /**
   * Being static, this lets callers that already hold the dependencies build a presenter without a
   * factory instance. It passes its arguments through unchecked, so null values reach the
   * constructor as they are.
   */
  public static CaptureFragmentPresenter newInstance(NativeDetector nativeDetector,
      DocumentAutoCaptureHelper autocaptureHelper, SchedulersProvider schedulersProvider) {
    return new CaptureFragmentPresenter(nativeDetector, autocaptureHelper, schedulersProvider);
  }
}
