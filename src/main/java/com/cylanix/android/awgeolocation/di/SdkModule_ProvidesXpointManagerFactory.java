package com.cylanix.android.awgeolocation.di;

import app.eventbus2.StickyEventBus2;

import app.label.Preconditions;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.config.IConfigStore;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.xpoint.IXpointClientKeyFetcher;
import com.cylanix.android.awgeolocation.xpoint.IXpointManager;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Supplies IXpointManager from SdkModule. It consumes the IXpointClientKeyFetcher binding, so the
 * key fetcher must be resolvable before any manager can be built.
 */
public final class SdkModule_ProvidesXpointManagerFactory implements Provider2 {
  private final SdkModule module;

  private final DependencyProvider busProvider;

  private final DependencyProvider configStoreProvider;

  private final DependencyProvider callbackStoreProvider;

  private final DependencyProvider appConfigProvider;

  private final DependencyProvider logHandlerProvider;

  /**
   * Feeds the keyManager parameter of the module method.
   */
  private final DependencyProvider xpointKeyFetcherProvider;

  public SdkModule_ProvidesXpointManagerFactory(SdkModule module,
      DependencyProvider busProvider, DependencyProvider configStoreProvider,
      DependencyProvider callbackStoreProvider, DependencyProvider appConfigProvider,
      DependencyProvider logHandlerProvider,
      DependencyProvider xpointKeyFetcherProvider) {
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
    // Six providers are resolved on each call in argument order: sticky bus, config store,
    // callback store, app config, log handler, key fetcher. An exception from any of them stops
    // the build before the module is called.
    return providesXpointManager(module, busProvider.get(), configStoreProvider.get(), callbackStoreProvider.get(), appConfigProvider.get(), logHandlerProvider.get(), xpointKeyFetcherProvider.get());
  }

  public static SdkModule_ProvidesXpointManagerFactory create(SdkModule module,
      DependencyProvider busProvider, DependencyProvider configStoreProvider,
      DependencyProvider callbackStoreProvider, DependencyProvider appConfigProvider,
      DependencyProvider logHandlerProvider,
      DependencyProvider xpointKeyFetcherProvider) {
    return new SdkModule_ProvidesXpointManagerFactory(module, busProvider, configStoreProvider, callbackStoreProvider, appConfigProvider, logHandlerProvider, xpointKeyFetcherProvider);
  }

  public static IXpointManager providesXpointManager(SdkModule instance, StickyEventBus2 bus,
      IConfigStore configStore, ICallbackStore callbackStore, AppConfig config,
      ILogHandler logHandler, IXpointClientKeyFetcher keyManager) {
    // The module's result passes checkNotNull before it is returned.
    IXpointManager manager = instance.providesXpointManager(bus, configStore, callbackStore, config, logHandler, keyManager);
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
