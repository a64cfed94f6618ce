/*
 * Builds an ExternalIPAddressUseCase for Dagger. It fetches the event bus, location store, region
 * store, geolocation API client and log handler from their providers and passes them to
 * SdkModule.providesExternalIPAddressUseCase. The constructor and create only store the module and
 * providers, and nothing is built until get is called. Each get call resolves all five providers
 * again and asks the module for a new result. The static providesExternalIPAddressUseCase lets a
 * caller that already holds the dependencies call the module directly, and it rejects a null
 * result.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.api.IGeolocationApiNetworkClient;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.store.ILocationStore;
import com.cylanix.android.awgeolocation.store.IRegionStore;
import com.cylanix.android.awgeolocation.usecases.ExternalIPAddressUseCase;
import dagger.internal.Factory;
import app.eventbus2.EventBusKeyed;
import javax.inject.Provider;

/**
 * The providers are held as raw types and cast in get, and these suppressions cover those casts. A
 * provider that yields the wrong type fails in get with ClassCastException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesExternalIPAddressUseCaseFactory implements Factory<ExternalIPAddressUseCase> {
  private final SdkModule module;

  private final Provider busProvider;

  private final Provider locationStoreProvider;

  private final Provider regionStoreProvider;

  private final Provider apiNetworkClientProvider;

  private final Provider logHandlerProvider;

  // The providers are positional and share the raw Provider type, so passing them in another order
  // still compiles but fails in get when the values are cast.
  public SdkModule_ProvidesExternalIPAddressUseCaseFactory(
      SdkModule module, Provider busProvider,
      Provider locationStoreProvider, Provider regionStoreProvider,
      Provider apiNetworkClientProvider, Provider logHandlerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.regionStoreProvider = regionStoreProvider;
    this.apiNetworkClientProvider = apiNetworkClientProvider;
    this.logHandlerProvider = logHandlerProvider;
  }

  @Override
  public ExternalIPAddressUseCase get() {
    // Arguments are evaluated left to right, so the bus is fetched first and the log handler last.
    // Whether each provider returns a shared or a new instance depends on how that provider was
    // bound.
    return providesExternalIPAddressUseCase(module, (EventBusKeyed) busProvider.get(), (ILocationStore) locationStoreProvider.get(), (IRegionStore) regionStoreProvider.get(), (IGeolocationApiNetworkClient) apiNetworkClientProvider.get(), (ILogHandler) logHandlerProvider.get());
  }

  public static SdkModule_ProvidesExternalIPAddressUseCaseFactory create(SdkModule module,
      Provider busProvider, Provider locationStoreProvider,
      Provider regionStoreProvider, Provider apiNetworkClientProvider,
      Provider logHandlerProvider) {
    return new SdkModule_ProvidesExternalIPAddressUseCaseFactory(module, busProvider, locationStoreProvider, regionStoreProvider, apiNetworkClientProvider, logHandlerProvider);
  }

  public static ExternalIPAddressUseCase providesExternalIPAddressUseCase(SdkModule instance,
      EventBusKeyed eventBus, ILocationStore locationStore, IRegionStore regionStore,
      IGeolocationApiNetworkClient geolocationApiNetworkClient, ILogHandler logHandler) {
    ExternalIPAddressUseCase useCase = instance.providesExternalIPAddressUseCase(eventBus, locationStore, regionStore, geolocationApiNetworkClient, logHandler);
    // Throws NullPointerException if the module method returns null, so get never hands out null.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
