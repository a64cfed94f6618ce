/*
 * Produces an IGeolocationApiNetworkClient from an EventBusBase and a RetrofitWrapper taken from
 * their providers. It delegates construction to SdkModule.providesGeolocationApiNetworkClient and
 * rejects a null result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.api.IGeolocationApiNetworkClient;
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;
import dagger.internal.Factory;
import app.eventbus2.EventBusBase;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesGeolocationApiNetworkClientFactory implements Factory<IGeolocationApiNetworkClient> {
  private final SdkModule module;

  private final Provider eventBusProvider;

  private final Provider retrofitProvider;

  public SdkModule_ProvidesGeolocationApiNetworkClientFactory(SdkModule module,
      Provider eventBusProvider, Provider retrofitProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IGeolocationApiNetworkClient get() {
    // Both providers are queried on every call, the event bus before the Retrofit wrapper, and the
    // module method runs each time. This factory keeps no client between calls.
    return providesGeolocationApiNetworkClient(module, (EventBusBase) eventBusProvider.get(), (RetrofitWrapper) retrofitProvider.get());
  }

  public static SdkModule_ProvidesGeolocationApiNetworkClientFactory create(SdkModule module,
      Provider eventBusProvider, Provider retrofitProvider) {
    return new SdkModule_ProvidesGeolocationApiNetworkClientFactory(module, eventBusProvider, retrofitProvider);
  }

  public static IGeolocationApiNetworkClient providesGeolocationApiNetworkClient(SdkModule instance,
      EventBusBase eventBus, RetrofitWrapper retrofit) {
    IGeolocationApiNetworkClient client = instance.providesGeolocationApiNetworkClient(eventBus, retrofit);
    // NullPointerException is thrown here if the module returns null.
    Preconditions.checkNotNull(client);
    return client;
  }
}
