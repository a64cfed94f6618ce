/*
 * Supplies an ILicenseStore by calling SdkModule.providesLicenseStore, which takes no
 * dependencies, and rejects a null result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.store.ILicenseStore;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesLicenseStoreFactory implements Factory<ILicenseStore> {
  private final SdkModule module;

  public SdkModule_ProvidesLicenseStoreFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ILicenseStore get() {
    // Each call goes straight to the module, because this factory keeps no store of its own.
    return providesLicenseStore(module);
  }

  public static SdkModule_ProvidesLicenseStoreFactory create(SdkModule module) {
    return new SdkModule_ProvidesLicenseStoreFactory(module);
  }

  public static ILicenseStore providesLicenseStore(SdkModule instance) {
    ILicenseStore store = instance.providesLicenseStore();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(store);
    return store;
  }
}
