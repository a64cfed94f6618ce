/*
 * Supplies the MobileAuthClient returned by InstanceModule.provideProveManager, which needs no
 * other dependencies. get() delegates to the static provideProveManager, which throws
 * NullPointerException with the message below if the module returns null; the factory holds no
 * state beyond the module.
 */
package com.cylanix.android.awwebview.di;

import inject.Provider2;

import mobileauth.MobileAuthClient;

import dagger.internal.Preconditions;

public final class InstanceModule_ProvideProveManagerFactory implements Provider2 {
  private final InstanceModule module;

  public InstanceModule_ProvideProveManagerFactory(InstanceModule module) {
    this.module = module;
  }

  @Override
  public MobileAuthClient get() {
    return provideProveManager(module);
  }

  public static InstanceModule_ProvideProveManagerFactory create(InstanceModule module) {
    return new InstanceModule_ProvideProveManagerFactory(module);
  }

  public static MobileAuthClient provideProveManager(InstanceModule instance) {
    MobileAuthClient proveManager = instance.provideProveManager();
    Preconditions.checkNotNull(proveManager, "Cannot return null from a non-@Nullable @Provides method");
    return proveManager;
  }
}
