/*
 * Dagger-style provider that returns the EncryptHelper made by
 * EncryptionModule.providesEncryptHelper. get() goes through getEncryptHelper to the static
 * providesEncryptHelper, which rejects a null result via Preconditions.checkNotNull. The factory
 * keeps no instance, so reuse across calls is up to the module.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Provider2 {
  private static int flowCounter;
  private static int flowToggle = 1;
  private final EncryptionModule module;

  public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    flowToggle = (flowCounter + 109) % 128;
    EncryptHelper helper = getEncryptHelper();
    flowCounter = (flowToggle + 75) % 128;
    return helper;
  }

  public final EncryptHelper getEncryptHelper() {
    int flow = flowToggle + 87;
    flowCounter = flow % 128;
    int parity = flow % 2;
    EncryptHelper helper = providesEncryptHelper(module);
    if (parity != 0) {
      int unused = 33 / 0;
    }
    return helper;
  }

  public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
    EncryptionModule_ProvidesEncryptHelperFactory factory = new EncryptionModule_ProvidesEncryptHelperFactory(module);
    int flow = flowCounter + 109;
    flowToggle = flow % 128;
    if (flow % 2 == 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Static so generated components can call the module directly. checkNotNull throws if the module
   * method returns null.
   */
  public static EncryptHelper providesEncryptHelper(EncryptionModule instance) {
    int flow = flowCounter + 111;
    flowToggle = flow % 128;
    int parity = flow % 2;
    EncryptHelper helper = instance.providesEncryptHelper();
    Preconditions.checkNotNull(helper);
    if (parity == 0) {
      throw null;
    }
    return helper;
  }
}
