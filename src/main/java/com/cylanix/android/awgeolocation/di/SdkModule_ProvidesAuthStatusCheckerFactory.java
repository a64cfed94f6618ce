package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker;

import app.eventbus2.EventBusBase;

import app.label.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Unlike the sibling factories that cast to EventBusKeyed, this one needs its provider to yield an
 * EventBusBase.
 */
public final class SdkModule_ProvidesAuthStatusCheckerFactory implements Provider2 {
  private final SdkModule module;

  private final DependencyProvider busProvider;

  public SdkModule_ProvidesAuthStatusCheckerFactory(SdkModule module,
      DependencyProvider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public GeoUtilsAuthStatusChecker get() {
    return providesAuthStatusChecker(module, (EventBusBase) busProvider.get());
  }

  public static SdkModule_ProvidesAuthStatusCheckerFactory create(SdkModule module,
      DependencyProvider busProvider) {
    return new SdkModule_ProvidesAuthStatusCheckerFactory(module, busProvider);
  }

  /**
   * Callers may pass an already resolved bus here, which skips busProvider entirely.
   */
  public static GeoUtilsAuthStatusChecker providesAuthStatusChecker(SdkModule instance,
      EventBusBase futureEventBus) {
    GeoUtilsAuthStatusChecker checker = instance.providesAuthStatusChecker(futureEventBus);
    Preconditions.checkNotNull(checker);
    return checker;
  }
}
