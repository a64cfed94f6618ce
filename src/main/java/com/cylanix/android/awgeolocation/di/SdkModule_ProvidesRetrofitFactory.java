/*
 * Supplies a Retrofit instance by resolving an event bus, an auth provider, a
 * GeoUtilsAuthStatusChecker and the config store from providers. It passes them to
 * SdkModule.providesRetrofit. Construction only records the providers, and each get call resolves
 * all four, reruns the module method and rejects a null result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.config.IConfigStore;
import com.cylanix.android.awgeolocation.retrofit.IAuthProvider;
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker;
import dagger.internal.Factory;
import app.eventbus2.EventBusBase;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final SdkModule module;

  private final Provider eventBusProvider;

  // This field holds a Provider, and get casts its value to IAuthProvider.
  private final Provider authProvider;

  private final Provider authStatusCheckerProvider;

  private final Provider configStoreProvider;

  // The four providers are positional raw types, so passing them in another order compiles but
  // fails with ClassCastException in get.
  public SdkModule_ProvidesRetrofitFactory(SdkModule module,
      Provider eventBusProvider, Provider authProvider,
      Provider authStatusCheckerProvider, Provider configStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.authProvider = authProvider;
    this.authStatusCheckerProvider = authStatusCheckerProvider;
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right: event bus, auth provider, status checker, then config
    // store. An exception from any of them aborts the call before the module runs.
    return providesRetrofit(module, (EventBusBase) eventBusProvider.get(), (IAuthProvider) authProvider.get(), (GeoUtilsAuthStatusChecker) authStatusCheckerProvider.get(), (IConfigStore) configStoreProvider.get());
  }

  public static SdkModule_ProvidesRetrofitFactory create(SdkModule module,
      Provider eventBusProvider, Provider authProvider,
      Provider authStatusCheckerProvider, Provider configStoreProvider) {
    return new SdkModule_ProvidesRetrofitFactory(module, eventBusProvider, authProvider, authStatusCheckerProvider, configStoreProvider);
  }

  public static Retrofit providesRetrofit(SdkModule instance, EventBusBase eventBus,
      IAuthProvider authProvider,
      GeoUtilsAuthStatusChecker authStatusChecker,
      IConfigStore configStore) {
    Retrofit retrofit = instance.providesRetrofit(eventBus, authProvider, authStatusChecker, configStore);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
