/*
 * Supplies the device-ID IAttributeProvider from AppConfig: get() fetches the config and passes it
 * to the static providesDeviceIDAttributeProvider, which asks SdkModule and throws on a null
 * result.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesDeviceIDAttributeProviderFactory implements Provider {
  private final SdkModule module;

  private final Provider appConfigProvider;

  public SdkModule_ProvidesDeviceIDAttributeProviderFactory(SdkModule module,
      Provider appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IAttributeProvider get() {
    // The raw Provider's Object is cast to AppConfig; a wrong binding fails with
    // ClassCastException, and the config is fetched anew on each call.
    return providesDeviceIDAttributeProvider(module, (AppConfig) appConfigProvider.get());
  }

  public static SdkModule_ProvidesDeviceIDAttributeProviderFactory create(SdkModule module,
      Provider appConfigProvider) {
    return new SdkModule_ProvidesDeviceIDAttributeProviderFactory(module, appConfigProvider);
  }

  public static IAttributeProvider providesDeviceIDAttributeProvider(SdkModule instance,
      AppConfig appConfig) {
    IAttributeProvider provider = instance.providesDeviceIDAttributeProvider(appConfig);
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
