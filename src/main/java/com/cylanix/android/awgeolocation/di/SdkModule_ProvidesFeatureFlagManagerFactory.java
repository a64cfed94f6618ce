/*
 * Supplies an IFeatureFlagManager by resolving the app config and device ID from their providers.
 * It passes them, with a lazily resolved SDK state manager, to
 * SdkModule.providesFeatureFlagManager. Construction only stores the providers, and each get call
 * builds a new Lazy wrapper and asks the module again.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.logging.DeviceID;
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The raw Provider fields are cast in get, and these suppressions cover those unchecked casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesFeatureFlagManagerFactory implements Factory<IFeatureFlagManager> {
  private final SdkModule module;

  private final Provider appConfigProvider;

  private final Provider deviceIDProvider;

  private final Provider sdkStateManagerProvider;

  public SdkModule_ProvidesFeatureFlagManagerFactory(SdkModule module,
      Provider appConfigProvider, Provider deviceIDProvider,
      Provider sdkStateManagerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.deviceIDProvider = deviceIDProvider;
    this.sdkStateManagerProvider = sdkStateManagerProvider;
  }

  @Override
  public IFeatureFlagManager get() {
    // DoubleCheck.lazy defers sdkStateManagerProvider.get() until the manager first calls get on
    // the Lazy, then caches that value. Building the feature flag manager therefore does not build
    // the state manager.
    return providesFeatureFlagManager(module, (AppConfig) appConfigProvider.get(), (DeviceID) deviceIDProvider.get(), DoubleCheck.lazy(sdkStateManagerProvider));
  }

  public static SdkModule_ProvidesFeatureFlagManagerFactory create(SdkModule module,
      Provider appConfigProvider, Provider deviceIDProvider,
      Provider sdkStateManagerProvider) {
    return new SdkModule_ProvidesFeatureFlagManagerFactory(module, appConfigProvider, deviceIDProvider, sdkStateManagerProvider);
  }

  public static IFeatureFlagManager providesFeatureFlagManager(SdkModule instance,
      AppConfig appConfig, DeviceID deviceID, Lazy<ISDKStateManager> sdkStateManager) {
    IFeatureFlagManager manager = instance.providesFeatureFlagManager(appConfig, deviceID, sdkStateManager);
    // A null manager from the module triggers NullPointerException here instead of being returned.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
