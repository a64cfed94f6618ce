/*
 * Dagger-style provider for FieldEncryptor. get() calls getFieldEncryptor, which pulls an
 * Application and an EncryptHelper from the two DependencyProviders at each call. It hands them to
 * EncryptionModule.providesFieldEncryptor and null-checks the result. Nothing is cached here, so
 * each get() resolves both dependencies again.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.Preconditions;
import inject.Provider2;
import provider.DependencyProvider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Provider2 {
  private static int flowToggle = 1;
  private static int flowCounter;
  private final EncryptionModule module;
  /**
   * Must yield an Application; getFieldEncryptor casts its result, so any other type fails with
   * ClassCastException.
   */
  private final DependencyProvider applicationProvider;
  /**
   * Must yield an EncryptHelper, for example one from
   * EncryptionModule_ProvidesEncryptHelperFactory.
   */
  private final DependencyProvider encryptHelperProvider;

  @Override
  public final Object get() {
    flowCounter = (flowToggle + 91) % 128;
    FieldEncryptor encryptor = getFieldEncryptor();
    int flow = flowCounter + 83;
    flowToggle = flow % 128;
    if (flow % 2 == 0) {
      throw null;
    }
    return encryptor;
  }

  public final FieldEncryptor getFieldEncryptor() {
    flowToggle = (flowCounter + 1) % 128;
    // The providers are asked in argument order, application first, so any side effects of those
    // calls happen in that order.
    FieldEncryptor encryptor = providesFieldEncryptor(this.module, (Application) this.applicationProvider.get(), (EncryptHelper) this.encryptHelperProvider.get());
    flowToggle = (flowCounter + 85) % 128;
    return encryptor;
  }

  /**
   * Both providers share one declared type, so argument order decides wiring: the second argument
   * is the application, the third the helper.
   */
  public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule encryptionModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
    this.module = encryptionModule;
    this.applicationProvider = dependencyProvider;
    this.encryptHelperProvider = dependencyProvider2;
  }

  public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule encryptionModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
    EncryptionModule_ProvidesFieldEncryptorFactory factory = new EncryptionModule_ProvidesFieldEncryptorFactory(encryptionModule, dependencyProvider, dependencyProvider2);
    int flow = flowCounter + 21;
    flowToggle = flow % 128;
    if (flow % 2 == 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Checks the module's result with checkNotNull, so a null FieldEncryptor throws here instead of
   * reaching callers.
   */
  public static FieldEncryptor providesFieldEncryptor(EncryptionModule encryptionModule, Application application, EncryptHelper helper) {
    int flow = flowCounter + 91;
    flowToggle = flow % 128;
    int parity = flow % 2;
    FieldEncryptor encryptor = encryptionModule.providesFieldEncryptor(application, helper);
    Preconditions.checkNotNull(encryptor);
    if (parity == 0) {
      int unused = 91 / 0;
    }
    return encryptor;
  }
}
