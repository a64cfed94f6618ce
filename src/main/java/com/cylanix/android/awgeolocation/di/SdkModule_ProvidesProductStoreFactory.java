/*
 * Supplies an IProductStore by resolving an EventBusBase from its provider and passing it to
 * SdkModule.providesProductStore, with a null check on the result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.store.IProductStore;
import dagger.internal.Factory;
import app.eventbus2.EventBusBase;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesProductStoreFactory implements Factory<IProductStore> {
  private final SdkModule module;

  private final Provider busProvider;

  public SdkModule_ProvidesProductStoreFactory(SdkModule module,
      Provider busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public IProductStore get() {
    // The bus is fetched and the module called anew on each call, because this factory holds no
    // store.
    return providesProductStore(module, (EventBusBase) busProvider.get());
  }

  public static SdkModule_ProvidesProductStoreFactory create(SdkModule module,
      Provider busProvider) {
    return new SdkModule_ProvidesProductStoreFactory(module, busProvider);
  }

  public static IProductStore providesProductStore(SdkModule instance, EventBusBase bus) {
    IProductStore store = instance.providesProductStore(bus);
    // A null store from the module raises NullPointerException.
    Preconditions.checkNotNull(store);
    return store;
  }
}
