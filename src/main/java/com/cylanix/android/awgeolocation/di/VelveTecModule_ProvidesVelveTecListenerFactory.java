package com.cylanix.android.awgeolocation.di;

import com.velvetec.client.VelveTecClientListener;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Builds the VelveTecClientListener from the keyed bus. A new listener is requested from the
 * module on every get().
 */
public final class VelveTecModule_ProvidesVelveTecListenerFactory implements Provider {
  private final VelveTecModule module;

  private final Provider busProvider;

  public VelveTecModule_ProvidesVelveTecListenerFactory(VelveTecModule module,
      Provider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public VelveTecClientListener get() {
    // busProvider must yield an EventBusKeyed, or the cast throws ClassCastException.
    return providesVelveTecListener(module, (EventBusKeyed) busProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecListenerFactory create(VelveTecModule module,
      Provider busProvider) {
    return new VelveTecModule_ProvidesVelveTecListenerFactory(module, busProvider);
  }

  public static VelveTecClientListener providesVelveTecListener(VelveTecModule module,
      EventBusKeyed bus) {
    VelveTecClientListener listener = module.providesVelveTecListener(bus);
    // The listener passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
