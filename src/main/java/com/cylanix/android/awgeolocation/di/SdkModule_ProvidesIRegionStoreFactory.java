/*
 * Supplies an IRegionStore by resolving an EventBusBase from its provider and passing it to
 * SdkModule.providesIRegionStore, with a null check on the result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.store.IRegionStore;
import dagger.internal.Factory;
import app.eventbus2.EventBusBase;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesIRegionStoreFactory implements Factory<IRegionStore> {
  private final SdkModule module;

  private final Provider busProvider;

  public SdkModule_ProvidesIRegionStoreFactory(SdkModule module,
      Provider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public IRegionStore get() {
    // Each call fetches the bus and asks the module again, because this factory holds no store
    // between calls.
    return providesIRegionStore(module, (EventBusBase) busProvider.get());
  }

  public static SdkModule_ProvidesIRegionStoreFactory create(SdkModule module,
      Provider busProvider) {
    return new SdkModule_ProvidesIRegionStoreFactory(module, busProvider);
  }

  public static IRegionStore providesIRegionStore(SdkModule instance, EventBusBase bus) {
    IRegionStore store = instance.providesIRegionStore(bus);
    // A null store from the module raises NullPointerException.
    Preconditions.checkNotNull(store);
    return store;
  }
}
