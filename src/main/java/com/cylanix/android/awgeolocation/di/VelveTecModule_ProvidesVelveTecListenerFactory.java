package com.cylanix.android.awgeolocation.di;

import com.velvetec.client.VelveTecClientListener;

import app.eventbus2.EventBusKeyed;

import checks.ProvisionChecks;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Builds the VelveTecClientListener from the keyed bus. A new listener is requested from the
 * module on every get().
 */
public final class VelveTecModule_ProvidesVelveTecListenerFactory implements Provider2 {
  private final VelveTecModule module;

  private final DependencyProvider busProvider;

  public VelveTecModule_ProvidesVelveTecListenerFactory(VelveTecModule module,
      DependencyProvider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public VelveTecClientListener get() {
    // busProvider must yield an EventBusKeyed, or the cast throws ClassCastException.
    return providesVelveTecListener(module, (EventBusKeyed) busProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecListenerFactory create(VelveTecModule module,
      DependencyProvider busProvider) {
    return new VelveTecModule_ProvidesVelveTecListenerFactory(module, busProvider);
  }

  public static VelveTecClientListener providesVelveTecListener(VelveTecModule module,
      EventBusKeyed bus) {
    VelveTecClientListener listener = module.providesVelveTecListener(bus);
    // The listener passes through ProvisionChecks.checkNotNull before it is returned.
    ProvisionChecks.checkNotNull(listener);
    return listener;
  }
}
