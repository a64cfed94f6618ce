package com.cylanix.android.awgeolocation.di;

import android.content.Context;

import com.cylanix.android.awgeolocation.config.AppConfig;

import app.label.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Derives AppConfig from the Context given by contextProvider. The module is called again on each
 * get().
 */
public final class SdkModule_ProvidesAppConfigFactory implements Provider2 {
  private final SdkModule module;

  private final DependencyProvider contextProvider;

  public SdkModule_ProvidesAppConfigFactory(SdkModule module, DependencyProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    return providesAppConfig(module, (Context) contextProvider.get());
  }

  public static SdkModule_ProvidesAppConfigFactory create(SdkModule module,
      DependencyProvider contextProvider) {
    return new SdkModule_ProvidesAppConfigFactory(module, contextProvider);
  }

  /**
   * A null module instance fails here with NullPointerException before any check runs.
   */
  public static AppConfig providesAppConfig(SdkModule instance, Context context) {
    AppConfig config = instance.providesAppConfig(context);
    Preconditions.checkNotNull(config);
    return config;
  }
}
