/*
 * Creates a GeolocationFailureUseCase for Dagger from eight dependencies: a keyed event bus, the
 * region, product, session, callback and license stores, a threshold policy and the feature flag
 * manager. The constructor and create only record the module and the eight providers. get resolves
 * every provider in parameter order and hands the results to
 * SdkModule.providesGeolocationFailureUseCase. Nothing is cached here, so each get call reruns the
 * module method.
 */
package com.cylanix.android.awgeolocation.di;

import dagger.internal.Preconditions;
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.velvetec.IGeolocationThresholdPolicy;
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.store.ILicenseStore;
import com.cylanix.android.awgeolocation.store.IProductStore;
import com.cylanix.android.awgeolocation.store.IRegionStore;
import com.cylanix.android.awgeolocation.usecases.GeolocationFailureUseCase;
import dagger.internal.Factory;
import app.eventbus2.EventBusKeyed;
import javax.inject.Provider;

/**
 * The raw Provider fields are cast one by one in get, and these suppressions cover those unchecked
 * casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkModule_ProvidesGeolocationFailureUseCaseFactory implements Factory<GeolocationFailureUseCase> {
  private final SdkModule module;

  // get casts this provider's value to EventBusKeyed, the bus type the use case takes.
  private final Provider futureEventBusProvider;

  private final Provider regionStoreProvider;

  private final Provider productStoreProvider;

  private final Provider sessionStoreProvider;

  private final Provider thresholdPolicyProvider;

  private final Provider callbackStoreProvider;

  private final Provider licenseStoreProvider;

  private final Provider featureFlagManagerProvider;

  // The eight providers are positional and share the raw Provider type. Swapping two of them still
  // compiles, but get then fails with ClassCastException.
  public SdkModule_ProvidesGeolocationFailureUseCaseFactory(SdkModule module,
      Provider futureEventBusProvider, Provider regionStoreProvider,
      Provider productStoreProvider, Provider sessionStoreProvider,
      Provider thresholdPolicyProvider, Provider callbackStoreProvider,
      Provider licenseStoreProvider, Provider featureFlagManagerProvider) {
    this.module = module;
    this.futureEventBusProvider = futureEventBusProvider;
    this.regionStoreProvider = regionStoreProvider;
    this.productStoreProvider = productStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.thresholdPolicyProvider = thresholdPolicyProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.licenseStoreProvider = licenseStoreProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GeolocationFailureUseCase get() {
    // Eight provider lookups run left to right on each call. A provider that throws stops the
    // build before the module method is reached.
    return providesGeolocationFailureUseCase(module, (EventBusKeyed) futureEventBusProvider.get(), (IRegionStore) regionStoreProvider.get(), (IProductStore) productStoreProvider.get(), (IGeolocationSessionStore) sessionStoreProvider.get(), (IGeolocationThresholdPolicy) thresholdPolicyProvider.get(), (ICallbackStore) callbackStoreProvider.get(), (ILicenseStore) licenseStoreProvider.get(), (IFeatureFlagManager) featureFlagManagerProvider.get());
  }

  public static SdkModule_ProvidesGeolocationFailureUseCaseFactory create(SdkModule module,
      Provider futureEventBusProvider, Provider regionStoreProvider,
      Provider productStoreProvider, Provider sessionStoreProvider,
      Provider thresholdPolicyProvider, Provider callbackStoreProvider,
      Provider licenseStoreProvider, Provider featureFlagManagerProvider) {
    return new SdkModule_ProvidesGeolocationFailureUseCaseFactory(module, futureEventBusProvider, regionStoreProvider, productStoreProvider, sessionStoreProvider, thresholdPolicyProvider, callbackStoreProvider, licenseStoreProvider, featureFlagManagerProvider);
  }

  // Static entry point for callers that hold already resolved dependencies; it skips the providers
  // and applies the same null check as get.
  public static GeolocationFailureUseCase providesGeolocationFailureUseCase(SdkModule instance,
      EventBusKeyed futureEventBus, IRegionStore regionStore, IProductStore productStore,
      IGeolocationSessionStore sessionStore, IGeolocationThresholdPolicy thresholdPolicy,
      ICallbackStore callbackStore, ILicenseStore licenseStore,
      IFeatureFlagManager featureFlagManager) {
    GeolocationFailureUseCase useCase = instance.providesGeolocationFailureUseCase(futureEventBus, regionStore, productStore, sessionStore, thresholdPolicy, callbackStore, licenseStore, featureFlagManager);
    // Rejects a null use case with NullPointerException.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
