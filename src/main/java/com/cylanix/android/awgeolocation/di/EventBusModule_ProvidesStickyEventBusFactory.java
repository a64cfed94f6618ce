/*
 * Adapts EventBusModule.providesStickyEventBus to a Provider of StickyEventBus2. Each get() calls
 * the module again and rejects null with NullPointerException, and DaggerSdkComponent wraps it in
 * DoubleCheck so its consumers share one bus.
 */
package com.cylanix.android.awgeolocation.di;

import app.eventbus2.StickyEventBus2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EventBusModule_ProvidesStickyEventBusFactory implements Provider {
  private final EventBusModule module;

  public EventBusModule_ProvidesStickyEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public StickyEventBus2 get() {
    return providesStickyEventBus(module);
  }

  public static EventBusModule_ProvidesStickyEventBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvidesStickyEventBusFactory(module);
  }

  public static StickyEventBus2 providesStickyEventBus(EventBusModule instance) {
    StickyEventBus2 stickyEventBus = instance.providesStickyEventBus();
    Preconditions.checkNotNull(stickyEventBus);
    return stickyEventBus;
  }
}
