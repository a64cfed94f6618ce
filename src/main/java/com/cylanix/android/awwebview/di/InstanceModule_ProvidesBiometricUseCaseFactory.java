/*
 * Assembles an IBiometricUseCase from five collaborators: the biometric manager, the JavaScript
 * bridge, secure storage, a device wrapper and the login flow complete lock. get() resolves each
 * one from its provider. The static method forwards them to InstanceModule and throws if the
 * module yields null.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.biometrics.IAWBiometricManager;
import com.cylanix.android.awwebview.biometrics.IBiometricUseCase;
import com.cylanix.android.awwebview.bridges.IBiometricToJavascriptBridge;
import com.cylanix.android.awwebview.login.ILoginFlowCompleteLock;
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage;
import com.cylanix.android.awwebview.tools.IDeviceWrapper;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesBiometricUseCaseFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider biometricManagerProvider;

  private final DependencyProvider bridgeProvider;

  private final DependencyProvider secureStorageProvider;

  private final DependencyProvider deviceWrapperProvider;

  private final DependencyProvider loginFlowCompleteLockProvider;

  /**
   * All five providers are the same DependencyProvider type, so the compiler cannot catch a
   * swapped argument. Keep this order aligned with create() and with the field each get() call
   * reads.
   */
  public InstanceModule_ProvidesBiometricUseCaseFactory(InstanceModule module,
      DependencyProvider biometricManagerProvider,
      DependencyProvider bridgeProvider,
      DependencyProvider secureStorageProvider,
      DependencyProvider deviceWrapperProvider,
      DependencyProvider loginFlowCompleteLockProvider) {
    this.module = module;
    this.biometricManagerProvider = biometricManagerProvider;
    this.bridgeProvider = bridgeProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.deviceWrapperProvider = deviceWrapperProvider;
    this.loginFlowCompleteLockProvider = loginFlowCompleteLockProvider;
  }

  @Override
  public IBiometricUseCase get() {
    // Resolution happens on every call in field order. Whether the same biometric manager or lock
    // is shared with other objects depends only on the providers supplied, since nothing is held
    // here.
    return providesBiometricUseCase(module, biometricManagerProvider.get(), bridgeProvider.get(), secureStorageProvider.get(), deviceWrapperProvider.get(), loginFlowCompleteLockProvider.get());
  }

  public static InstanceModule_ProvidesBiometricUseCaseFactory create(InstanceModule module,
      DependencyProvider biometricManagerProvider,
      DependencyProvider bridgeProvider,
      DependencyProvider secureStorageProvider,
      DependencyProvider deviceWrapperProvider,
      DependencyProvider loginFlowCompleteLockProvider) {
    return new InstanceModule_ProvidesBiometricUseCaseFactory(module, biometricManagerProvider, bridgeProvider, secureStorageProvider, deviceWrapperProvider, loginFlowCompleteLockProvider);
  }

  /**
   * Needs no factory instance, so callers that already hold resolved dependencies can call it
   * directly.
   */
  public static IBiometricUseCase providesBiometricUseCase(InstanceModule module,
      IAWBiometricManager biometricManager, IBiometricToJavascriptBridge bridge,
      IAWSecureStorage secureStorage, IDeviceWrapper deviceWrapper,
      ILoginFlowCompleteLock loginCompleteLock) {
    // checkNotNull converts a null return from the module into a NullPointerException with this
    // message.
    return dagger.internal.Preconditions.checkNotNull(module.providesBiometricUseCase(biometricManager, bridge, secureStorage, deviceWrapper, loginCompleteLock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
