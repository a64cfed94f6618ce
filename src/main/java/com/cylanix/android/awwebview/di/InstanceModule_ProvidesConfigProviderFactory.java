/*
 * Supplies the IConfigProvider straight from InstanceModule with no other inputs. get() calls the
 * static method, which rejects a null result.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IConfigProvider;

import inject.Provider2;

public final class InstanceModule_ProvidesConfigProviderFactory implements Provider2 {
  private final InstanceModule module;

  public InstanceModule_ProvidesConfigProviderFactory(InstanceModule module) {
    this.module = module;
  }

  @Override
  public IConfigProvider get() {
    // Nothing is cached, so each call reaches the module method again.
    return providesConfigProvider(module);
  }

  public static InstanceModule_ProvidesConfigProviderFactory create(InstanceModule module) {
    return new InstanceModule_ProvidesConfigProviderFactory(module);
  }

  public static IConfigProvider providesConfigProvider(InstanceModule module) {
    // A null from the module raises a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNull(module.providesConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
