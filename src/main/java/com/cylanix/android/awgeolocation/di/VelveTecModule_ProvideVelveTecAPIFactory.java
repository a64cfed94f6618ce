/*
 * Wraps VelveTecModule.provideVelveTecAPI behind the javax.inject Provider interface. Seven
 * upstream providers are held in fields. get() pulls one value from each, casts it to the type the
 * module method expects, and hands them all to the static provideVelveTecAPI. That static method
 * calls the module and rejects a null result. Callers that already hold the bus, the three client
 * listeners, the callback store, the config and the log handler can call the static method
 * directly and skip the providers.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.velvetec.VelveTecAPI;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.velvetec.client.VelveTecClientDeviceConfigListener;
import com.velvetec.client.VelveTecClientListener;
import com.velvetec.client.VelveTecClientStopUpdatingListener;

import app.eventbus2.StickyEventBus2;

import dagger.internal.Preconditions;

import javax.inject.Provider;


/**
 * Provider that asks the module for a VelveTecAPI on every get(). It keeps no built instance, so
 * any reuse depends on how the caller wraps this factory.
 */
public final class VelveTecModule_ProvideVelveTecAPIFactory implements Provider {
  /**
   * Module whose provideVelveTecAPI does the actual construction. It is not null-checked here, so
   * a null module only surfaces as a NullPointerException at the first get().
   */
  private final VelveTecModule module;

  /**
   * Must yield a StickyEventBus2. The fields are raw Provider, so a value of any other type
   * surfaces as a ClassCastException in get().
   */
  private final Provider busProvider;

  private final Provider stopListenerProvider;

  private final Provider eventListenerProvider;

  private final Provider deviceListenerProvider;

  private final Provider callbackStoreProvider;

  private final Provider appConfigProvider;

  private final Provider logHandlerProvider;

  /**
   * Providers are stored as given and never swapped. All seven share the Provider type,
   * so the compiler cannot catch two arguments given in the wrong order.
   */
  public VelveTecModule_ProvideVelveTecAPIFactory(VelveTecModule module,
      Provider busProvider,
      Provider stopListenerProvider,
      Provider eventListenerProvider,
      Provider deviceListenerProvider,
      Provider callbackStoreProvider, Provider appConfigProvider,
      Provider logHandlerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.stopListenerProvider = stopListenerProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.deviceListenerProvider = deviceListenerProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.logHandlerProvider = logHandlerProvider;
  }

  @Override
  public VelveTecAPI get() {
    // Each upstream get() runs once per call, in argument order from the bus to the log handler,
    // before the module is invoked. If one of them throws, the later providers are not queried and
    // no API is built.
    return provideVelveTecAPI(module, (StickyEventBus2) busProvider.get(), (VelveTecClientStopUpdatingListener) stopListenerProvider.get(), (VelveTecClientListener) eventListenerProvider.get(), (VelveTecClientDeviceConfigListener) deviceListenerProvider.get(), (ICallbackStore) callbackStoreProvider.get(), (AppConfig) appConfigProvider.get(), (ILogHandler) logHandlerProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same eight arguments in the same order.
   */
  public static VelveTecModule_ProvideVelveTecAPIFactory create(VelveTecModule module,
      Provider busProvider,
      Provider stopListenerProvider,
      Provider eventListenerProvider,
      Provider deviceListenerProvider,
      Provider callbackStoreProvider, Provider appConfigProvider,
      Provider logHandlerProvider) {
    return new VelveTecModule_ProvideVelveTecAPIFactory(module, busProvider, stopListenerProvider, eventListenerProvider, deviceListenerProvider, callbackStoreProvider, appConfigProvider, logHandlerProvider);
  }

  public static VelveTecAPI provideVelveTecAPI(VelveTecModule module, StickyEventBus2 bus,
      VelveTecClientStopUpdatingListener stopListener,
      VelveTecClientListener eventListener,
      VelveTecClientDeviceConfigListener deviceListener, ICallbackStore callbackStore,
      AppConfig appConfig, ILogHandler logHandler) {
    // Arguments reach the module unchanged and in this method's parameter order.
    VelveTecAPI api = module.provideVelveTecAPI(bus, stopListener, eventListener, deviceListener, callbackStore, appConfig, logHandler);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it leaves this factory.
    Preconditions.checkNotNullFromProvides(api);
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so a value
    // returned here is never null.
    return api;
  }
}
