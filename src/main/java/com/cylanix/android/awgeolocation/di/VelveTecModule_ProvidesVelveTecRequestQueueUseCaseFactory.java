/*
 * Builds a VelveTecRequestQueueUseCase from a StickyEventBus2 and an ILogHandler. get() fetches
 * the bus first and the log handler second, casts each from the raw providers, and passes them
 * with the VelveTecModule to the static providesVelveTecRequestQueueUseCase, which asks the module
 * for the use case and throws if it returns null.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.usecases.VelveTecRequestQueueUseCase;

import app.eventbus2.StickyEventBus2;

import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Creates a VelveTecRequestQueueUseCase on each get(). No instance is cached here, so any sharing
 * comes from the providers or the module.
 */
public final class VelveTecModule_ProvidesVelveTecRequestQueueUseCaseFactory implements Provider {
  private final VelveTecModule module;

  private final Provider stickyEventBusProvider;

  private final Provider logHandlerProvider;

  public VelveTecModule_ProvidesVelveTecRequestQueueUseCaseFactory(VelveTecModule module, Provider stickyEventBusProvider, Provider logHandlerProvider) {
    this.module = module;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.logHandlerProvider = logHandlerProvider;
  }

  @Override
  public VelveTecRequestQueueUseCase get() {
    // A provider bound to a type other than StickyEventBus2 or ILogHandler fails at its cast with
    // ClassCastException before the module is called.
    return providesVelveTecRequestQueueUseCase(module, (StickyEventBus2) stickyEventBusProvider.get(), (ILogHandler) logHandlerProvider.get());
  }

  public static VelveTecModule_ProvidesVelveTecRequestQueueUseCaseFactory create(VelveTecModule module,
      Provider stickyEventBusProvider, Provider logHandlerProvider) {
    return new VelveTecModule_ProvidesVelveTecRequestQueueUseCaseFactory(module, stickyEventBusProvider, logHandlerProvider);
  }

  /**
   * Takes ready instances, so it can build the use case without this factory or its providers.
   */
  public static VelveTecRequestQueueUseCase providesVelveTecRequestQueueUseCase(VelveTecModule instance,
      StickyEventBus2 stickyEventBus, ILogHandler logHandler) {
    VelveTecRequestQueueUseCase useCase = instance.providesVelveTecRequestQueueUseCase(stickyEventBus, logHandler);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
