/*
 * Builds a prove prefill use case on demand. get() pulls a weak context reference, a
 * MobileAuthClient and a config provider from the three stored providers. It hands them, with the
 * module, to the static provide method, which delegates to InstanceModule and rejects a null
 * result.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.prove.IProveUseCase;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

import mobileauth.MobileAuthClient;

public final class InstanceModule_ProvideProvePrefillUseCaseFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider contextProvider;

  private final DependencyProvider proveManagerProvider;

  private final DependencyProvider configProvider;

  public InstanceModule_ProvideProvePrefillUseCaseFactory(InstanceModule module,
      DependencyProvider contextProvider,
      DependencyProvider proveManagerProvider,
      DependencyProvider configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.proveManagerProvider = proveManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Nothing is cached here, so every call reaches into each provider and runs the module method
   * again; any sharing of instances depends on the providers passed in.
   */
  @Override
  public IProveUseCase get() {
    return provideProvePrefillUseCase(module, contextProvider.get(), proveManagerProvider.get(), configProvider.get());
  }

  public static InstanceModule_ProvideProvePrefillUseCaseFactory create(InstanceModule module,
      DependencyProvider contextProvider,
      DependencyProvider proveManagerProvider,
      DependencyProvider configProvider) {
    return new InstanceModule_ProvideProvePrefillUseCaseFactory(module, contextProvider, proveManagerProvider, configProvider);
  }

  public static IProveUseCase provideProvePrefillUseCase(InstanceModule module,
      WeakReference<Context> context, MobileAuthClient proveManager, IConfigProvider configProvider) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null from this factory.
    return dagger.internal.Preconditions.checkNotNull(module.provideProvePrefillUseCase(context, proveManager, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
