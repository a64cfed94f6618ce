/*
 * Supplies a GeoUtilsRetryCounter by calling SdkModule.providesRetryCounter, which takes no
 * inputs; the factory keeps no cached result, so each get() asks the module again.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.utils.GeoUtilsRetryCounter;

import javax.inject.Provider;

public final class SdkModule_ProvidesRetryCounterFactory implements Provider {
  private final SdkModule module;

  public SdkModule_ProvidesRetryCounterFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GeoUtilsRetryCounter get() {
    return providesRetryCounter(module);
  }

  public static SdkModule_ProvidesRetryCounterFactory create(SdkModule module) {
    return new SdkModule_ProvidesRetryCounterFactory(module);
  }

  public static GeoUtilsRetryCounter providesRetryCounter(SdkModule instance) {
    GeoUtilsRetryCounter counter = instance.providesRetryCounter();
    // A null counter from the module stops injection here with NullPointerException instead of
    // reaching the consumer.
    Preconditions.checkNotNull(counter);
    return counter;
  }
}
