/*
 * Supplies the VelveTecClientStopUpdatingListener from an EventBusKeyed: get() reads the bus from
 * busProvider and passes it with the VelveTecModule to the static providesVelveTecStopListener,
 * which asks the module for the listener and throws on null.
 */
package com.cylanix.android.awgeolocation.di;

import com.velvetec.client.VelveTecClientStopUpdatingListener;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Each get() fetches the bus and asks the module for a VelveTecClientStopUpdatingListener.
 * Nothing is held between calls.
 */
public final class VelveTecModule_ProvidesVelveTecStopListenerFactory implements Provider {
  private final VelveTecModule module;

  private final Provider busProvider;

  public VelveTecModule_ProvidesVelveTecStopListenerFactory(VelveTecModule module,
      Provider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public VelveTecClientStopUpdatingListener get() {
    // The raw Provider's Object is cast to EventBusKeyed; a provider of another bus type fails
    // here with ClassCastException.
    return providesVelveTecStopListener(module, (EventBusKeyed) busProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecStopListenerFactory create(VelveTecModule module,
      Provider busProvider) {
    return new VelveTecModule_ProvidesVelveTecStopListenerFactory(module, busProvider);
  }

  /**
   * Callable directly when the bus is already in hand.
   */
  public static VelveTecClientStopUpdatingListener providesVelveTecStopListener(VelveTecModule instance,
      EventBusKeyed futureEventBus) {
    VelveTecClientStopUpdatingListener listener = instance.providesVelveTecStopListener(futureEventBus);
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
