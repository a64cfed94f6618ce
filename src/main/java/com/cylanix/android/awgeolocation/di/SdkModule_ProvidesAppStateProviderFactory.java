/*
 * Supplies IAppStateProvider instances built from a key-value store and the AppConfig. get() pulls
 * both dependencies from their providers, store first and config second, then passes them to the
 * static providesAppStateProvider, which calls SdkModule and rejects null. The static method can
 * also be called directly when the two dependencies are already at hand, skipping the providers.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.permissions.IAppStateProvider;
import com.cylanix.android.awgeolocation.store.IKeyValueStoreManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesAppStateProviderFactory implements Provider {
  private final SdkModule module;

  private final Provider sharedPrefStoreProvider;

  private final Provider appConfigProvider;

  public SdkModule_ProvidesAppStateProviderFactory(SdkModule module,
      Provider sharedPrefStoreProvider, Provider appConfigProvider) {
    this.module = module;
    this.sharedPrefStoreProvider = sharedPrefStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IAppStateProvider get() {
    // Both providers are raw, so each result is cast; a provider bound to the wrong type fails
    // here with ClassCastException.
    return providesAppStateProvider(module, (IKeyValueStoreManager) sharedPrefStoreProvider.get(), (AppConfig) appConfigProvider.get());
  }

  public static SdkModule_ProvidesAppStateProviderFactory create(SdkModule module,
      Provider sharedPrefStoreProvider, Provider appConfigProvider) {
    return new SdkModule_ProvidesAppStateProviderFactory(module, sharedPrefStoreProvider, appConfigProvider);
  }

  public static IAppStateProvider providesAppStateProvider(SdkModule instance,
      IKeyValueStoreManager sharedPreferenceStore, AppConfig appConfig) {
    IAppStateProvider provider = instance.providesAppStateProvider(sharedPreferenceStore, appConfig);
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
