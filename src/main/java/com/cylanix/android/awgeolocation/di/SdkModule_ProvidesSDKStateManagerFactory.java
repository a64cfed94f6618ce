/*
 * Supplies an ISDKStateManager whose single input, an IFeatureFlagManager, is drawn from an
 * injected provider on every get() call and passed to SdkModule.providesSDKStateManager. The
 * static providesSDKStateManager helper performs the same module call with the same null check, so
 * direct callers and the provider path behave identically.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager;

import javax.inject.Provider;


public final class SdkModule_ProvidesSDKStateManagerFactory implements Provider {
  private final SdkModule module;

  private final Provider featureFlagManagerProvider;

  public SdkModule_ProvidesSDKStateManagerFactory(SdkModule module,
      Provider featureFlagManagerProvider) {
    this.module = module;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ISDKStateManager get() {
    // A provider returning anything other than an IFeatureFlagManager fails this cast with
    // ClassCastException.
    return providesSDKStateManager(module, (com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager) featureFlagManagerProvider.get());
  }

  public static SdkModule_ProvidesSDKStateManagerFactory create(SdkModule module,
      Provider featureFlagManagerProvider) {
    return new SdkModule_ProvidesSDKStateManagerFactory(module, featureFlagManagerProvider);
  }

  public static ISDKStateManager providesSDKStateManager(SdkModule instance,
      IFeatureFlagManager featureFlagManager) {
    ISDKStateManager stateManager = instance.providesSDKStateManager(featureFlagManager);
    // Null from the module throws NullPointerException.
    Preconditions.checkNotNull(stateManager);
    return stateManager;
  }
}
