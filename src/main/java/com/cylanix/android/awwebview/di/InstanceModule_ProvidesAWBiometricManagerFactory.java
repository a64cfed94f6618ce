/*
 * Supplies an IAWBiometricManager by gathering six dependencies from stored providers and passing
 * them to InstanceModule: a ReportType, the config provider, a context, a CipherSource, secure
 * storage and a weak web view reference. The constructor and create() only store the providers,
 * and nothing is resolved until get() runs. The static method can also be called directly with
 * ready-made values, and it turns a null from the module into an exception.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.biometrics.IAWBiometricManager;
import com.cylanix.android.awwebview.securestorage.IAWSecureStorage;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

import biometric.ReportType;

import cipher.CipherSource;

public final class InstanceModule_ProvidesAWBiometricManagerFactory implements Provider2 {
  private final InstanceModule module;

  private final DependencyProvider bioManagerProvider;

  private final DependencyProvider configProvider;

  private final DependencyProvider contextProvider;

  private final DependencyProvider encryptionManagerProvider;

  private final DependencyProvider secureStorageProvider;

  private final DependencyProvider webViewProvider;

  /**
   * All six providers share the DependencyProvider type, so a swapped argument would not be caught
   * by the parameter types. Keep this order lined up with create() and with the field each get()
   * call reads.
   */
  public InstanceModule_ProvidesAWBiometricManagerFactory(InstanceModule module,
      DependencyProvider bioManagerProvider,
      DependencyProvider configProvider,
      DependencyProvider contextProvider,
      DependencyProvider encryptionManagerProvider,
      DependencyProvider secureStorageProvider,
      DependencyProvider webViewProvider) {
    this.module = module;
    this.bioManagerProvider = bioManagerProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public IAWBiometricManager get() {
    // The providers are queried left to right on every call, in the same order as the static
    // method's parameters, and no result is kept between calls.
    return providesAWBiometricManager(module, bioManagerProvider.get(), configProvider.get(), contextProvider.get(), encryptionManagerProvider.get(), secureStorageProvider.get(), webViewProvider.get());
  }

  public static InstanceModule_ProvidesAWBiometricManagerFactory create(InstanceModule module,
      DependencyProvider bioManagerProvider,
      DependencyProvider configProvider,
      DependencyProvider contextProvider,
      DependencyProvider encryptionManagerProvider,
      DependencyProvider secureStorageProvider,
      DependencyProvider webViewProvider) {
    return new InstanceModule_ProvidesAWBiometricManagerFactory(module, bioManagerProvider, configProvider, contextProvider, encryptionManagerProvider, secureStorageProvider, webViewProvider);
  }

  public static IAWBiometricManager providesAWBiometricManager(InstanceModule module,
      ReportType bioManager, IConfigProvider configProvider, Context context,
      CipherSource encryptionManager, IAWSecureStorage secureStorage,
      WeakReference<IAWWebView> webViewWeakReference) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message.
    return dagger.internal.Preconditions.checkNotNull(module.providesAWBiometricManager(bioManager, configProvider, context, encryptionManager, secureStorage, webViewWeakReference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
