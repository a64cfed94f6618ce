/*
 * Hands out IGeoUtilsDateHelper with no inputs beyond the SdkModule: get() delegates to the static
 * providesDateHelper, which asks the module and throws on null. Nothing is cached, so each get()
 * reaches the module again.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.utils.IGeoUtilsDateHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkModule_ProvidesDateHelperFactory implements Provider {
  private final SdkModule module;

  public SdkModule_ProvidesDateHelperFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public IGeoUtilsDateHelper get() {
    return providesDateHelper(module);
  }

  public static SdkModule_ProvidesDateHelperFactory create(SdkModule module) {
    return new SdkModule_ProvidesDateHelperFactory(module);
  }

  /**
   * Callable without a factory instance.
   */
  public static IGeoUtilsDateHelper providesDateHelper(SdkModule instance) {
    IGeoUtilsDateHelper helper = instance.providesDateHelper();
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
