/*
 * Assembles VelveTecLocationUseCase from the network client, the keyed event bus and a date
 * helper. It also takes the location, license-name, session, region, product, callback and license
 * stores, plus the log handler and the feature-flag manager. get() resolves each stored provider
 * once, casts it to the interface the module expects, and calls the static
 * providesVelveTecLocationUseCase. That method delegates to VelveTecModule and throws on a null
 * result. The static method serves callers that already hold resolved instances.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.api.IVelveTecApiNetworkClient;
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.store.ILicenseNameStore;
import com.cylanix.android.awgeolocation.store.ILicenseStore;
import com.cylanix.android.awgeolocation.store.ILocationStore;
import com.cylanix.android.awgeolocation.store.IProductStore;
import com.cylanix.android.awgeolocation.store.IRegionStore;
import com.cylanix.android.awgeolocation.usecases.VelveTecLocationUseCase;
import com.cylanix.android.awgeolocation.utils.IGeoUtilsDateHelper;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Factory for VelveTecLocationUseCase, the widest of these with twelve providers. Each get()
 * resolves all of them and asks the module for a new use case.
 */
public final class VelveTecModule_ProvidesVelveTecLocationUseCaseFactory implements Provider {
  private final VelveTecModule module;

  /**
   * Must yield the IVelveTecApiNetworkClient that the module receives as its first dependency.
   */
  private final Provider apiClientProvider;

  private final Provider futureEventBusProvider;

  /**
   * Must yield an IGeoUtilsDateHelper, the third argument passed to the module.
   */
  private final Provider dateHelperProvider;

  /**
   * Together with licenseNameStoreProvider, this is one of the two stores that
   * VelveTecModule_ProvidesVelveTecLicenseUseCaseFactory does not take.
   */
  private final Provider locationStoreProvider;

  private final Provider licenseNameStoreProvider;

  private final Provider sessionStoreProvider;

  private final Provider regionStoreProvider;

  private final Provider productStoreProvider;

  private final Provider callbackStoreProvider;

  /**
   * Here the license store comes after the callback store. In the license use case factory it
   * follows the event bus instead, so positional arguments must follow each factory's own order.
   */
  private final Provider licenseStoreProvider;

  private final Provider logHandlerProvider;

  private final Provider featureFlagManagerProvider;

  /**
   * There are twelve Provider parameters after the module, all of one raw type, so the compiler
   * checks only their count. A swap still compiles and shows up later, at a cast in get().
   */
  public VelveTecModule_ProvidesVelveTecLocationUseCaseFactory(VelveTecModule module,
      Provider apiClientProvider,
      Provider futureEventBusProvider,
      Provider dateHelperProvider,
      Provider locationStoreProvider,
      Provider licenseNameStoreProvider,
      Provider sessionStoreProvider,
      Provider regionStoreProvider, Provider productStoreProvider,
      Provider callbackStoreProvider, Provider licenseStoreProvider,
      Provider logHandlerProvider,
      Provider featureFlagManagerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.futureEventBusProvider = futureEventBusProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.licenseNameStoreProvider = licenseNameStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.regionStoreProvider = regionStoreProvider;
    this.productStoreProvider = productStoreProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.licenseStoreProvider = licenseStoreProvider;
    this.logHandlerProvider = logHandlerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public VelveTecLocationUseCase get() {
    // Resolution runs left to right in parameter order. A ClassCastException, or an exception from
    // any provider, stops the call before the module is reached and before later providers are
    // queried.
    return providesVelveTecLocationUseCase(module, (IVelveTecApiNetworkClient) apiClientProvider.get(), (EventBusKeyed) futureEventBusProvider.get(), (IGeoUtilsDateHelper) dateHelperProvider.get(), (ILocationStore) locationStoreProvider.get(), (ILicenseNameStore) licenseNameStoreProvider.get(), (IGeolocationSessionStore) sessionStoreProvider.get(), (IRegionStore) regionStoreProvider.get(), (IProductStore) productStoreProvider.get(), (ICallbackStore) callbackStoreProvider.get(), (ILicenseStore) licenseStoreProvider.get(), (ILogHandler) logHandlerProvider.get(), (IFeatureFlagManager) featureFlagManagerProvider.get());
  }

  /**
   * Mirrors the constructor's thirteen arguments exactly.
   */
  public static VelveTecModule_ProvidesVelveTecLocationUseCaseFactory create(
      VelveTecModule module, Provider apiClientProvider,
      Provider futureEventBusProvider,
      Provider dateHelperProvider,
      Provider locationStoreProvider,
      Provider licenseNameStoreProvider,
      Provider sessionStoreProvider,
      Provider regionStoreProvider, Provider productStoreProvider,
      Provider callbackStoreProvider, Provider licenseStoreProvider,
      Provider logHandlerProvider,
      Provider featureFlagManagerProvider) {
    return new VelveTecModule_ProvidesVelveTecLocationUseCaseFactory(module, apiClientProvider, futureEventBusProvider, dateHelperProvider, locationStoreProvider, licenseNameStoreProvider, sessionStoreProvider, regionStoreProvider, productStoreProvider, callbackStoreProvider, licenseStoreProvider, logHandlerProvider, featureFlagManagerProvider);
  }

  public static VelveTecLocationUseCase providesVelveTecLocationUseCase(VelveTecModule module,
      IVelveTecApiNetworkClient apiClient, EventBusKeyed futureBus, IGeoUtilsDateHelper dateHelper,
      ILocationStore locationStore, ILicenseNameStore licenseNameStore,
      IGeolocationSessionStore geolocationSessionStore, IRegionStore regionStore,
      IProductStore productStore, ICallbackStore callbackStore, ILicenseStore licenseStore,
      ILogHandler logHandler, IFeatureFlagManager featureFlagManager) {
    // All twelve dependencies go to the module unchanged and in parameter order.
    VelveTecLocationUseCase locationUseCase = module.providesVelveTecLocationUseCase(apiClient, futureBus, dateHelper, locationStore, licenseNameStore, geolocationSessionStore, regionStore, productStore, callbackStore, licenseStore, logHandler, featureFlagManager);
    // The use case passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(locationUseCase);
    // Never null here, since checkNotNullFromProvides throws NullPointerException on a null
    // result.
    return locationUseCase;
  }
}
