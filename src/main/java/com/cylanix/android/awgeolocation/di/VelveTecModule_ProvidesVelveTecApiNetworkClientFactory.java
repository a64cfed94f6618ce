package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.api.IVelveTecApiNetworkClient;
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;

import app.eventbus2.EventBusBase;

import checks.ProvisionChecks;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Factory for the network client. Both inputs are fetched from their providers again on each
 * get(), not captured at construction.
 */
public final class VelveTecModule_ProvidesVelveTecApiNetworkClientFactory implements Provider2 {
  private final VelveTecModule module;

  private final DependencyProvider eventBusProvider;

  private final DependencyProvider retrofitProvider;

  public VelveTecModule_ProvidesVelveTecApiNetworkClientFactory(VelveTecModule module,
      DependencyProvider eventBusProvider, DependencyProvider retrofitProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVelveTecApiNetworkClient get() {
    // eventBusProvider must yield an EventBusBase and retrofitProvider a RetrofitWrapper.
    // Otherwise the cast throws ClassCastException.
    return providesVelveTecApiNetworkClient(module, (EventBusBase) eventBusProvider.get(), (RetrofitWrapper) retrofitProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecApiNetworkClientFactory create(
      VelveTecModule module, DependencyProvider eventBusProvider,
      DependencyProvider retrofitProvider) {
    return new VelveTecModule_ProvidesVelveTecApiNetworkClientFactory(module, eventBusProvider, retrofitProvider);
  }

  public static IVelveTecApiNetworkClient providesVelveTecApiNetworkClient(
      VelveTecModule module, EventBusBase eventBus, RetrofitWrapper retrofit) {
    IVelveTecApiNetworkClient client = module.providesVelveTecApiNetworkClient(eventBus, retrofit);
    // The client passes through ProvisionChecks.checkNotNull before it is returned.
    ProvisionChecks.checkNotNull(client);
    return client;
  }
}
