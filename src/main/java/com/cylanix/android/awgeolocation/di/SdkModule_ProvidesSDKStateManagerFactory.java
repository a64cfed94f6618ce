package com.cylanix.android.awgeolocation.di;

import app.label.Preconditions;

import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Supplies ISDKStateManager from SdkModule, built with the feature flag manager.
 */
public final class SdkModule_ProvidesSDKStateManagerFactory implements Provider2 {
  private final SdkModule module;

  private final DependencyProvider featureFlagManagerProvider;

  public SdkModule_ProvidesSDKStateManagerFactory(SdkModule module,
      DependencyProvider featureFlagManagerProvider) {
    this.module = module;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ISDKStateManager get() {
    // The feature flag manager is fetched on every call rather than once at construction. Each
    // state manager gets whatever that provider returns at that moment.
    return providesSDKStateManager(module, featureFlagManagerProvider.get());
  }

  public static SdkModule_ProvidesSDKStateManagerFactory create(SdkModule module,
      DependencyProvider featureFlagManagerProvider) {
    return new SdkModule_ProvidesSDKStateManagerFactory(module, featureFlagManagerProvider);
  }

  public static ISDKStateManager providesSDKStateManager(SdkModule instance,
      IFeatureFlagManager featureFlagManager) {
    // The module's result goes through checkNotNull before it reaches callers.
    ISDKStateManager stateManager = instance.providesSDKStateManager(featureFlagManager);
    Preconditions.checkNotNull(stateManager);
    return stateManager;
  }
}
