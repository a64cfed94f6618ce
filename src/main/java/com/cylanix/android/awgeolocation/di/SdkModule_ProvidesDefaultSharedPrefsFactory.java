/*
 * Supplies the IKeyValueStoreManager built from AppConfig: get() takes the config from its
 * provider and passes it to the static providesDefaultSharedPrefs, which asks SdkModule and
 * rejects null.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.store.IKeyValueStoreManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesDefaultSharedPrefsFactory implements Provider {
  private final SdkModule module;

  private final Provider appConfigProvider;

  public SdkModule_ProvidesDefaultSharedPrefsFactory(SdkModule module,
      Provider appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IKeyValueStoreManager get() {
    // The config is fetched on every call and cast from the raw Provider's Object, so a provider
    // bound to another type fails here with ClassCastException.
    return providesDefaultSharedPrefs(module, (AppConfig) appConfigProvider.get());
  }

  public static SdkModule_ProvidesDefaultSharedPrefsFactory create(SdkModule module,
      Provider appConfigProvider) {
    return new SdkModule_ProvidesDefaultSharedPrefsFactory(module, appConfigProvider);
  }

  public static IKeyValueStoreManager providesDefaultSharedPrefs(SdkModule instance,
      AppConfig appConfig) {
    IKeyValueStoreManager manager = instance.providesDefaultSharedPrefs(appConfig);
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
