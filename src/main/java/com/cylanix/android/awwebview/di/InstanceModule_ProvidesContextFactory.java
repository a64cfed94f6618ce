/*
 * Exposes the module's Context as a provider. get() delegates to the static method, which calls
 * InstanceModule.providesContext and throws on null.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import inject.Provider2;

public final class InstanceModule_ProvidesContextFactory implements Provider2 {
  private final InstanceModule module;

  public InstanceModule_ProvidesContextFactory(InstanceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Every call reruns the module method, and this factory holds no copy of the context.
    return providesContext(module);
  }

  public static InstanceModule_ProvidesContextFactory create(InstanceModule module) {
    return new InstanceModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(InstanceModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
