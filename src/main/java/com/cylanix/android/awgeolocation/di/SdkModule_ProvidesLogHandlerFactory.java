/*
 * Builds an ILogHandler from eight dependencies: a lazily resolved callback store plus the config
 * store, location store, app lifecycle observer, attribute provider, feature flag manager, SDK
 * state manager and shadow-tag mapper. The constructor and create only keep the module and
 * providers. get resolves the seven eager dependencies in parameter order, wraps the callback
 * store provider in a Lazy, and passes all of them to SdkModule.providesLogHandler. This repeats
 * on every get call, so the module method runs each time.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.config.IConfigStore;
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.logging.IAttributeProvider;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.logging.IShadowTagToAttributes;
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.store.ILocationStore;
import com.cylanix.android.awgeolocation.utils.AppLifecycleObserver;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The raw Provider fields are cast in get, and these suppressions cover those unchecked casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesLogHandlerFactory implements Factory<ILogHandler> {
  private final SdkModule module;

  // This provider is not resolved in get, only wrapped, so the callback store is built when the
  // log handler first uses it.
  private final Provider callbackStoreProvider;

  private final Provider configStoreProvider;

  private final Provider locationStoreProvider;

  private final Provider appLifecycleObserverProvider;

  // get casts this provider's value to IAttributeProvider and passes it as the module's
  // attributeProvider argument.
  private final Provider systemInfoProvider;

  private final Provider featureFlagManagerProvider;

  private final Provider sdkStateManagerProvider;

  private final Provider shadowTagToAttributesProvider;

  // The providers are positional raw types, so passing them in another order compiles but fails
  // with ClassCastException when get casts them.
  public SdkModule_ProvidesLogHandlerFactory(SdkModule module,
      Provider callbackStoreProvider, Provider configStoreProvider,
      Provider locationStoreProvider, Provider appLifecycleObserverProvider,
      Provider systemInfoProvider, Provider featureFlagManagerProvider,
      Provider sdkStateManagerProvider,
      Provider shadowTagToAttributesProvider) {
    this.module = module;
    this.callbackStoreProvider = callbackStoreProvider;
    this.configStoreProvider = configStoreProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.sdkStateManagerProvider = sdkStateManagerProvider;
    this.shadowTagToAttributesProvider = shadowTagToAttributesProvider;
  }

  @Override
  public ILogHandler get() {
    // DoubleCheck.lazy yields a Lazy that calls callbackStoreProvider.get() at most once, on first
    // use, and reuses that value. The other seven providers are called right away, config store
    // first and shadow-tag mapper last.
    return providesLogHandler(module, DoubleCheck.lazy(callbackStoreProvider), (IConfigStore) configStoreProvider.get(), (ILocationStore) locationStoreProvider.get(), (AppLifecycleObserver) appLifecycleObserverProvider.get(), (IAttributeProvider) systemInfoProvider.get(), (IFeatureFlagManager) featureFlagManagerProvider.get(), (ISDKStateManager) sdkStateManagerProvider.get(), (IShadowTagToAttributes) shadowTagToAttributesProvider.get());
  }

  public static SdkModule_ProvidesLogHandlerFactory create(SdkModule module,
      Provider callbackStoreProvider, Provider configStoreProvider,
      Provider locationStoreProvider, Provider appLifecycleObserverProvider,
      Provider systemInfoProvider, Provider featureFlagManagerProvider,
      Provider sdkStateManagerProvider,
      Provider shadowTagToAttributesProvider) {
    return new SdkModule_ProvidesLogHandlerFactory(module, callbackStoreProvider, configStoreProvider, locationStoreProvider, appLifecycleObserverProvider, systemInfoProvider, featureFlagManagerProvider, sdkStateManagerProvider, shadowTagToAttributesProvider);
  }

  // Static path for callers that already hold the dependencies, including the Lazy callback store;
  // it applies the same null check as get.
  public static ILogHandler providesLogHandler(SdkModule instance,
      Lazy<ICallbackStore> callbackStore, IConfigStore configStore,
      ILocationStore locationStore, AppLifecycleObserver appLifecycleObserver,
      IAttributeProvider attributeProvider, IFeatureFlagManager featureFlagManager,
      ISDKStateManager sdkStateManager, IShadowTagToAttributes shadowTagToAttributes) {
    ILogHandler handler = instance.providesLogHandler(callbackStore, configStore, locationStore, appLifecycleObserver, attributeProvider, featureFlagManager, sdkStateManager, shadowTagToAttributes);
    // A null handler from the module raises NullPointerException.
    Preconditions.checkNotNull(handler);
    return handler;
  }
}
