/*
 * Creates a ReportType from a Context: each get() call asks the stored context provider and passes
 * the result to InstanceModule.providesBiometricManager.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import inject.Provider2;

import provider.DependencyProvider;

import biometric.ReportType;

public final class InstanceModule_ProvidesBiometricManagerFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider contextProvider;

  public InstanceModule_ProvidesBiometricManagerFactory(InstanceModule module,
      DependencyProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the context again and reruns the module method; this factory keeps no
   * instance.
   */
  @Override
  public ReportType get() {
    return providesBiometricManager(module, contextProvider.get());
  }

  public static InstanceModule_ProvidesBiometricManagerFactory create(InstanceModule module,
      DependencyProvider contextProvider) {
    return new InstanceModule_ProvidesBiometricManagerFactory(module, contextProvider);
  }

  public static ReportType providesBiometricManager(InstanceModule module, Context context) {
    // A null result from the module triggers a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providesBiometricManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
