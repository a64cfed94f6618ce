/*
 * Supplies VelveTecFlowUseCase instances by routing seven resolved dependencies through the static
 * providesVelveTecFlowUseCase, which delegates to VelveTecModule and guards against a null result.
 * get() is the only place the raw providers are cast to their interfaces. The static method can be
 * called directly with values that are already resolved. Some provider field names differ from the
 * types their values are cast to, so the casts in get() are the reference for what each provider
 * must yield.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.permissions.IAppStateProvider;
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.usecases.VelveTecFlowUseCase;
import com.cylanix.android.awgeolocation.xpoint.IXpointManager;

import app.eventbus2.EventBusKeyed;

import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Factory for VelveTecFlowUseCase. It holds seven providers plus the module and builds a new use
 * case through the module on each get().
 */
public final class VelveTecModule_ProvidesVelveTecFlowUseCaseFactory implements Provider {
  private final VelveTecModule module;

  /**
   * Yields the EventBusKeyed that is passed to the module as bus.
   */
  private final Provider futureEventBusProvider;

  /**
   * get() casts this provider's value to IAppStateProvider and passes it to the module as
   * appState, so it must yield that interface.
   */
  private final Provider configProvider;

  private final Provider sessionStoreProvider;

  private final Provider callbackStoreProvider;

  private final Provider logHandlerProvider;

  private final Provider featureFlagManagerProvider;

  private final Provider xpointManagerProvider;

  public VelveTecModule_ProvidesVelveTecFlowUseCaseFactory(VelveTecModule module,
      Provider futureEventBusProvider, Provider configProvider,
      Provider sessionStoreProvider,
      Provider callbackStoreProvider, Provider logHandlerProvider,
      Provider featureFlagManagerProvider,
      Provider xpointManagerProvider) {
    this.module = module;
    this.futureEventBusProvider = futureEventBusProvider;
    this.configProvider = configProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.logHandlerProvider = logHandlerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.xpointManagerProvider = xpointManagerProvider;
  }

  @Override
  public VelveTecFlowUseCase get() {
    // All seven providers are queried left to right on every call, from the keyed bus to the
    // xpoint manager. An exception in one of them stops the rest, and no use case is built.
    return providesVelveTecFlowUseCase(module, (EventBusKeyed) futureEventBusProvider.get(), (IAppStateProvider) configProvider.get(), (IGeolocationSessionStore) sessionStoreProvider.get(), (ICallbackStore) callbackStoreProvider.get(), (ILogHandler) logHandlerProvider.get(), (IFeatureFlagManager) featureFlagManagerProvider.get(), (IXpointManager) xpointManagerProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecFlowUseCaseFactory create(VelveTecModule module,
      Provider futureEventBusProvider, Provider configProvider,
      Provider sessionStoreProvider,
      Provider callbackStoreProvider, Provider logHandlerProvider,
      Provider featureFlagManagerProvider,
      Provider xpointManagerProvider) {
    return new VelveTecModule_ProvidesVelveTecFlowUseCaseFactory(module, futureEventBusProvider, configProvider, sessionStoreProvider, callbackStoreProvider, logHandlerProvider, featureFlagManagerProvider, xpointManagerProvider);
  }

  public static VelveTecFlowUseCase providesVelveTecFlowUseCase(VelveTecModule module,
      EventBusKeyed bus, IAppStateProvider appState, IGeolocationSessionStore sessionStore,
      ICallbackStore callbackStore, ILogHandler logHandler,
      IFeatureFlagManager featureFlagManager, IXpointManager xpointManager) {
    // The module receives the arguments in the same order as this method's parameters.
    VelveTecFlowUseCase flowUseCase = module.providesVelveTecFlowUseCase(bus, appState, sessionStore, callbackStore, logHandler, featureFlagManager, xpointManager);
    // The use case passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(flowUseCase);
    // Never null at this point, since the check above throws otherwise.
    return flowUseCase;
  }
}
