package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.store.IKeyValueStoreManager;

import app.label.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Supplies the IKeyValueStoreManager used as the default shared preferences, built from AppConfig.
 * The config is resolved again on every get().
 */
public final class SdkModule_ProvidesDefaultSharedPrefsFactory implements Provider2 {
  private final SdkModule module;

  private final DependencyProvider appConfigProvider;

  public SdkModule_ProvidesDefaultSharedPrefsFactory(SdkModule module,
      DependencyProvider appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public IKeyValueStoreManager get() {
    return providesDefaultSharedPrefs(module, (AppConfig) appConfigProvider.get());
  }

  public static SdkModule_ProvidesDefaultSharedPrefsFactory create(SdkModule module,
      DependencyProvider appConfigProvider) {
    return new SdkModule_ProvidesDefaultSharedPrefsFactory(module, appConfigProvider);
  }

  /**
   * A null module instance fails here with NullPointerException. A null result goes to
   * Preconditions.checkNotNull.
   */
  public static IKeyValueStoreManager providesDefaultSharedPrefs(SdkModule instance,
      AppConfig appConfig) {
    IKeyValueStoreManager manager = instance.providesDefaultSharedPrefs(appConfig);
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
