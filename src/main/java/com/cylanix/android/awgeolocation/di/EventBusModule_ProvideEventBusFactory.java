/*
 * Adapts EventBusModule.provideEventBus to a Provider. Each get() calls the module again with no
 * caching of its own and rejects a null result, so reuse comes only from the DoubleCheck wrapper
 * DaggerSdkComponent adds.
 */
package com.cylanix.android.awgeolocation.di;

import app.eventbus2.EventBusBase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EventBusModule_ProvideEventBusFactory implements Provider {
  private final EventBusModule module;

  public EventBusModule_ProvideEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBusBase get() {
    return provideEventBus(module);
  }

  public static EventBusModule_ProvideEventBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvideEventBusFactory(module);
  }

  public static EventBusBase provideEventBus(EventBusModule instance) {
    EventBusBase eventBus = instance.provideEventBus();
    // A null result from the module throws NullPointerException here instead of reaching a
    // consumer.
    Preconditions.checkNotNull(eventBus);
    return eventBus;
  }
}
