/*
 * Supplies GeoUtilsAuthStatusChecker: get() reads an EventBusBase from busProvider and passes it
 * to the static providesAuthStatusChecker, which delegates to SdkModule and throws on null.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker;

import app.eventbus2.EventBusBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesAuthStatusCheckerFactory implements Provider {
  private final SdkModule module;

  private final Provider busProvider;

  public SdkModule_ProvidesAuthStatusCheckerFactory(SdkModule module,
      Provider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public GeoUtilsAuthStatusChecker get() {
    // The bus is fetched on every call and cast from the raw Provider's Object; any other type
    // fails with ClassCastException.
    return providesAuthStatusChecker(module, (EventBusBase) busProvider.get());
  }

  public static SdkModule_ProvidesAuthStatusCheckerFactory create(SdkModule module,
      Provider busProvider) {
    return new SdkModule_ProvidesAuthStatusCheckerFactory(module, busProvider);
  }

  /**
   * Usable without a factory instance when the bus is already available.
   */
  public static GeoUtilsAuthStatusChecker providesAuthStatusChecker(SdkModule instance,
      EventBusBase futureEventBus) {
    GeoUtilsAuthStatusChecker checker = instance.providesAuthStatusChecker(futureEventBus);
    Preconditions.checkNotNull(checker);
    return checker;
  }
}
