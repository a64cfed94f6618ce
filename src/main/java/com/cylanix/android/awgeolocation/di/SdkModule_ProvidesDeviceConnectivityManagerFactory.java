/*
 * Builds the IDeviceConnectivityManager from an EventBusKeyed and the AppConfig. get() pulls the
 * bus first and the config second from their providers, then the static
 * providesDeviceConnectivityManager hands both to SdkModule and throws if the module returns null.
 * The static method takes ready instances, so it can be used without the providers.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.network.IDeviceConnectivityManager;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesDeviceConnectivityManagerFactory implements Provider {
  private final SdkModule module;

  private final Provider busProvider;

  private final Provider appConfigProvider;

  public SdkModule_ProvidesDeviceConnectivityManagerFactory(SdkModule module,
      Provider busProvider, Provider appConfigProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IDeviceConnectivityManager get() {
    // Nothing is kept between calls; each get() asks both providers and the module again, so any
    // single shared manager has to come from them.
    return providesDeviceConnectivityManager(module, (EventBusKeyed) busProvider.get(), (AppConfig) appConfigProvider.get());
  }

  public static SdkModule_ProvidesDeviceConnectivityManagerFactory create(SdkModule module,
      Provider busProvider, Provider appConfigProvider) {
    return new SdkModule_ProvidesDeviceConnectivityManagerFactory(module, busProvider, appConfigProvider);
  }

  public static IDeviceConnectivityManager providesDeviceConnectivityManager(SdkModule instance,
      EventBusKeyed futureEventBus, AppConfig appConfig) {
    IDeviceConnectivityManager manager = instance.providesDeviceConnectivityManager(futureEventBus, appConfig);
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
