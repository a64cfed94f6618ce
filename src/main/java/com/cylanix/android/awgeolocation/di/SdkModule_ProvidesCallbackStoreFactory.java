/*
 * Supplies ICallbackStore: get() fetches an ILogHandler from its provider and hands it to the
 * static providesCallbackStore, which calls SdkModule and throws if the module returns null.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.store.ICallbackStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class SdkModule_ProvidesCallbackStoreFactory implements Provider {
  private final SdkModule module;

  private final Provider logHandlerProvider;

  public SdkModule_ProvidesCallbackStoreFactory(SdkModule module,
      Provider logHandlerProvider) {
    this.module = module;
    this.logHandlerProvider = logHandlerProvider;
  }

  @Override
  public ICallbackStore get() {
    // No instance is held, so every get() can yield a fresh store unless the module or an outer
    // wrapper keeps one; the log handler is requested each time too.
    return providesCallbackStore(module, (ILogHandler) logHandlerProvider.get());
  }

  public static SdkModule_ProvidesCallbackStoreFactory create(SdkModule module,
      Provider logHandlerProvider) {
    return new SdkModule_ProvidesCallbackStoreFactory(module, logHandlerProvider);
  }

  public static ICallbackStore providesCallbackStore(SdkModule instance, ILogHandler logHandler) {
    ICallbackStore store = instance.providesCallbackStore(logHandler);
    Preconditions.checkNotNull(store);
    return store;
  }
}
