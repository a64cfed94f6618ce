/*
 * Adapts VelveTecModule.providesVelveTecApiNetworkClient to a Provider. get() resolves an
 * EventBusBase and a RetrofitWrapper from the two stored providers and passes them to the static
 * method. That method calls the module and refuses a null client. Each get() asks the module
 * again, and nothing is kept between calls.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.api.IVelveTecApiNetworkClient;
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;

import app.eventbus2.EventBusBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class VelveTecModule_ProvidesVelveTecApiNetworkClientFactory implements Provider {
  private final VelveTecModule module;

  private final Provider eventBusProvider;

  private final Provider retrofitProvider;

  public VelveTecModule_ProvidesVelveTecApiNetworkClientFactory(VelveTecModule module,
      Provider eventBusProvider, Provider retrofitProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVelveTecApiNetworkClient get() {
    // The event bus is resolved before the Retrofit wrapper. A provider that yields another type
    // fails here with a ClassCastException.
    return providesVelveTecApiNetworkClient(module, (EventBusBase) eventBusProvider.get(), (RetrofitWrapper) retrofitProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecApiNetworkClientFactory create(
      VelveTecModule module, Provider eventBusProvider,
      Provider retrofitProvider) {
    return new VelveTecModule_ProvidesVelveTecApiNetworkClientFactory(module, eventBusProvider, retrofitProvider);
  }

  public static IVelveTecApiNetworkClient providesVelveTecApiNetworkClient(
      VelveTecModule module, EventBusBase eventBus, RetrofitWrapper retrofit) {
    IVelveTecApiNetworkClient client = module.providesVelveTecApiNetworkClient(eventBus, retrofit);
    // The client passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(client);
    // Only reached when the client is non-null.
    return client;
  }
}
