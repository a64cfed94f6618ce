/*
 * Fills the 25 dependency fields of an AWGeolocation object under Dagger's members-injection
 * contract. The providers passed to the constructor or to create are kept in final fields, and
 * none is asked for a value until injectMembers runs. That method then calls get on each provider
 * in a fixed order and hands the result to a matching public static setter, which assigns one
 * field directly. Because the setters write AWGeolocation's fields by plain assignment from this
 * package, none of those fields can be private.
 */
package com.cylanix.android.awgeolocation;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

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

import app.eventbus2.EventBusKeyed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, and no reference to any filled object is kept, so one injector
 * can fill any number of AWGeolocation instances in turn.
 */
public final class AWGeolocation_MembersInjector implements MembersInjector<AWGeolocation> {
  /**
   * Each provider field is set once in the constructor and never reassigned; a value is requested
   * from it only inside injectMembers, so building the injector creates none of the dependencies.
   */
  private final Provider<ILicenseNameStore> licenseNameStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ILogHandler> logHandlerProvider;

  private final Provider<GeolocationFailureUseCase> failureUseCaseProvider;

  private final Provider<ExternalIPAddressUseCase> externalIPAddressUseCaseProvider;

  private final Provider<VendorSwitchboardUseCase> vendorSwitchboardUseCaseProvider;

  private final Provider<VelveTecGeolocator> velveTecGeolocatorProvider;

  private final Provider<EventBusKeyed> busProvider;

  private final Provider<IGeolocationSessionStore> sessionStoreProvider;

  private final Provider<RetrofitWrapper> retrofitWrapperProvider;

  private final Provider<ICallbackStore> callbackStoreProvider;

  private final Provider<IRegionStore> regionStoreProvider;

  private final Provider<IProductStore> productStoreProvider;

  private final Provider<IDeviceConnectivityManager> deviceConnectivityManagerProvider;

  private final Provider<ILocationStore> locationStoreProvider;

  private final Provider<ILicenseStore> licenseStoreProvider;

  private final Provider<IConfigStore> configStoreProvider;

  private final Provider<AppLifecycleObserver> lifecycleObserverProvider;

  private final Provider<Lifecycle> processLifecycleProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<IFeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ISDKStateManager> sdkStateManagerProvider;

  private final Provider<DeviceID> deviceIDProvider;

  private final Provider<IShadowTagToAttributes> shadowTagToAttributesProvider;

  private final Provider<IXpointManager> xpointManagerProvider;

  /**
   * Stores the providers without calling get or checking for null. A null provider is only noticed
   * when injectMembers dereferences it and throws NullPointerException, and by then every field
   * assigned before it has already been written.
   */
  public AWGeolocation_MembersInjector(
      Provider<ILicenseNameStore> licenseNameStoreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ILogHandler> logHandlerProvider,
      Provider<GeolocationFailureUseCase> failureUseCaseProvider,
      Provider<ExternalIPAddressUseCase> externalIPAddressUseCaseProvider,
      Provider<VendorSwitchboardUseCase> vendorSwitchboardUseCaseProvider,
      Provider<VelveTecGeolocator> velveTecGeolocatorProvider,
      Provider<EventBusKeyed> busProvider,
      Provider<IGeolocationSessionStore> sessionStoreProvider,
      Provider<RetrofitWrapper> retrofitWrapperProvider,
      Provider<ICallbackStore> callbackStoreProvider,
      Provider<IRegionStore> regionStoreProvider,
      Provider<IProductStore> productStoreProvider,
      Provider<IDeviceConnectivityManager> deviceConnectivityManagerProvider,
      Provider<ILocationStore> locationStoreProvider,
      Provider<ILicenseStore> licenseStoreProvider,
      Provider<IConfigStore> configStoreProvider,
      Provider<AppLifecycleObserver> lifecycleObserverProvider,
      Provider<Lifecycle> processLifecycleProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<IFeatureFlagManager> featureFlagManagerProvider,
      Provider<ISDKStateManager> sdkStateManagerProvider,
      Provider<DeviceID> deviceIDProvider,
      Provider<IShadowTagToAttributes> shadowTagToAttributesProvider,
      Provider<IXpointManager> xpointManagerProvider) {
    this.licenseNameStoreProvider = licenseNameStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.logHandlerProvider = logHandlerProvider;
    this.failureUseCaseProvider = failureUseCaseProvider;
    this.externalIPAddressUseCaseProvider = externalIPAddressUseCaseProvider;
    this.vendorSwitchboardUseCaseProvider = vendorSwitchboardUseCaseProvider;
    this.velveTecGeolocatorProvider = velveTecGeolocatorProvider;
    this.busProvider = busProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.retrofitWrapperProvider = retrofitWrapperProvider;
    this.callbackStoreProvider = callbackStoreProvider;
    this.regionStoreProvider = regionStoreProvider;
    this.productStoreProvider = productStoreProvider;
    this.deviceConnectivityManagerProvider = deviceConnectivityManagerProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.licenseStoreProvider = licenseStoreProvider;
    this.configStoreProvider = configStoreProvider;
    this.lifecycleObserverProvider = lifecycleObserverProvider;
    this.processLifecycleProvider = processLifecycleProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.sdkStateManagerProvider = sdkStateManagerProvider;
    this.deviceIDProvider = deviceIDProvider;
    this.shadowTagToAttributesProvider = shadowTagToAttributesProvider;
    this.xpointManagerProvider = xpointManagerProvider;
  }

  /**
   * Takes the same 25 sources in the same order as the constructor and returns the injector typed
   * as MembersInjector<AWGeolocation>. Each parameter has a different type argument, so passing two sources in
   * swapped positions fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<AWGeolocation> create(
      Provider<ILicenseNameStore> licenseNameStoreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ILogHandler> logHandlerProvider,
      Provider<GeolocationFailureUseCase> failureUseCaseProvider,
      Provider<ExternalIPAddressUseCase> externalIPAddressUseCaseProvider,
      Provider<VendorSwitchboardUseCase> vendorSwitchboardUseCaseProvider,
      Provider<VelveTecGeolocator> velveTecGeolocatorProvider,
      Provider<EventBusKeyed> busProvider,
      Provider<IGeolocationSessionStore> sessionStoreProvider,
      Provider<RetrofitWrapper> retrofitWrapperProvider,
      Provider<ICallbackStore> callbackStoreProvider,
      Provider<IRegionStore> regionStoreProvider,
      Provider<IProductStore> productStoreProvider,
      Provider<IDeviceConnectivityManager> deviceConnectivityManagerProvider,
      Provider<ILocationStore> locationStoreProvider,
      Provider<ILicenseStore> licenseStoreProvider,
      Provider<IConfigStore> configStoreProvider,
      Provider<AppLifecycleObserver> lifecycleObserverProvider,
      Provider<Lifecycle> processLifecycleProvider,
      Provider<Handler> mainHandlerProvider,
      Provider<IFeatureFlagManager> featureFlagManagerProvider,
      Provider<ISDKStateManager> sdkStateManagerProvider,
      Provider<DeviceID> deviceIDProvider,
      Provider<IShadowTagToAttributes> shadowTagToAttributesProvider,
      Provider<IXpointManager> xpointManagerProvider) {
    return new AWGeolocation_MembersInjector(licenseNameStoreProvider, appConfigProvider, logHandlerProvider, failureUseCaseProvider, externalIPAddressUseCaseProvider, vendorSwitchboardUseCaseProvider, velveTecGeolocatorProvider, busProvider, sessionStoreProvider, retrofitWrapperProvider, callbackStoreProvider, regionStoreProvider, productStoreProvider, deviceConnectivityManagerProvider, locationStoreProvider, licenseStoreProvider, configStoreProvider, lifecycleObserverProvider, processLifecycleProvider, mainHandlerProvider, featureFlagManagerProvider, sdkStateManagerProvider, deviceIDProvider, shadowTagToAttributesProvider, xpointManagerProvider);
  }

  /**
   * Calls get on each provider exactly once per call and assigns the result. Running it twice on
   * the same instance therefore replaces every field with whatever the providers return the second
   * time; whether that is the same object depends on how each provider is bound, not on this
   * class. A null returned by a provider is stored as is.
   */
  @Override
  public void injectMembers(AWGeolocation instance) {
    // Assignment follows the constructor's parameter order. If any get throws partway, fields set
    // by earlier lines keep their new values and later fields keep their old ones, which leaves
    // the instance only partly injected.
    injectLicenseNameStore(instance, licenseNameStoreProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectLogHandler(instance, logHandlerProvider.get());
    injectFailureUseCase(instance, failureUseCaseProvider.get());
    injectExternalIPAddressUseCase(instance, externalIPAddressUseCaseProvider.get());
    injectVendorSwitchboardUseCase(instance, vendorSwitchboardUseCaseProvider.get());
    injectVelveTecGeolocator(instance, velveTecGeolocatorProvider.get());
    injectBus(instance, busProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectRetrofitWrapper(instance, retrofitWrapperProvider.get());
    injectCallbackStore(instance, callbackStoreProvider.get());
    injectRegionStore(instance, regionStoreProvider.get());
    injectProductStore(instance, productStoreProvider.get());
    injectDeviceConnectivityManager(instance, deviceConnectivityManagerProvider.get());
    injectLocationStore(instance, locationStoreProvider.get());
    injectLicenseStore(instance, licenseStoreProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
    // The Lifecycle and the Handler are fetched and stored like every other dependency. Nothing
    // here registers the lifecycle observer with the lifecycle or posts anything to the handler,
    // because injection only assigns fields.
    injectProcessLifecycle(instance, processLifecycleProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectSdkStateManager(instance, sdkStateManagerProvider.get());
    injectDeviceID(instance, deviceIDProvider.get());
    injectShadowTagToAttributes(instance, shadowTagToAttributesProvider.get());
    // This is the last assignment, so code that runs after injectMembers returns can rely on all
    // 25 fields having been assigned, though not on any of them being non-null.
    injectXpointManager(instance, xpointManagerProvider.get());
  }

  /**
   * Each static setter writes one field, with no null check and no side effect, and needs no
   * injector instance. A caller can therefore set a single dependency, for example replacing only
   * the license name store, without touching the other 24.
   */
  public static void injectLicenseNameStore(AWGeolocation instance,
      ILicenseNameStore licenseNameStore) {
    // This line compiles only while AWGeolocation.licenseNameStore is reachable from this package;
    // making that field private, or renaming it, breaks this setter and the call to it in
    // injectMembers together.
    instance.licenseNameStore = licenseNameStore;
  }

  public static void injectAppConfig(AWGeolocation instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectLogHandler(AWGeolocation instance, ILogHandler logHandler) {
    instance.logHandler = logHandler;
  }

  public static void injectFailureUseCase(AWGeolocation instance,
      GeolocationFailureUseCase failureUseCase) {
    instance.failureUseCase = failureUseCase;
  }

  public static void injectExternalIPAddressUseCase(AWGeolocation instance,
      ExternalIPAddressUseCase externalIPAddressUseCase) {
    instance.externalIPAddressUseCase = externalIPAddressUseCase;
  }

  public static void injectVendorSwitchboardUseCase(AWGeolocation instance,
      VendorSwitchboardUseCase vendorSwitchboardUseCase) {
    instance.vendorSwitchboardUseCase = vendorSwitchboardUseCase;
  }

  public static void injectVelveTecGeolocator(AWGeolocation instance,
      VelveTecGeolocator velveTecGeolocator) {
    instance.velveTecGeolocator = velveTecGeolocator;
  }

  /**
   * The setter name follows the field name bus rather than the provider name busProvider, so a
   * rename in AWGeolocation has to be matched here, in the provider field, and in injectMembers.
   */
  public static void injectBus(AWGeolocation instance, EventBusKeyed bus) {
    instance.bus = bus;
  }

  public static void injectSessionStore(AWGeolocation instance,
      IGeolocationSessionStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectRetrofitWrapper(AWGeolocation instance,
      RetrofitWrapper retrofitWrapper) {
    instance.retrofitWrapper = retrofitWrapper;
  }

  public static void injectCallbackStore(AWGeolocation instance, ICallbackStore callbackStore) {
    instance.callbackStore = callbackStore;
  }

  public static void injectRegionStore(AWGeolocation instance, IRegionStore regionStore) {
    instance.regionStore = regionStore;
  }

  public static void injectProductStore(AWGeolocation instance, IProductStore productStore) {
    instance.productStore = productStore;
  }

  public static void injectDeviceConnectivityManager(AWGeolocation instance,
      IDeviceConnectivityManager deviceConnectivityManager) {
    instance.deviceConnectivityManager = deviceConnectivityManager;
  }

  public static void injectLocationStore(AWGeolocation instance, ILocationStore locationStore) {
    instance.locationStore = locationStore;
  }

  public static void injectLicenseStore(AWGeolocation instance, ILicenseStore licenseStore) {
    instance.licenseStore = licenseStore;
  }

  public static void injectConfigStore(AWGeolocation instance, IConfigStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectLifecycleObserver(AWGeolocation instance,
      AppLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void injectProcessLifecycle(AWGeolocation instance, Lifecycle processLifecycle) {
    instance.processLifecycle = processLifecycle;
  }

  public static void injectMainHandler(AWGeolocation instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectFeatureFlagManager(AWGeolocation instance,
      IFeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectSdkStateManager(AWGeolocation instance,
      ISDKStateManager sdkStateManager) {
    instance.sdkStateManager = sdkStateManager;
  }

  public static void injectDeviceID(AWGeolocation instance, DeviceID deviceID) {
    instance.deviceID = deviceID;
  }

  public static void injectShadowTagToAttributes(AWGeolocation instance,
      IShadowTagToAttributes shadowTagToAttributes) {
    instance.shadowTagToAttributes = shadowTagToAttributes;
  }

  /**
   * Calling only some of the static setters leaves every other field at whatever it held before,
   * which for a freshly constructed AWGeolocation is the Java default unless its own code sets the
   * field.
   */
  public static void injectXpointManager(AWGeolocation instance, IXpointManager xpointManager) {
    instance.xpointManager = xpointManager;
  }
}
