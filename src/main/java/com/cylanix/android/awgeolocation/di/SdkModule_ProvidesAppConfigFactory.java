/*
 * Hands out AppConfig objects: get() takes a Context from the injected provider and passes it with
 * the held SdkModule to the static providesAppConfig, which asks the module and refuses a null
 * result. Nothing is cached, so every get() asks the module again.
 */
package com.cylanix.android.awgeolocation.di;

import android.content.Context;

import com.cylanix.android.awgeolocation.config.AppConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesAppConfigFactory implements Provider {
  private final SdkModule module;

  private final Provider contextProvider;

  public SdkModule_ProvidesAppConfigFactory(SdkModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    // The raw Provider returns Object, so this cast fails with ClassCastException if the provider
    // yields something other than a Context.
    return providesAppConfig(module, (Context) contextProvider.get());
  }

  public static SdkModule_ProvidesAppConfigFactory create(SdkModule module,
      Provider contextProvider) {
    return new SdkModule_ProvidesAppConfigFactory(module, contextProvider);
  }

  public static AppConfig providesAppConfig(SdkModule instance, Context context) {
    AppConfig config = instance.providesAppConfig(context);
    Preconditions.checkNotNull(config);
    return config;
  }
}
