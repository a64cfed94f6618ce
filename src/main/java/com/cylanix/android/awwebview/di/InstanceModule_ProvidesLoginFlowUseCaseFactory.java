/*
 * Builds an ILoginFlowUseCase from the login flow complete lock and the config provider. get()
 * resolves both from their providers, and the static method forwards them to InstanceModule,
 * throwing on a null result. The constructor and create() just store the providers, so resolution
 * waits until get() runs.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.login.ILoginFlowCompleteLock;
import com.cylanix.android.awwebview.login.ILoginFlowUseCase;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesLoginFlowUseCaseFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider loginFlowCompleteLockProvider;

  private final DependencyProvider configProvider;

  /**
   * The lock provider comes first, then the config provider. Both share one type, so only keeping
   * this order consistent with get() and create() keeps them correct.
   */
  public InstanceModule_ProvidesLoginFlowUseCaseFactory(InstanceModule module,
      DependencyProvider loginFlowCompleteLockProvider,
      DependencyProvider configProvider) {
    this.module = module;
    this.loginFlowCompleteLockProvider = loginFlowCompleteLockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ILoginFlowUseCase get() {
    return providesLoginFlowUseCase(module, loginFlowCompleteLockProvider.get(), configProvider.get());
  }

  public static InstanceModule_ProvidesLoginFlowUseCaseFactory create(InstanceModule module,
      DependencyProvider loginFlowCompleteLockProvider,
      DependencyProvider configProvider) {
    return new InstanceModule_ProvidesLoginFlowUseCaseFactory(module, loginFlowCompleteLockProvider, configProvider);
  }

  public static ILoginFlowUseCase providesLoginFlowUseCase(InstanceModule module,
      ILoginFlowCompleteLock loginFlowCompleteLock, IConfigProvider configProvider) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.providesLoginFlowUseCase(loginFlowCompleteLock, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
