/*
 * Adapts EventBusModule.provideFutureEventBus to a Provider of EventBusKeyed. Every get() asks the
 * module again and fails with NullPointerException on null, and reuse comes from the DoubleCheck
 * wrapper applied in DaggerSdkComponent.
 */
package com.cylanix.android.awgeolocation.di;

import app.eventbus2.EventBusKeyed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EventBusModule_ProvideFutureEventBusFactory implements Provider {
  private final EventBusModule module;

  public EventBusModule_ProvideFutureEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBusKeyed get() {
    return provideFutureEventBus(module);
  }

  public static EventBusModule_ProvideFutureEventBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvideFutureEventBusFactory(module);
  }

  public static EventBusKeyed provideFutureEventBus(EventBusModule instance) {
    EventBusKeyed futureEventBus = instance.provideFutureEventBus();
    Preconditions.checkNotNull(futureEventBus);
    return futureEventBus;
  }
}
