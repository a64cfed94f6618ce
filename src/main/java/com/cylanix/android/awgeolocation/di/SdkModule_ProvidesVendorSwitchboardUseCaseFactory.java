/*
 * Supplies a VendorSwitchboardUseCase assembled by SdkModule.providesVendorSwitchboardUseCase from
 * six collaborators: a geolocation API network client, a keyed event bus, the callback store, the
 * log handler, the SDK state manager and the license store. Each collaborator arrives through its
 * own raw Provider, held unchanged from construction, and get() resolves all six anew before every
 * module call. The static create method and the static providesVendorSwitchboardUseCase helper let
 * the graph build the factory or call the module directly, with the same null rejection either
 * way.
 */
package com.cylanix.android.awgeolocation.di;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.api.IGeolocationApiNetworkClient;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.store.ILicenseStore;
import com.cylanix.android.awgeolocation.usecases.VendorSwitchboardUseCase;

import javax.inject.Provider;


public final class SdkModule_ProvidesVendorSwitchboardUseCaseFactory implements Provider {
  private final SdkModule module;

  private final Provider apiClientProvider;

  private final Provider futureEventBusProvider;

  private final Provider callbackStoreProvider;

  private final Provider logHandlerProvider;

  private final Provider sdkStateManagerProvider;

  private final Provider licenseStoreProvider;

  /**
   * Constructor and create take the providers in the same order the module method takes their
   * values; because the fields are untyped, a provider wired into the wrong slot shows up only as
   * a ClassCastException in get().
   */
  public SdkModule_ProvidesVendorSwitchboardUseCaseFactory(SdkModule module,
      Provider apiClientProvider,
      Provider futureEventBusProvider,
      Provider callbackStoreProvider, Provider logHandlerProvider,
      Provider sdkStateManagerProvider,
      Provider licenseStoreProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.futureEventBusProvider = futureEventBusProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.logHandlerProvider = logHandlerProvider;
    this.sdkStateManagerProvider = sdkStateManagerProvider;
    this.licenseStoreProvider = licenseStoreProvider;
  }

  @Override
  public VendorSwitchboardUseCase get() {
    // Providers are queried in argument order, API client first and license store last, so an
    // exception from an earlier provider means the later ones are never asked.
    return providesVendorSwitchboardUseCase(module, (com.cylanix.android.awgeolocation.api.IGeolocationApiNetworkClient) apiClientProvider.get(), (app.eventbus2.EventBusKeyed) futureEventBusProvider.get(), (com.cylanix.android.awgeolocation.store.ICallbackStore) callbackStoreProvider.get(), (com.cylanix.android.awgeolocation.logging.ILogHandler) logHandlerProvider.get(), (com.cylanix.android.awgeolocation.statemanager.ISDKStateManager) sdkStateManagerProvider.get(), (com.cylanix.android.awgeolocation.store.ILicenseStore) licenseStoreProvider.get());
  }

  public static SdkModule_ProvidesVendorSwitchboardUseCaseFactory create(SdkModule module,
      Provider apiClientProvider,
      Provider futureEventBusProvider,
      Provider callbackStoreProvider, Provider logHandlerProvider,
      Provider sdkStateManagerProvider,
      Provider licenseStoreProvider) {
    return new SdkModule_ProvidesVendorSwitchboardUseCaseFactory(module, apiClientProvider, futureEventBusProvider, callbackStoreProvider, logHandlerProvider, sdkStateManagerProvider, licenseStoreProvider);
  }

  public static VendorSwitchboardUseCase providesVendorSwitchboardUseCase(SdkModule instance,
      IGeolocationApiNetworkClient apiClient, EventBusKeyed futureEventBus,
      ICallbackStore callbackStore, ILogHandler logHandler, ISDKStateManager sdkStateManager,
      ILicenseStore licenseStore) {
    VendorSwitchboardUseCase useCase = instance.providesVendorSwitchboardUseCase(apiClient, futureEventBus, callbackStore, logHandler, sdkStateManager, licenseStore);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
