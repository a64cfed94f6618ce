/*
 * Builds AVCGuidanceVideoRepositoryImpl for Dagger from a FileCache provider and an
 * AVCGuidanceVideoApi provider. get() takes one value from each provider and passes them to
 * newInstance, which calls the repository constructor with the cache first and the api second.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository;

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.AVCGuidanceVideoApi;
import com.ixsafen.android.sdk.capture.internal.util.FileCache;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AVCGuidanceVideoRepositoryImpl_Factory implements Factory<AVCGuidanceVideoRepositoryImpl> {
  private final Provider<FileCache> cacheProvider;

  private final Provider<AVCGuidanceVideoApi> apiProvider;

  public AVCGuidanceVideoRepositoryImpl_Factory(Provider<FileCache> cacheProvider,
      Provider<AVCGuidanceVideoApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AVCGuidanceVideoRepositoryImpl get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(cacheProvider.get(), apiProvider.get());
  }

  public static AVCGuidanceVideoRepositoryImpl_Factory create(Provider<FileCache> cacheProvider,
      Provider<AVCGuidanceVideoApi> apiProvider) {
    return new AVCGuidanceVideoRepositoryImpl_Factory(cacheProvider, apiProvider);
  }

  public static AVCGuidanceVideoRepositoryImpl newInstance(FileCache cache,
      AVCGuidanceVideoApi api) {
    return new AVCGuidanceVideoRepositoryImpl(cache, api);
  }
}
