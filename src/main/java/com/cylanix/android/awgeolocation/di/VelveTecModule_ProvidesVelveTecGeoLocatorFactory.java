/*
 * Builds a VelveTecGeolocator on demand from the flow, license, location and request-queue use
 * cases, the VelveTecAPI and an EventBusBase. get() draws one value from each of the six stored
 * providers, casts them, and passes them to the static providesVelveTecGeoLocator. That method
 * calls VelveTecModule and rejects a null geolocator. The four use cases and the API reach this
 * factory only as Providers, so how often they are rebuilt depends on what those providers do.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.velvetec.VelveTecAPI;
import com.cylanix.android.awgeolocation.velvetec.VelveTecGeolocator;
import com.cylanix.android.awgeolocation.usecases.VelveTecFlowUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecLicenseUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecLocationUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecRequestQueueUseCase;

import app.eventbus2.EventBusBase;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class VelveTecModule_ProvidesVelveTecGeoLocatorFactory implements Provider {
  private final VelveTecModule module;

  private final Provider flowUseCaseProvider;

  private final Provider licenseUseCaseProvider;

  private final Provider locationUseCaseProvider;

  private final Provider requestQueueUseCaseProvider;

  private final Provider velveTecAPIProvider;

  /**
   * Must yield an EventBusBase, the bus type the module method takes for the geolocator.
   */
  private final Provider busProvider;

  /**
   * The parameter order here must match create() and the static method. All are
   * Provider, so a swap compiles and only breaks at the casts in get().
   */
  public VelveTecModule_ProvidesVelveTecGeoLocatorFactory(VelveTecModule module,
      Provider flowUseCaseProvider,
      Provider licenseUseCaseProvider,
      Provider locationUseCaseProvider,
      Provider requestQueueUseCaseProvider,
      Provider velveTecAPIProvider, Provider busProvider) {
    this.module = module;
    this.flowUseCaseProvider = flowUseCaseProvider;
    this.licenseUseCaseProvider = licenseUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.requestQueueUseCaseProvider = requestQueueUseCaseProvider;
    this.velveTecAPIProvider = velveTecAPIProvider;
    this.busProvider = busProvider;
  }

  @Override
  public VelveTecGeolocator get() {
    // Providers are resolved in declaration order: the use cases first, then the API, then the
    // bus. A failure in any of them aborts the call before the module runs.
    return providesVelveTecGeoLocator(module, (VelveTecFlowUseCase) flowUseCaseProvider.get(), (VelveTecLicenseUseCase) licenseUseCaseProvider.get(), (VelveTecLocationUseCase) locationUseCaseProvider.get(), (VelveTecRequestQueueUseCase) requestQueueUseCaseProvider.get(), (VelveTecAPI) velveTecAPIProvider.get(), (EventBusBase) busProvider.get());
  }

  /**
   * Takes the same seven arguments as the constructor and returns a new factory on each call.
   */
  public static VelveTecModule_ProvidesVelveTecGeoLocatorFactory create(VelveTecModule module,
      Provider flowUseCaseProvider,
      Provider licenseUseCaseProvider,
      Provider locationUseCaseProvider,
      Provider requestQueueUseCaseProvider,
      Provider velveTecAPIProvider, Provider busProvider) {
    return new VelveTecModule_ProvidesVelveTecGeoLocatorFactory(module, flowUseCaseProvider, licenseUseCaseProvider, locationUseCaseProvider, requestQueueUseCaseProvider, velveTecAPIProvider, busProvider);
  }

  public static VelveTecGeolocator providesVelveTecGeoLocator(VelveTecModule module,
      VelveTecFlowUseCase flowUseCase, VelveTecLicenseUseCase licenseUseCase,
      VelveTecLocationUseCase locationUseCase,
      VelveTecRequestQueueUseCase requestQueueUseCase, VelveTecAPI velveTecAPI,
      EventBusBase bus) {
    // Forwards all six dependencies to the module unchanged.
    VelveTecGeolocator geolocator = module.providesVelveTecGeoLocator(flowUseCase, licenseUseCase, locationUseCase, requestQueueUseCase, velveTecAPI, bus);
    // The geolocator passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(geolocator);
    // Non-null, because the preceding check throws NullPointerException on null.
    return geolocator;
  }
}
