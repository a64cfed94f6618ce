/*
 * Supplies an ILocationStore by resolving a key-value store manager, an event bus and the feature
 * flag manager from providers. It passes them to SdkModule.providesLocationStore. Construction
 * only stores the providers, and each get call resolves all three and reruns the module method.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.store.IKeyValueStoreManager;
import com.cylanix.android.awgeolocation.store.ILocationStore;
import dagger.internal.Factory;
import app.eventbus2.EventBusBase;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesLocationStoreFactory implements Factory<ILocationStore> {
  private final SdkModule module;

  // get casts this provider's value to IKeyValueStoreManager, the type the module method takes.
  private final Provider sharedPrefStoreProvider;

  private final Provider eventBusProvider;

  private final Provider featureFlagManagerProvider;

  public SdkModule_ProvidesLocationStoreFactory(SdkModule module,
      Provider sharedPrefStoreProvider, Provider eventBusProvider,
      Provider featureFlagManagerProvider) {
    this.module = module;
    this.sharedPrefStoreProvider = sharedPrefStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ILocationStore get() {
    // Dependencies are fetched eagerly in argument order: key-value store manager, event bus, then
    // feature flag manager.
    return providesLocationStore(module, (IKeyValueStoreManager) sharedPrefStoreProvider.get(), (EventBusBase) eventBusProvider.get(), (IFeatureFlagManager) featureFlagManagerProvider.get());
  }

  public static SdkModule_ProvidesLocationStoreFactory create(SdkModule module,
      Provider sharedPrefStoreProvider, Provider eventBusProvider,
      Provider featureFlagManagerProvider) {
    return new SdkModule_ProvidesLocationStoreFactory(module, sharedPrefStoreProvider, eventBusProvider, featureFlagManagerProvider);
  }

  public static ILocationStore providesLocationStore(SdkModule instance,
      IKeyValueStoreManager sharedPrefStore, EventBusBase eventBus,
      IFeatureFlagManager featureFlagManager) {
    ILocationStore store = instance.providesLocationStore(sharedPrefStore, eventBus, featureFlagManager);
    // A null store from the module raises NullPointerException rather than reaching the caller.
    Preconditions.checkNotNull(store);
    return store;
  }
}
