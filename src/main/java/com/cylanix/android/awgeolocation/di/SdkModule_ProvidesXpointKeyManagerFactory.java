/*
 * Supplies an IXpointClientKeyFetcher by passing a RetrofitWrapper and the callback store, each
 * pulled from its own injected provider, to SdkModule.providesXpointKeyManager, and rejects a null
 * result. The returned type is what SdkModule_ProvidesXpointManagerFactory takes as its keyManager
 * input.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.xpoint.IXpointClientKeyFetcher;

import javax.inject.Provider;


public final class SdkModule_ProvidesXpointKeyManagerFactory implements Provider {
  private final SdkModule module;

  /**
   * Despite its name, this provider must yield a RetrofitWrapper, not a plain Retrofit; get()
   * casts its result to that type.
   */
  private final Provider retrofitProvider;

  private final Provider callbackStoreProvider;

  public SdkModule_ProvidesXpointKeyManagerFactory(SdkModule module,
      Provider retrofitProvider,
      Provider callbackStoreProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.callbackStoreProvider = callbackStoreProvider;
  }

  @Override
  public IXpointClientKeyFetcher get() {
    return providesXpointKeyManager(module, (com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper) retrofitProvider.get(), (com.cylanix.android.awgeolocation.store.ICallbackStore) callbackStoreProvider.get());
  }

  public static SdkModule_ProvidesXpointKeyManagerFactory create(SdkModule module,
      Provider retrofitProvider,
      Provider callbackStoreProvider) {
    return new SdkModule_ProvidesXpointKeyManagerFactory(module, retrofitProvider, callbackStoreProvider);
  }

  public static IXpointClientKeyFetcher providesXpointKeyManager(SdkModule instance,
      RetrofitWrapper retrofit, ICallbackStore callbackStore) {
    IXpointClientKeyFetcher fetcher = instance.providesXpointKeyManager(retrofit, callbackStore);
    // Throws NullPointerException when the module returns null, so consumers never receive a null
    // fetcher.
    Preconditions.checkNotNull(fetcher);
    return fetcher;
  }
}
