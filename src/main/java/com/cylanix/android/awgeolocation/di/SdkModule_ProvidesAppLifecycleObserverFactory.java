/*
 * Builds an AppLifecycleObserver from an EventBusKeyed: get() fetches the bus from its provider
 * each time and hands it to the static providesAppLifecycleObserver, which delegates to SdkModule.
 * No result is stored, so whether callers share one observer depends on the module or on how this
 * factory is wrapped.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.utils.AppLifecycleObserver;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesAppLifecycleObserverFactory implements Provider {
  private final SdkModule module;

  private final Provider futureEventBusProvider;

  public SdkModule_ProvidesAppLifecycleObserverFactory(SdkModule module,
      Provider futureEventBusProvider) {
    this.module = module;
    this.futureEventBusProvider = futureEventBusProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    return providesAppLifecycleObserver(module, (EventBusKeyed) futureEventBusProvider.get());
  }

  public static SdkModule_ProvidesAppLifecycleObserverFactory create(SdkModule module,
      Provider futureEventBusProvider) {
    return new SdkModule_ProvidesAppLifecycleObserverFactory(module, futureEventBusProvider);
  }

  public static AppLifecycleObserver providesAppLifecycleObserver(SdkModule instance,
      EventBusKeyed futureEventBus) {
    AppLifecycleObserver observer = instance.providesAppLifecycleObserver(futureEventBus);
    // A null from the module ends here with a NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNull(observer);
    return observer;
  }
}
