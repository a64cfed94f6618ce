/*
 * Supplies IConfigStore with no dependencies: get() calls the static providesConfigStore, which
 * asks SdkModule for the store and throws on a null result. Each call reaches the module, so
 * sharing depends on the module.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.IConfigStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkModule_ProvidesConfigStoreFactory implements Provider {
  private final SdkModule module;

  public SdkModule_ProvidesConfigStoreFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public IConfigStore get() {
    return providesConfigStore(module);
  }

  public static SdkModule_ProvidesConfigStoreFactory create(SdkModule module) {
    return new SdkModule_ProvidesConfigStoreFactory(module);
  }

  public static IConfigStore providesConfigStore(SdkModule instance) {
    IConfigStore store = instance.providesConfigStore();
    Preconditions.checkNotNull(store);
    return store;
  }
}
