/*
 * Produces the IAuthProvider from a geolocation session store and a config store: get() fetches
 * each from its provider, session store first, and forwards them with the SdkModule to the static
 * providesAuthProvider. That method calls the module and rejects a null result, so a null from the
 * module fails at injection time rather than at first use. No value is cached between calls.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.IConfigStore;
import com.cylanix.android.awgeolocation.retrofit.IAuthProvider;
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesAuthProviderFactory implements Provider {
  private final SdkModule module;

  private final Provider sessionStoreProvider;

  private final Provider configStoreProvider;

  public SdkModule_ProvidesAuthProviderFactory(SdkModule module,
      Provider sessionStoreProvider, Provider configStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public IAuthProvider get() {
    // Each get() asks both providers again, so the stores' lifetimes are set by those providers.
    return providesAuthProvider(module, (IGeolocationSessionStore) sessionStoreProvider.get(), (IConfigStore) configStoreProvider.get());
  }

  public static SdkModule_ProvidesAuthProviderFactory create(SdkModule module,
      Provider sessionStoreProvider, Provider configStoreProvider) {
    return new SdkModule_ProvidesAuthProviderFactory(module, sessionStoreProvider, configStoreProvider);
  }

  public static IAuthProvider providesAuthProvider(SdkModule instance,
      IGeolocationSessionStore geolocationSessionStore, IConfigStore configStore) {
    IAuthProvider provider = instance.providesAuthProvider(geolocationSessionStore, configStore);
    Preconditions.checkNotNull(provider);
    return provider;
  }
}
