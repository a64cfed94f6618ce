/*
 * Builds the object graph that fills an AWGeolocation instance. Builder collects the three
 * modules, and build() creates SdkComponentImpl, whose constructor runs initialize, initialize2
 * and initialize3 to turn module factories into stored provider fields. Every factory is wrapped
 * in DoubleCheck, so each value is created on its first get() and reused after that. The log
 * handler and the feature flag manager start as DelegateFactory placeholders, so consumers wired
 * before them can hold a reference; their real providers are attached later in initialize.
 * inject() then reads each provider and writes the results into the given AWGeolocation.
 */
package com.cylanix.android.awgeolocation.di;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import com.cylanix.android.awgeolocation.AWGeolocation;
import com.cylanix.android.awgeolocation.AWGeolocation_MembersInjector;
import com.cylanix.android.awgeolocation.config.AppConfig;
import com.cylanix.android.awgeolocation.config.IConfigStore;
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager;
import com.cylanix.android.awgeolocation.velvetec.VelveTecGeolocator;
import com.cylanix.android.awgeolocation.logging.DeviceID;
import com.cylanix.android.awgeolocation.logging.ILogHandler;
import com.cylanix.android.awgeolocation.logging.IShadowTagToAttributes;
import com.cylanix.android.awgeolocation.network.IDeviceConnectivityManager;
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper;
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore;
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager;
import com.cylanix.android.awgeolocation.store.ICallbackStore;
import com.cylanix.android.awgeolocation.store.ILicenseNameStore;
import com.cylanix.android.awgeolocation.store.ILicenseStore;
import com.cylanix.android.awgeolocation.store.ILocationStore;
import com.cylanix.android.awgeolocation.store.IProductStore;
import com.cylanix.android.awgeolocation.store.IRegionStore;
import com.cylanix.android.awgeolocation.usecases.ExternalIPAddressUseCase;
import com.cylanix.android.awgeolocation.usecases.GeolocationFailureUseCase;
import com.cylanix.android.awgeolocation.usecases.VendorSwitchboardUseCase;
import com.cylanix.android.awgeolocation.utils.AppLifecycleObserver;
import com.cylanix.android.awgeolocation.xpoint.IXpointManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import app.eventbus2.EventBusBase;
import app.eventbus2.EventBusKeyed;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Wires every dependency AWGeolocation receives from SdkModule, VelveTecModule and
 * EventBusModule. Instances come only through builder(), because the constructor is private.
 */
public final class DaggerSdkComponent {
  private DaggerSdkComponent() {
  }

  /**
   * Each call returns a fresh Builder, so components built from separate builders share no
   * provider fields or cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one provider per binding. The constructor assigns every field once, and after that the
   * fields are only read, by injectAWGeolocation.
   */
  public static final class SdkComponentImpl implements SdkComponent {
    private final SdkComponentImpl sdkComponentImpl = this;

    private Provider providesLicenseNameStoreProvider;

    /**
     * Holds a DelegateFactory placeholder, not a DoubleCheck. It forwards to the real log handler
     * only after setDelegate in initialize, because the callback store needs a log handler
     * provider before the log handler itself can be built.
     */
    private Provider providesLogHandlerProvider;

    private Provider providesConsumingAppContextProvider;

    private Provider providesAppConfigProvider;

    private Provider providesCallbackStoreProvider;

    private Provider providesConfigStoreProvider;

    private Provider providesDefaultSharedPrefsProvider;

    /**
     * Supplies the EventBusBase binding. It is a separate binding from
     * provideFutureEventBusProvider and providesStickyEventBusProvider, and each of the three
     * caches its own instance.
     */
    private Provider provideEventBusProvider;

    private Provider providesDeviceIDAttributeProvider;

    private Provider providesDeviceIDProvider;

    private Provider providesSDKStateManagerProvider;

    /**
     * Also a DelegateFactory placeholder. The SDK state manager is built from it, while the real
     * feature flag manager is built from the SDK state manager, so one side of that cycle must
     * start unresolved.
     */
    private Provider providesFeatureFlagManagerProvider;

    private Provider providesLocationStoreProvider;

    private Provider provideFutureEventBusProvider;

    private Provider providesAppLifecycleObserverProvider;

    private Provider providesBatteryInfoProvider;

    private Provider providesSystemInfoProvider;

    private Provider providesShadowTagToAttributesProvider;

    private Provider providesIRegionStoreProvider;

    private Provider providesProductStoreProvider;

    private Provider providesSessionStoreProvider;

    private Provider providesRetryCounterProvider;

    private Provider providesGeolocationThresholdPolicyProvider;

    private Provider providesLicenseStoreProvider;

    private Provider providesGeolocationFailureUseCaseProvider;

    private Provider providesAuthProvider;

    private Provider providesAuthStatusCheckerProvider;

    private Provider providesRetrofitProvider;

    private Provider providesRetrofitWrapperProvider;

    private Provider providesGeolocationApiNetworkClientProvider;

    private Provider providesExternalIPAddressUseCaseProvider;

    private Provider providesVendorSwitchboardUseCaseProvider;

    private Provider providesAppStateProvider;

    private Provider providesStickyEventBusProvider;

    private Provider providesXpointKeyManagerProvider;

    private Provider providesXpointManagerProvider;

    private Provider providesVelveTecFlowUseCaseProvider;

    private Provider provideVelveTecAPIProvider;

    private Provider providesVelveTecApiNetworkClientProvider;

    private Provider providesVelveTecLicenseUseCaseProvider;

    private Provider providesDateHelperProvider;

    private Provider providesVelveTecLocationUseCaseProvider;

    private Provider providesVelveTecRequestQueueUseCaseProvider;

    private Provider providesVelveTecStopListenerProvider;

    private Provider providesVelveTecListenerProvider;

    private Provider providesVelveTecDeviceListenerProvider;

    private Provider providesVelveTecGeoLocatorProvider;

    private Provider providesDeviceConnectivityManagerProvider;

    /**
     * Assigned in initialize3. Nothing else in the graph reads it; injectAWGeolocation is its only
     * reader.
     */
    private Provider providesProcessLifecycleProvider;

    private Provider providesMainHandlerProvider;

    /**
     * build() replaces a missing VelveTecModule or EventBusModule with a default before calling
     * this.
     */
    private SdkComponentImpl(SdkModule sdkModuleParam, VelveTecModule velveTecModuleParam,
        EventBusModule eventBusModuleParam) {

      // The three steps must run in this order, because later steps read provider fields assigned
      // by earlier ones. For example, initialize2 passes provideFutureEventBusProvider and
      // providesLogHandlerProvider from initialize into its factories, and a field read before it
      // is assigned would pass null instead.
      initialize(sdkModuleParam, velveTecModuleParam, eventBusModuleParam);
      initialize2(sdkModuleParam, velveTecModuleParam, eventBusModuleParam);
      initialize3(sdkModuleParam, velveTecModuleParam, eventBusModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SdkModule sdkModuleParam, final VelveTecModule velveTecModuleParam,
        final EventBusModule eventBusModuleParam) {
      // DoubleCheck wraps the factory, so the first get() calls through to the module and every
      // later get() on this field returns that same instance.
      this.providesLicenseNameStoreProvider = DoubleCheck.provider(SdkModule_ProvidesLicenseNameStoreFactory.create(sdkModuleParam));
      this.providesConsumingAppContextProvider = DoubleCheck.provider(SdkModule_ProvidesConsumingAppContextFactory.create(sdkModuleParam));
      // The app config is built from the consuming app context provider on the line above, so that
      // field must be assigned first.
      this.providesAppConfigProvider = DoubleCheck.provider(SdkModule_ProvidesAppConfigFactory.create(sdkModuleParam, providesConsumingAppContextProvider));
      // The callback store on the next line needs a log handler provider, but the real log handler
      // needs the callback store. This placeholder breaks that cycle, and calling get() on it
      // before its delegate is set fails.
      this.providesLogHandlerProvider = new DelegateFactory();
      this.providesCallbackStoreProvider = DoubleCheck.provider(SdkModule_ProvidesCallbackStoreFactory.create(sdkModuleParam, providesLogHandlerProvider));
      this.providesConfigStoreProvider = DoubleCheck.provider(SdkModule_ProvidesConfigStoreFactory.create(sdkModuleParam));
      this.providesDefaultSharedPrefsProvider = DoubleCheck.provider(SdkModule_ProvidesDefaultSharedPrefsFactory.create(sdkModuleParam, providesAppConfigProvider));
      this.provideEventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(eventBusModuleParam));
      this.providesDeviceIDAttributeProvider = DoubleCheck.provider(SdkModule_ProvidesDeviceIDAttributeProviderFactory.create(sdkModuleParam, providesAppConfigProvider));
      this.providesDeviceIDProvider = DoubleCheck.provider(SdkModule_ProvidesDeviceIDFactory.create(sdkModuleParam, providesDeviceIDAttributeProvider));
      // This placeholder must exist before the next line, which hands it to the SDK state manager
      // factory.
      this.providesFeatureFlagManagerProvider = new DelegateFactory();
      this.providesSDKStateManagerProvider = DoubleCheck.provider(SdkModule_ProvidesSDKStateManagerFactory.create(sdkModuleParam, providesFeatureFlagManagerProvider));
      // Kept in a local and never stored in a field. The field stays the placeholder, and
      // injection and all later factories read the field.
      Provider providesFeatureFlagManagerProvider2 = DoubleCheck.provider(SdkModule_ProvidesFeatureFlagManagerFactory.create(sdkModuleParam, providesAppConfigProvider, providesDeviceIDProvider, providesSDKStateManagerProvider));
      // The placeholder may only receive its delegate once
      // A non-null delegate here means this wiring has already run once.
      // Consumers wired above hold the placeholder, not this provider. They reach the real feature
      // flag manager only by forwarding through this delegate.
      DelegateFactory.setDelegate(this.providesFeatureFlagManagerProvider, providesFeatureFlagManagerProvider2);
      // First consumer wired after the feature flag delegate is attached. It still receives the
      // placeholder, which now forwards to the real provider.
      this.providesLocationStoreProvider = DoubleCheck.provider(SdkModule_ProvidesLocationStoreFactory.create(sdkModuleParam, providesDefaultSharedPrefsProvider, provideEventBusProvider, providesFeatureFlagManagerProvider));
      this.provideFutureEventBusProvider = DoubleCheck.provider(EventBusModule_ProvideFutureEventBusFactory.create(eventBusModuleParam));
      // The lifecycle observer takes the future event bus assigned on the line above.
      this.providesAppLifecycleObserverProvider = DoubleCheck.provider(SdkModule_ProvidesAppLifecycleObserverFactory.create(sdkModuleParam, provideFutureEventBusProvider));
      this.providesBatteryInfoProvider = DoubleCheck.provider(SdkModule_ProvidesBatteryInfoFactory.create(sdkModuleParam, providesAppConfigProvider));
      // System info needs both the device ID attribute provider and the battery info provider, so
      // it must follow both.
      this.providesSystemInfoProvider = DoubleCheck.provider(SdkModule_ProvidesSystemInfoFactory.create(sdkModuleParam, providesDeviceIDAttributeProvider, providesBatteryInfoProvider));
      this.providesShadowTagToAttributesProvider = DoubleCheck.provider(SdkModule_ProvidesShadowTagToAttributesFactory.create(sdkModuleParam));
      // The log handler takes eight providers, including the callback store that was itself given
      // the log handler placeholder, which closes the cycle. Every one of the eight must already
      // be assigned, which is why this comes after the location store, lifecycle observer, system
      // info and shadow tag providers.
      Provider providesLogHandlerProvider2 = DoubleCheck.provider(SdkModule_ProvidesLogHandlerFactory.create(sdkModuleParam, providesCallbackStoreProvider, providesConfigStoreProvider, providesLocationStoreProvider, providesAppLifecycleObserverProvider, providesSystemInfoProvider, providesFeatureFlagManagerProvider, providesSDKStateManagerProvider, providesShadowTagToAttributesProvider));
      // Attaching the delegate here, still inside initialize, means the placeholder forwards
      // before inject() can call get() on it.
      DelegateFactory.setDelegate(this.providesLogHandlerProvider, providesLogHandlerProvider2);
      // The region, product and session stores each depend only on the EventBusBase provider.
      this.providesIRegionStoreProvider = DoubleCheck.provider(SdkModule_ProvidesIRegionStoreFactory.create(sdkModuleParam, provideEventBusProvider));
      this.providesProductStoreProvider = DoubleCheck.provider(SdkModule_ProvidesProductStoreFactory.create(sdkModuleParam, provideEventBusProvider));
      this.providesSessionStoreProvider = DoubleCheck.provider(SdkModule_ProvidesSessionStoreFactory.create(sdkModuleParam, provideEventBusProvider));
      this.providesRetryCounterProvider = DoubleCheck.provider(SdkModule_ProvidesRetryCounterFactory.create(sdkModuleParam));
      // This is the only provider in this step built from VelveTecModule. It needs the retry
      // counter assigned just before it.
      this.providesGeolocationThresholdPolicyProvider = DoubleCheck.provider(VelveTecModule_ProvidesGeolocationThresholdPolicyFactory.create(velveTecModuleParam, providesRetryCounterProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SdkModule sdkModuleParam, final VelveTecModule velveTecModuleParam,
        final EventBusModule eventBusModuleParam) {
      // The license store has no dependencies. It comes first here because the failure use case on
      // the next line needs it.
      this.providesLicenseStoreProvider = DoubleCheck.provider(SdkModule_ProvidesLicenseStoreFactory.create(sdkModuleParam));
      // Takes the license store from the line above plus seven providers assigned in initialize,
      // including the threshold policy, which is the last field initialize assigns.
      this.providesGeolocationFailureUseCaseProvider = DoubleCheck.provider(SdkModule_ProvidesGeolocationFailureUseCaseFactory.create(sdkModuleParam, provideFutureEventBusProvider, providesIRegionStoreProvider, providesProductStoreProvider, providesSessionStoreProvider, providesGeolocationThresholdPolicyProvider, providesCallbackStoreProvider, providesLicenseStoreProvider, providesFeatureFlagManagerProvider));
      // The network chain runs in this order: auth provider, auth status checker, Retrofit, which
      // takes both, then the wrapper around Retrofit, then the API client built on the wrapper.
      // Each line reads the field assigned before it.
      this.providesAuthProvider = DoubleCheck.provider(SdkModule_ProvidesAuthProviderFactory.create(sdkModuleParam, providesSessionStoreProvider, providesConfigStoreProvider));
      this.providesAuthStatusCheckerProvider = DoubleCheck.provider(SdkModule_ProvidesAuthStatusCheckerFactory.create(sdkModuleParam, provideEventBusProvider));
      this.providesRetrofitProvider = DoubleCheck.provider(SdkModule_ProvidesRetrofitFactory.create(sdkModuleParam, provideEventBusProvider, providesAuthProvider, providesAuthStatusCheckerProvider, providesConfigStoreProvider));
      this.providesRetrofitWrapperProvider = DoubleCheck.provider(SdkModule_ProvidesRetrofitWrapperFactory.create(sdkModuleParam, providesRetrofitProvider));
      // This client and the VelveTec API network client below are both built on the same cached
      // RetrofitWrapper provider, so within one component they share one wrapper instance.
      this.providesGeolocationApiNetworkClientProvider = DoubleCheck.provider(SdkModule_ProvidesGeolocationApiNetworkClientFactory.create(sdkModuleParam, provideEventBusProvider, providesRetrofitWrapperProvider));
      // Receives the log handler placeholder. It is already delegated, so a later get() reaches
      // the real log handler.
      this.providesExternalIPAddressUseCaseProvider = DoubleCheck.provider(SdkModule_ProvidesExternalIPAddressUseCaseFactory.create(sdkModuleParam, provideFutureEventBusProvider, providesLocationStoreProvider, providesIRegionStoreProvider, providesGeolocationApiNetworkClientProvider, providesLogHandlerProvider));
      this.providesVendorSwitchboardUseCaseProvider = DoubleCheck.provider(SdkModule_ProvidesVendorSwitchboardUseCaseFactory.create(sdkModuleParam, providesGeolocationApiNetworkClientProvider, provideFutureEventBusProvider, providesCallbackStoreProvider, providesLogHandlerProvider, providesSDKStateManagerProvider, providesLicenseStoreProvider));
      this.providesAppStateProvider = DoubleCheck.provider(SdkModule_ProvidesAppStateProviderFactory.create(sdkModuleParam, providesDefaultSharedPrefsProvider, providesAppConfigProvider));
      // The sticky bus is first assigned here. The Xpoint manager, the VelveTec request queue use
      // case and the VelveTec API all read it later in this step.
      this.providesStickyEventBusProvider = DoubleCheck.provider(EventBusModule_ProvidesStickyEventBusFactory.create(eventBusModuleParam));
      // The key manager must come before the Xpoint manager on the next line, which takes it as
      // its last dependency.
      this.providesXpointKeyManagerProvider = DoubleCheck.provider(SdkModule_ProvidesXpointKeyManagerFactory.create(sdkModuleParam, providesRetrofitWrapperProvider, providesCallbackStoreProvider));
      this.providesXpointManagerProvider = DoubleCheck.provider(SdkModule_ProvidesXpointManagerFactory.create(sdkModuleParam, providesStickyEventBusProvider, providesConfigStoreProvider, providesCallbackStoreProvider, providesAppConfigProvider, providesLogHandlerProvider, providesXpointKeyManagerProvider));
      // The flow use case needs the Xpoint manager from the line above and the app state provider
      // assigned a few lines earlier.
      this.providesVelveTecFlowUseCaseProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecFlowUseCaseFactory.create(velveTecModuleParam, provideFutureEventBusProvider, providesAppStateProvider, providesSessionStoreProvider, providesCallbackStoreProvider, providesLogHandlerProvider, providesFeatureFlagManagerProvider, providesXpointManagerProvider));
      this.providesVelveTecApiNetworkClientProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecApiNetworkClientFactory.create(velveTecModuleParam, provideEventBusProvider, providesRetrofitWrapperProvider));
      this.providesVelveTecLicenseUseCaseProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecLicenseUseCaseFactory.create(velveTecModuleParam, providesVelveTecApiNetworkClientProvider, provideFutureEventBusProvider, providesLicenseStoreProvider, providesSessionStoreProvider, providesIRegionStoreProvider, providesProductStoreProvider, providesCallbackStoreProvider, providesLogHandlerProvider, providesFeatureFlagManagerProvider));
      // The date helper is assigned just before the location use case, its only consumer here.
      this.providesDateHelperProvider = DoubleCheck.provider(SdkModule_ProvidesDateHelperFactory.create(sdkModuleParam));
      // Takes thirteen providers drawn from both initialize steps. It reaches the feature flag
      // manager and the log handler only through their placeholders.
      this.providesVelveTecLocationUseCaseProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecLocationUseCaseFactory.create(velveTecModuleParam, providesVelveTecApiNetworkClientProvider, provideFutureEventBusProvider, providesDateHelperProvider, providesLocationStoreProvider, providesLicenseNameStoreProvider, providesSessionStoreProvider, providesIRegionStoreProvider, providesProductStoreProvider, providesCallbackStoreProvider, providesLicenseStoreProvider, providesLogHandlerProvider, providesFeatureFlagManagerProvider));
      this.providesVelveTecRequestQueueUseCaseProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecRequestQueueUseCaseFactory.create(velveTecModuleParam, providesStickyEventBusProvider, providesLogHandlerProvider));
      this.providesVelveTecStopListenerProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecStopListenerFactory.create(velveTecModuleParam, provideFutureEventBusProvider));
      this.providesVelveTecListenerProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecListenerFactory.create(velveTecModuleParam, provideFutureEventBusProvider));
      this.providesVelveTecDeviceListenerProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecDeviceListenerFactory.create(velveTecModuleParam, provideFutureEventBusProvider));
      // The VelveTec API takes the three listener providers created just above it.
      this.provideVelveTecAPIProvider = DoubleCheck.provider(VelveTecModule_ProvideVelveTecAPIFactory.create(velveTecModuleParam, providesStickyEventBusProvider, providesVelveTecStopListenerProvider, providesVelveTecListenerProvider, providesVelveTecDeviceListenerProvider, providesCallbackStoreProvider, providesAppConfigProvider, providesLogHandlerProvider));
      // The geolocator combines the four VelveTec use cases with the VelveTec API, so it must
      // follow all five of them.
      this.providesVelveTecGeoLocatorProvider = DoubleCheck.provider(VelveTecModule_ProvidesVelveTecGeoLocatorFactory.create(velveTecModuleParam, providesVelveTecFlowUseCaseProvider, providesVelveTecLicenseUseCaseProvider, providesVelveTecLocationUseCaseProvider, providesVelveTecRequestQueueUseCaseProvider, provideVelveTecAPIProvider, provideEventBusProvider));
      // Last binding of initialize2. It reads the future event bus and the app config, both
      // assigned in initialize.
      this.providesDeviceConnectivityManagerProvider = DoubleCheck.provider(SdkModule_ProvidesDeviceConnectivityManagerFactory.create(sdkModuleParam, provideFutureEventBusProvider, providesAppConfigProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final SdkModule sdkModuleParam, final VelveTecModule velveTecModuleParam,
        final EventBusModule eventBusModuleParam) {
      // Both bindings in this step take only the module, so their order does not matter.
      this.providesProcessLifecycleProvider = DoubleCheck.provider(SdkModule_ProvidesProcessLifecycleFactory.create(sdkModuleParam));
      this.providesMainHandlerProvider = DoubleCheck.provider(SdkModule_ProvidesMainHandlerFactory.create(sdkModuleParam));
    }

    /**
     * Calls get() on each provider in turn, so the first injection creates every cached instance
     * the graph needs, and a later injection into another instance reuses them. Each result is
     * cast to the type of the setter it is passed to. The method returns the same object it was
     * given.
     */
    @CanIgnoreReturnValue
    private AWGeolocation injectAWGeolocation(AWGeolocation instance) {
      AWGeolocation_MembersInjector.injectLicenseNameStore(instance, (ILicenseNameStore) providesLicenseNameStoreProvider.get());
      AWGeolocation_MembersInjector.injectAppConfig(instance, (AppConfig) providesAppConfigProvider.get());
      AWGeolocation_MembersInjector.injectLogHandler(instance, (ILogHandler) providesLogHandlerProvider.get());
      AWGeolocation_MembersInjector.injectFailureUseCase(instance, (GeolocationFailureUseCase) providesGeolocationFailureUseCaseProvider.get());
      AWGeolocation_MembersInjector.injectExternalIPAddressUseCase(instance, (ExternalIPAddressUseCase) providesExternalIPAddressUseCaseProvider.get());
      AWGeolocation_MembersInjector.injectVendorSwitchboardUseCase(instance, (VendorSwitchboardUseCase) providesVendorSwitchboardUseCaseProvider.get());
      AWGeolocation_MembersInjector.injectVelveTecGeolocator(instance, (VelveTecGeolocator) providesVelveTecGeoLocatorProvider.get());
      AWGeolocation_MembersInjector.injectBus(instance, (EventBusKeyed) provideEventBusProvider.get());
      AWGeolocation_MembersInjector.injectSessionStore(instance, (IGeolocationSessionStore) providesSessionStoreProvider.get());
      AWGeolocation_MembersInjector.injectRetrofitWrapper(instance, (RetrofitWrapper) providesRetrofitWrapperProvider.get());
      AWGeolocation_MembersInjector.injectCallbackStore(instance, (ICallbackStore) providesCallbackStoreProvider.get());
      AWGeolocation_MembersInjector.injectRegionStore(instance, (IRegionStore) providesIRegionStoreProvider.get());
      AWGeolocation_MembersInjector.injectProductStore(instance, (IProductStore) providesProductStoreProvider.get());
      AWGeolocation_MembersInjector.injectDeviceConnectivityManager(instance, (IDeviceConnectivityManager) providesDeviceConnectivityManagerProvider.get());
      AWGeolocation_MembersInjector.injectLocationStore(instance, (ILocationStore) providesLocationStoreProvider.get());
      AWGeolocation_MembersInjector.injectLicenseStore(instance, (ILicenseStore) providesLicenseStoreProvider.get());
      AWGeolocation_MembersInjector.injectConfigStore(instance, (IConfigStore) providesConfigStoreProvider.get());
      AWGeolocation_MembersInjector.injectLifecycleObserver(instance, (AppLifecycleObserver) providesAppLifecycleObserverProvider.get());
      AWGeolocation_MembersInjector.injectProcessLifecycle(instance, (Lifecycle) providesProcessLifecycleProvider.get());
      AWGeolocation_MembersInjector.injectMainHandler(instance, (Handler) providesMainHandlerProvider.get());
      // Reading through the placeholder returns the instance cached by the delegate's DoubleCheck,
      // the same one other consumers received.
      AWGeolocation_MembersInjector.injectFeatureFlagManager(instance, (IFeatureFlagManager) providesFeatureFlagManagerProvider.get());
      AWGeolocation_MembersInjector.injectSdkStateManager(instance, (ISDKStateManager) providesSDKStateManagerProvider.get());
      AWGeolocation_MembersInjector.injectDeviceID(instance, (DeviceID) providesDeviceIDProvider.get());
      AWGeolocation_MembersInjector.injectShadowTagToAttributes(instance, (IShadowTagToAttributes) providesShadowTagToAttributesProvider.get());
      AWGeolocation_MembersInjector.injectXpointManager(instance, (IXpointManager) providesXpointManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AWGeolocation sdk) {
      // The returned instance is ignored, because the object passed in is filled in place.
      injectAWGeolocation(sdk);
    }
  }

  /**
   * Collects the modules before build(). Each setter rejects null through Objects.requireNonNull,
   * which throws NullPointerException, and calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private SdkModule sdkModule;

    private VelveTecModule velveTecModule;

    private EventBusModule eventBusModule;

    private Builder() {
    }

    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Objects.requireNonNull(sdkModule);
      return this;
    }

    public Builder velveTecModule(VelveTecModule velveTecModule) {
      this.velveTecModule = Objects.requireNonNull(velveTecModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Objects.requireNonNull(eventBusModule);
      return this;
    }

    /**
     * Only sdkModule is required: checkBuilderRequirement throws IllegalStateException if it was
     * never set. The other two modules fall back to no-argument instances, which are also stored
     * back into the builder.
     */
    public SdkComponent build() {
      Preconditions.checkBuilderRequirement(sdkModule, SdkModule.class);
      if (velveTecModule == null) {
        this.velveTecModule = new VelveTecModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      // Each call creates a new component with its own provider fields, so two builds from one
      // builder yield two separate sets of cached instances over the same module objects.
      return new SdkComponentImpl(sdkModule, velveTecModule, eventBusModule);
    }
  }
}
