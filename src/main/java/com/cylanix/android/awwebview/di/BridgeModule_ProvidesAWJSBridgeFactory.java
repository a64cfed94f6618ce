/*
 * Creates the AWFromJavascriptBridge from four use cases: tmx, ixsafen, IWA and login flow. get()
 * resolves each provider at call time, casts it to its interface, and passes all four to the
 * static providesAWJSBridge, which delegates to BridgeModule and throws if the module returns
 * null. The static method can also be called directly with ready instances, skipping the
 * providers.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IIWAUseCase;
import com.cylanix.android.awwebview.ITMXUseCase;
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge;
import com.cylanix.android.awwebview.idscan.IAWIxsafenUseCase;
import com.cylanix.android.awwebview.login.ILoginFlowUseCase;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

public final class BridgeModule_ProvidesAWJSBridgeFactory implements Provider2 {
  private final BridgeModule module;

  private final DependencyProvider tmxUseCaseProvider;

  private final DependencyProvider ixsafenUseCaseProvider;

  private final DependencyProvider iwaUseCaseProvider;

  private final DependencyProvider loginFlowUseCaseProvider;

  public BridgeModule_ProvidesAWJSBridgeFactory(BridgeModule module,
      DependencyProvider tmxUseCaseProvider,
      DependencyProvider ixsafenUseCaseProvider,
      DependencyProvider iwaUseCaseProvider,
      DependencyProvider loginFlowUseCaseProvider) {
    this.module = module;
    this.tmxUseCaseProvider = tmxUseCaseProvider;
    this.ixsafenUseCaseProvider = ixsafenUseCaseProvider;
    this.iwaUseCaseProvider = iwaUseCaseProvider;
    this.loginFlowUseCaseProvider = loginFlowUseCaseProvider;
  }

  @Override
  public AWFromJavascriptBridge get() {
    // Each get() call asks all four providers again, so whether the bridge gets fresh use-case
    // instances depends on how the caller wrapped those providers.
    return providesAWJSBridge(module, (ITMXUseCase) tmxUseCaseProvider.get(),
        (IAWIxsafenUseCase) ixsafenUseCaseProvider.get(), (IIWAUseCase) iwaUseCaseProvider.get(),
        (ILoginFlowUseCase) loginFlowUseCaseProvider.get());
  }

  public static BridgeModule_ProvidesAWJSBridgeFactory create(BridgeModule module,
      DependencyProvider tmxUseCaseProvider,
      DependencyProvider ixsafenUseCaseProvider,
      DependencyProvider iwaUseCaseProvider,
      DependencyProvider loginFlowUseCaseProvider) {
    // The argument order must match the constructor: tmx, ixsafen, iwa, then login flow. All four
    // share the DependencyProvider type, so a swap still compiles.
    return new BridgeModule_ProvidesAWJSBridgeFactory(module, tmxUseCaseProvider, ixsafenUseCaseProvider, iwaUseCaseProvider, loginFlowUseCaseProvider);
  }

  public static AWFromJavascriptBridge providesAWJSBridge(BridgeModule instance,
      ITMXUseCase tmxUseCase, IAWIxsafenUseCase ixsafenUseCase, IIWAUseCase iwaUseCase,
      ILoginFlowUseCase loginFlowUseCase) {
    // Here a mismatch in argument order would not compile, because each parameter has its own
    // interface type, unlike the provider arguments of create.
    AWFromJavascriptBridge bridge = instance.providesAWJSBridge(tmxUseCase, ixsafenUseCase, iwaUseCase, loginFlowUseCase);
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message, so a null
    // bridge never reaches the caller.
    Preconditions.checkNotNull(bridge, "Cannot return null from a non-@Nullable @Provides method");
    return bridge;
  }
}
