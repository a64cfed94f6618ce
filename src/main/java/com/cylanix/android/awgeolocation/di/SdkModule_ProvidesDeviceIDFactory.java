package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.logging.DeviceID;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;

import app.label.Preconditions;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Turns an IAttributeProvider into a DeviceID. deviceIDProvider must yield an IAttributeProvider,
 * not a DeviceID, or the cast in get() fails.
 */
public final class SdkModule_ProvidesDeviceIDFactory implements Provider2 {
  private final SdkModule module;

  private final DependencyProvider deviceIDProvider;

  public SdkModule_ProvidesDeviceIDFactory(SdkModule module,
      DependencyProvider deviceIDProvider) {
    this.module = module;
    this.deviceIDProvider = deviceIDProvider;
  }

  @Override
  public DeviceID get() {
    return providesDeviceID(module, (IAttributeProvider) deviceIDProvider.get());
  }

  public static SdkModule_ProvidesDeviceIDFactory create(SdkModule module,
      DependencyProvider deviceIDProvider) {
    return new SdkModule_ProvidesDeviceIDFactory(module, deviceIDProvider);
  }

  /**
   * Each call asks the module again, and this factory caches no DeviceID.
   */
  public static DeviceID providesDeviceID(SdkModule instance, IAttributeProvider deviceIdProvider) {
    DeviceID id = instance.providesDeviceID(deviceIdProvider);
    Preconditions.checkNotNull(id);
    return id;
  }
}
