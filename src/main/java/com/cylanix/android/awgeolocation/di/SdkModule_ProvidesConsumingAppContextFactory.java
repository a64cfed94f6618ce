/*
 * Returns the Context held by SdkModule: get() goes through the static
 * providesConsumingAppContext, which calls the module's accessor and throws if it gives null. The
 * factory needs no providers, only the module.
 */
package com.cylanix.android.awgeolocation.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkModule_ProvidesConsumingAppContextFactory implements Provider {
  private final SdkModule module;

  public SdkModule_ProvidesConsumingAppContextFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesConsumingAppContext(module);
  }

  public static SdkModule_ProvidesConsumingAppContextFactory create(SdkModule module) {
    return new SdkModule_ProvidesConsumingAppContextFactory(module);
  }

  public static Context providesConsumingAppContext(SdkModule instance) {
    Context context = instance.providesConsumingAppContext();
    Preconditions.checkNotNull(context);
    return context;
  }
}
