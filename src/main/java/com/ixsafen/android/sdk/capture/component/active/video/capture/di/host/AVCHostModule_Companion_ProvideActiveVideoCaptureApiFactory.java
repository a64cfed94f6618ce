package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.ActiveVideoCaptureApi;
import com.ixsafen.api.client.IxsafenFetcher;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies ActiveVideoCaptureApi, which the host module's companion builds from an IxsafenFetcher.
 */
public final class AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory implements Factory<ActiveVideoCaptureApi> {
  private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

  public AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory(
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    this.ixsafenFetcherProvider = ixsafenFetcherProvider;
  }

  @Override
  public ActiveVideoCaptureApi get() {
    return provideActiveVideoCaptureApi(ixsafenFetcherProvider.get());
  }

  public static AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory create(
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    return new AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory(ixsafenFetcherProvider);
  }

  public static ActiveVideoCaptureApi provideActiveVideoCaptureApi(
      IxsafenFetcher ixsafenFetcher) {
    ActiveVideoCaptureApi api = AVCHostModule.Companion.provideActiveVideoCaptureApi(ixsafenFetcher);
    // The api is returned only after Preconditions.checkNotNullFromProvides has run on it. This
    // applies to both get() and direct static calls.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
