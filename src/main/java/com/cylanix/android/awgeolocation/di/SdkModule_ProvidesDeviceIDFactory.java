/*
 * Turns an IAttributeProvider into a DeviceID: get() fetches the attribute provider from
 * deviceIDProvider and passes it to the static providesDeviceID, which asks SdkModule for the
 * DeviceID and throws if none comes back.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.logging.DeviceID;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesDeviceIDFactory implements Provider {
  private final SdkModule module;

  private final Provider deviceIDProvider;

  public SdkModule_ProvidesDeviceIDFactory(SdkModule module,
      Provider deviceIDProvider) {
    this.module = module;
    this.deviceIDProvider = deviceIDProvider;
  }

  @Override
  public DeviceID get() {
    // The field holds a provider of IAttributeProvider, not of DeviceID; its result is cast before
    // the module builds the DeviceID from it.
    return providesDeviceID(module, (IAttributeProvider) deviceIDProvider.get());
  }

  public static SdkModule_ProvidesDeviceIDFactory create(SdkModule module,
      Provider deviceIDProvider) {
    return new SdkModule_ProvidesDeviceIDFactory(module, deviceIDProvider);
  }

  public static DeviceID providesDeviceID(SdkModule instance, IAttributeProvider deviceIdProvider) {
    DeviceID id = instance.providesDeviceID(deviceIdProvider);
    Preconditions.checkNotNull(id);
    return id;
  }
}
