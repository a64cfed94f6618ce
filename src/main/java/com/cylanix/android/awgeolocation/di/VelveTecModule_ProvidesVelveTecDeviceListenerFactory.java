/*
 * Turns VelveTecModule.providesVelveTecDeviceListener into a Provider of
 * VelveTecClientDeviceConfigListener, built from an EventBusKeyed taken from busProvider on every
 * get(). The static method calls the module and throws on a null listener.
 */
package com.cylanix.android.awgeolocation.di;

import com.velvetec.client.VelveTecClientDeviceConfigListener;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class VelveTecModule_ProvidesVelveTecDeviceListenerFactory implements Provider {
  private final VelveTecModule module;

  private final Provider busProvider;

  public VelveTecModule_ProvidesVelveTecDeviceListenerFactory(VelveTecModule module,
      Provider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public VelveTecClientDeviceConfigListener get() {
    // busProvider must yield an EventBusKeyed, otherwise the cast throws a ClassCastException
    // before the module is called.
    return providesVelveTecDeviceListener(module, (EventBusKeyed) busProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecDeviceListenerFactory create(
      VelveTecModule module, Provider busProvider) {
    // Same as calling the constructor.
    return new VelveTecModule_ProvidesVelveTecDeviceListenerFactory(module, busProvider);
  }

  public static VelveTecClientDeviceConfigListener providesVelveTecDeviceListener(
      VelveTecModule module, EventBusKeyed bus) {
    VelveTecClientDeviceConfigListener listener = module.providesVelveTecDeviceListener(bus);
    // The listener passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
