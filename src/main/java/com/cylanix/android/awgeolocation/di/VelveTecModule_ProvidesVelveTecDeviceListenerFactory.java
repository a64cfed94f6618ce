package com.cylanix.android.awgeolocation.di;

import com.velvetec.client.VelveTecClientDeviceConfigListener;

import app.eventbus2.EventBusKeyed;

import checks.ProvisionChecks;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Builds the device-config listener. Its only dependency is the bus, which is resolved again on
 * every get().
 */
public final class VelveTecModule_ProvidesVelveTecDeviceListenerFactory implements Provider2 {
  private final VelveTecModule module;

  private final DependencyProvider busProvider;

  public VelveTecModule_ProvidesVelveTecDeviceListenerFactory(VelveTecModule module,
      DependencyProvider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public VelveTecClientDeviceConfigListener get() {
    // busProvider must yield an EventBusKeyed. Any other bus type fails the cast with
    // ClassCastException.
    return providesVelveTecDeviceListener(module, (EventBusKeyed) busProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecDeviceListenerFactory create(
      VelveTecModule module, DependencyProvider busProvider) {
    return new VelveTecModule_ProvidesVelveTecDeviceListenerFactory(module, busProvider);
  }

  public static VelveTecClientDeviceConfigListener providesVelveTecDeviceListener(
      VelveTecModule module, EventBusKeyed bus) {
    VelveTecClientDeviceConfigListener listener = module.providesVelveTecDeviceListener(bus);
    // The listener passes through ProvisionChecks.checkNotNull before it is returned.
    ProvisionChecks.checkNotNull(listener);
    return listener;
  }
}
