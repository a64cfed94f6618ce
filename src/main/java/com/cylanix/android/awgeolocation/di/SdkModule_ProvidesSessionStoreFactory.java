/*
 * Supplies an IGeolocationSessionStore built by SdkModule.providesSessionStore from an
 * EventBusBase taken from the injected bus provider. Each get() fetches the bus and calls the
 * module again, since the factory caches nothing.
 */
package com.cylanix.android.awgeolocation.di;

import app.eventbus2.EventBusBase;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore;

import javax.inject.Provider;


public final class SdkModule_ProvidesSessionStoreFactory implements Provider {
  private final SdkModule module;

  private final Provider busProvider;

  public SdkModule_ProvidesSessionStoreFactory(SdkModule module,
      Provider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public IGeolocationSessionStore get() {
    // The bus provider is raw, so its result is cast to EventBusBase here; any other type fails
    // with ClassCastException.
    return providesSessionStore(module, (app.eventbus2.EventBusBase) busProvider.get());
  }

  public static SdkModule_ProvidesSessionStoreFactory create(SdkModule module,
      Provider busProvider) {
    return new SdkModule_ProvidesSessionStoreFactory(module, busProvider);
  }

  public static IGeolocationSessionStore providesSessionStore(SdkModule instance,
      EventBusBase bus) {
    IGeolocationSessionStore store = instance.providesSessionStore(bus);
    Preconditions.checkNotNull(store);
    return store;
  }
}
