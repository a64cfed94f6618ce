/*
 * Yields the battery-info IAttributeProvider: get() takes the AppConfig from its provider and
 * passes it to the static providesBatteryInfo, which asks SdkModule and stops a null result with
 * an exception.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesBatteryInfoFactory implements Provider {
  private final SdkModule module;

  private final Provider appConfigProvider;

  public SdkModule_ProvidesBatteryInfoFactory(SdkModule module,
      Provider appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IAttributeProvider get() {
    // AppConfig is requested again on every call; nothing is stored here, so repeated get() calls
    // each reach the module.
    return providesBatteryInfo(module, (AppConfig) appConfigProvider.get());
  }

  public static SdkModule_ProvidesBatteryInfoFactory create(SdkModule module,
      Provider appConfigProvider) {
    return new SdkModule_ProvidesBatteryInfoFactory(module, appConfigProvider);
  }

  public static IAttributeProvider providesBatteryInfo(SdkModule instance, AppConfig appConfig) {
    IAttributeProvider provider = instance.providesBatteryInfo(appConfig);
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
