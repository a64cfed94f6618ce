/*
 * Supplies an IXpointManager assembled by SdkModule.providesXpointManager from six bindings: a
 * StickyEventBus2, the config store, the callback store, the AppConfig, the log handler and an
 * IXpointClientKeyFetcher. Each arrives through a raw Provider fixed at construction, and every
 * get() resolves all six again before calling the module. The static helpers let the graph create
 * the factory or call the module directly, with the same null rejection.
 */
package com.cylanix.android.awgeolocation.di;

import app.eventbus2.StickyEventBus2;

import dagger.internal.Preconditions;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.config.IConfigStore;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.xpoint.IXpointClientKeyFetcher;
import com.cylanix.android.awgeolocation.xpoint.IXpointManager;

import javax.inject.Provider;


public final class SdkModule_ProvidesXpointManagerFactory implements Provider {
  private final SdkModule module;

  private final Provider busProvider;

  private final Provider configStoreProvider;

  private final Provider callbackStoreProvider;

  private final Provider appConfigProvider;

  private final Provider logHandlerProvider;

  /**
   * Must yield an IXpointClientKeyFetcher, the type SdkModule_ProvidesXpointKeyManagerFactory
   * returns, so that factory fits this slot when wiring.
   */
  private final Provider xpointKeyFetcherProvider;

  public SdkModule_ProvidesXpointManagerFactory(SdkModule module,
      Provider busProvider, Provider configStoreProvider,
      Provider callbackStoreProvider, Provider appConfigProvider,
      Provider logHandlerProvider,
      Provider xpointKeyFetcherProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.configStoreProvider = configStoreProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.logHandlerProvider = logHandlerProvider;
    this.xpointKeyFetcherProvider = xpointKeyFetcherProvider;
  }

  @Override
  public IXpointManager get() {
    // Arguments are evaluated left to right, so the bus provider is asked first and the key
    // fetcher provider last; an exception from one provider leaves the later ones unasked. Each
    // raw result is cast to its expected type, failing with ClassCastException on a mismatch.
    return providesXpointManager(module, (app.eventbus2.StickyEventBus2) busProvider.get(), (com.cylanix.android.awgeolocation.config.IConfigStore) configStoreProvider.get(), (com.cylanix.android.awgeolocation.store.ICallbackStore) callbackStoreProvider.get(), (com.cylanix.android.awgeolocation.config.AppConfig) appConfigProvider.get(), (com.cylanix.android.awgeolocation.logging.ILogHandler) logHandlerProvider.get(), (com.cylanix.android.awgeolocation.xpoint.IXpointClientKeyFetcher) xpointKeyFetcherProvider.get());
  }

  public static SdkModule_ProvidesXpointManagerFactory create(SdkModule module,
      Provider busProvider, Provider configStoreProvider,
      Provider callbackStoreProvider, Provider appConfigProvider,
      Provider logHandlerProvider,
      Provider xpointKeyFetcherProvider) {
    return new SdkModule_ProvidesXpointManagerFactory(module, busProvider, configStoreProvider, callbackStoreProvider, appConfigProvider, logHandlerProvider, xpointKeyFetcherProvider);
  }

  public static IXpointManager providesXpointManager(SdkModule instance, StickyEventBus2 bus,
      IConfigStore configStore, ICallbackStore callbackStore, AppConfig config,
      ILogHandler logHandler, IXpointClientKeyFetcher keyManager) {
    IXpointManager manager = instance.providesXpointManager(bus, configStore, callbackStore, config, logHandler, keyManager);
    // Null from the module throws NullPointerException.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
