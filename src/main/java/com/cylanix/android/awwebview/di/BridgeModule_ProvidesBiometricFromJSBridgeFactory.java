/*
 * Supplies a BiometricFromJavascriptBridge built from a log wrapper, a biometric use case and the
 * config provider. The constructor only stores the three providers; get() resolves them, casts
 * each to its interface and passes them to BridgeModule through the static
 * providesBiometricFromJSBridge, which rejects a null bridge.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.biometrics.IBiometricUseCase;
import com.cylanix.android.awwebview.bridges.BiometricFromJavascriptBridge;
import com.cylanix.android.awwebview.tools.ILogWrapper;

import dagger.internal.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

public final class BridgeModule_ProvidesBiometricFromJSBridgeFactory implements Provider2 {
  private final BridgeModule module;

  private final DependencyProvider logWrapperProvider;

  private final DependencyProvider useCaseProvider;

  private final DependencyProvider configProvider;

  public BridgeModule_ProvidesBiometricFromJSBridgeFactory(BridgeModule module,
      DependencyProvider logWrapperProvider, DependencyProvider useCaseProvider,
      DependencyProvider configProvider) {
    this.module = module;
    this.logWrapperProvider = logWrapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BiometricFromJavascriptBridge get() {
    // Java evaluates these arguments left to right, so the log wrapper is resolved first, and if
    // one provider throws, the providers after it are not called.
    return providesBiometricFromJSBridge(module, (ILogWrapper) logWrapperProvider.get(),
        (IBiometricUseCase) useCaseProvider.get(), (IConfigProvider) configProvider.get());
  }

  public static BridgeModule_ProvidesBiometricFromJSBridgeFactory create(BridgeModule module,
      DependencyProvider logWrapperProvider, DependencyProvider useCaseProvider,
      DependencyProvider configProvider) {
    return new BridgeModule_ProvidesBiometricFromJSBridgeFactory(module, logWrapperProvider, useCaseProvider, configProvider);
  }

  public static BiometricFromJavascriptBridge providesBiometricFromJSBridge(
      BridgeModule instance, ILogWrapper logWrapper, IBiometricUseCase useCase,
      IConfigProvider configProvider) {
    // The module method decides how the bridge is built; this wrapper adds only the null check,
    // which throws NullPointerException instead of returning null.
    BiometricFromJavascriptBridge bridge = instance.providesBiometricFromJSBridge(logWrapper, useCase, configProvider);
    Preconditions.checkNotNull(bridge, "Cannot return null from a non-@Nullable @Provides method");
    return bridge;
  }
}
