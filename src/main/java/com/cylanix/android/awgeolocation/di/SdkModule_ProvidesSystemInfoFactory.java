/*
 * Supplies the system-info IAttributeProvider by combining two other IAttributeProvider bindings,
 * one for device ID and one for battery info, through SdkModule.providesSystemInfo. Both inputs
 * share a type, so they are told apart only by position: the device-ID provider's result goes
 * first and the battery provider's second, and swapping them in wiring would compile and run
 * without any cast error.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.logging.IAttributeProvider;

import javax.inject.Provider;


public final class SdkModule_ProvidesSystemInfoFactory implements Provider {
  private final SdkModule module;

  private final Provider deviceIDProvider;

  private final Provider batteryInfoProvider;

  public SdkModule_ProvidesSystemInfoFactory(SdkModule module,
      Provider deviceIDProvider,
      Provider batteryInfoProvider) {
    this.module = module;
    this.deviceIDProvider = deviceIDProvider;
    this.batteryInfoProvider = batteryInfoProvider;
  }

  @Override
  public IAttributeProvider get() {
    // Java evaluates arguments left to right, so the device-ID provider is queried before the
    // battery provider on each call.
    return providesSystemInfo(module, (com.cylanix.android.awgeolocation.logging.IAttributeProvider) deviceIDProvider.get(), (com.cylanix.android.awgeolocation.logging.IAttributeProvider) batteryInfoProvider.get());
  }

  public static SdkModule_ProvidesSystemInfoFactory create(SdkModule module,
      Provider deviceIDProvider,
      Provider batteryInfoProvider) {
    return new SdkModule_ProvidesSystemInfoFactory(module, deviceIDProvider, batteryInfoProvider);
  }

  public static IAttributeProvider providesSystemInfo(SdkModule instance,
      IAttributeProvider deviceIDProvider, IAttributeProvider batteryInfoProvider) {
    IAttributeProvider systemInfo = instance.providesSystemInfo(deviceIDProvider, batteryInfoProvider);
    Preconditions.checkNotNull(systemInfo);
    return systemInfo;
  }
}
