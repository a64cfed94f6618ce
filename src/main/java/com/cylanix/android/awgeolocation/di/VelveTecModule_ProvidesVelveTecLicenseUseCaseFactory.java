/*
 * Produces VelveTecLicenseUseCase objects from the network client, the keyed event bus, the
 * license, session, region, product and callback stores, the log handler and the feature-flag
 * manager. get() resolves each stored provider once and hands the cast values to the static
 * providesVelveTecLicenseUseCase. That method delegates to VelveTecModule and throws if the module
 * returns null. Callers that already hold these instances can use the static method and skip the
 * providers entirely. create() and the constructor take identical argument lists.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.api.IVelveTecApiNetworkClient;
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.store.ILicenseStore;
import com.cylanix.android.awgeolocation.store.IProductStore;
import com.cylanix.android.awgeolocation.store.IRegionStore;
import com.cylanix.android.awgeolocation.usecases.VelveTecLicenseUseCase;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Factory for VelveTecLicenseUseCase. It holds nine providers and builds a new use case through
 * the module on each get().
 */
public final class VelveTecModule_ProvidesVelveTecLicenseUseCaseFactory implements Provider {
  private final VelveTecModule module;

  /**
   * Must yield an IVelveTecApiNetworkClient, the same interface that
   * providesVelveTecApiNetworkClient returns.
   */
  private final Provider apiClientProvider;

  /**
   * Yields an EventBusKeyed, which the static method receives as futureBus.
   */
  private final Provider futureEventBusProvider;

  private final Provider licenseStoreProvider;

  /**
   * Yields an IGeolocationSessionStore, which is passed on as geolocationSessionStore.
   */
  private final Provider sessionStoreProvider;

  private final Provider regionStoreProvider;

  private final Provider productStoreProvider;

  private final Provider callbackStoreProvider;

  private final Provider logHandlerProvider;

  private final Provider featureFlagManagerProvider;

  /**
   * Parameter order is the API client, then the bus, then the license, session, region, product
   * and callback stores, then the log handler and feature flags. create() forwards its arguments
   * in this order, so the two lists must stay aligned.
   */
  public VelveTecModule_ProvidesVelveTecLicenseUseCaseFactory(VelveTecModule module,
      Provider apiClientProvider,
      Provider futureEventBusProvider,
      Provider licenseStoreProvider,
      Provider sessionStoreProvider,
      Provider regionStoreProvider, Provider productStoreProvider,
      Provider callbackStoreProvider, Provider logHandlerProvider,
      Provider featureFlagManagerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.futureEventBusProvider = futureEventBusProvider;
    this.licenseStoreProvider = licenseStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.regionStoreProvider = regionStoreProvider;
    this.productStoreProvider = productStoreProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.logHandlerProvider = logHandlerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public VelveTecLicenseUseCase get() {
    // Resolved left to right. The API client must be an IVelveTecApiNetworkClient,
    // futureEventBusProvider must yield an EventBusKeyed, and the store providers must yield their
    // matching store interfaces.
    return providesVelveTecLicenseUseCase(module, (IVelveTecApiNetworkClient) apiClientProvider.get(), (EventBusKeyed) futureEventBusProvider.get(), (ILicenseStore) licenseStoreProvider.get(), (IGeolocationSessionStore) sessionStoreProvider.get(), (IRegionStore) regionStoreProvider.get(), (IProductStore) productStoreProvider.get(), (ICallbackStore) callbackStoreProvider.get(), (ILogHandler) logHandlerProvider.get(), (IFeatureFlagManager) featureFlagManagerProvider.get());
  }

  /**
   * Thin wrapper over the constructor. Keeping its argument list aligned with the constructor is
   * what keeps each provider in the right field.
   */
  public static VelveTecModule_ProvidesVelveTecLicenseUseCaseFactory create(VelveTecModule module,
      Provider apiClientProvider,
      Provider futureEventBusProvider,
      Provider licenseStoreProvider,
      Provider sessionStoreProvider,
      Provider regionStoreProvider, Provider productStoreProvider,
      Provider callbackStoreProvider, Provider logHandlerProvider,
      Provider featureFlagManagerProvider) {
    return new VelveTecModule_ProvidesVelveTecLicenseUseCaseFactory(module, apiClientProvider, futureEventBusProvider, licenseStoreProvider, sessionStoreProvider, regionStoreProvider, productStoreProvider, callbackStoreProvider, logHandlerProvider, featureFlagManagerProvider);
  }

  public static VelveTecLicenseUseCase providesVelveTecLicenseUseCase(VelveTecModule module,
      IVelveTecApiNetworkClient apiClient, EventBusKeyed futureBus, ILicenseStore licenseStore,
      IGeolocationSessionStore geolocationSessionStore, IRegionStore regionStore,
      IProductStore productStore, ICallbackStore callbackStore, ILogHandler logHandler,
      IFeatureFlagManager featureFlagManager) {
    // The module sees the nine arguments in the same order as this method's parameters.
    VelveTecLicenseUseCase licenseUseCase = module.providesVelveTecLicenseUseCase(apiClient, futureBus, licenseStore, geolocationSessionStore, regionStore, productStore, callbackStore, logHandler, featureFlagManager);
    // The use case passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(licenseUseCase);
    // Reached only with a non-null use case, since the check above throws NullPointerException
    // otherwise.
    return licenseUseCase;
  }
}
