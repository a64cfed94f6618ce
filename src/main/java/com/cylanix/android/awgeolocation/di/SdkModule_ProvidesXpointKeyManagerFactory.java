package com.cylanix.android.awgeolocation.di;

import app.label.Preconditions;

import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.xpoint.IXpointClientKeyFetcher;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Supplies IXpointClientKeyFetcher through SdkModule's providesXpointKeyManager, built from a
 * RetrofitWrapper and the callback store.
 */
public final class SdkModule_ProvidesXpointKeyManagerFactory implements Provider2 {
  private final SdkModule module;

  /**
   * This provider yields a RetrofitWrapper, not a Retrofit, so it binds to the wrapper and not to
   * the raw Retrofit instance.
   */
  private final DependencyProvider retrofitProvider;

  private final DependencyProvider callbackStoreProvider;

  public SdkModule_ProvidesXpointKeyManagerFactory(SdkModule module,
      DependencyProvider retrofitProvider,
      DependencyProvider callbackStoreProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.callbackStoreProvider = callbackStoreProvider;
  }

  @Override
  public IXpointClientKeyFetcher get() {
    // Both dependencies are fetched anew on each call, the wrapper first and then the callback
    // store.
    return providesXpointKeyManager(module, retrofitProvider.get(), callbackStoreProvider.get());
  }

  public static SdkModule_ProvidesXpointKeyManagerFactory create(SdkModule module,
      DependencyProvider retrofitProvider,
      DependencyProvider callbackStoreProvider) {
    return new SdkModule_ProvidesXpointKeyManagerFactory(module, retrofitProvider, callbackStoreProvider);
  }

  public static IXpointClientKeyFetcher providesXpointKeyManager(SdkModule instance,
      RetrofitWrapper retrofit, ICallbackStore callbackStore) {
    // The module's result passes checkNotNull before it is returned.
    IXpointClientKeyFetcher fetcher = instance.providesXpointKeyManager(retrofit, callbackStore);
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }
}
