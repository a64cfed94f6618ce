/*
 * Supplies an ILicenseNameStore by calling SdkModule.providesLicenseNameStore, which takes no
 * dependencies, and rejects a null result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.store.ILicenseNameStore;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesLicenseNameStoreFactory implements Factory<ILicenseNameStore> {
  private final SdkModule module;

  public SdkModule_ProvidesLicenseNameStoreFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ILicenseNameStore get() {
    // No providers are involved, so get only delegates, and repeated calls invoke the module
    // method each time.
    return providesLicenseNameStore(module);
  }

  public static SdkModule_ProvidesLicenseNameStoreFactory create(SdkModule module) {
    return new SdkModule_ProvidesLicenseNameStoreFactory(module);
  }

  public static ILicenseNameStore providesLicenseNameStore(SdkModule instance) {
    ILicenseNameStore store = instance.providesLicenseNameStore();
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(store);
    return store;
  }
}
