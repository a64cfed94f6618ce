package com.cylanix.android.awgeolocation.velvetec;

import com.cylanix.android.awgeolocation.usecases.VelveTecFlowUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecLicenseUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecLocationUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecRequestQueueUseCase;

import app.eventbus2.EventBusBase;

import inject.MembersInjector2;

import provider.DependencyProvider;

/**
 * Sets six fields on a VelveTecGeolocator from six providers. The constructor and create take the
 * same six in the same order. All parameters share one type, so swapping two compiles and only
 * fails when the values are cast during injection.
 */
public final class VelveTecGeolocator_MembersInjector implements MembersInjector2 {
  private final DependencyProvider flowUseCaseProvider;

  private final DependencyProvider licenseUseCaseProvider;

  private final DependencyProvider locationUseCaseProvider;

  private final DependencyProvider requestQueueUseCaseProvider;

  private final DependencyProvider apiProvider;

  private final DependencyProvider busProvider;

  public VelveTecGeolocator_MembersInjector(DependencyProvider flowUseCaseProvider,
      DependencyProvider licenseUseCaseProvider, DependencyProvider locationUseCaseProvider,
      DependencyProvider requestQueueUseCaseProvider, DependencyProvider apiProvider,
      DependencyProvider busProvider) {
    this.flowUseCaseProvider = flowUseCaseProvider;
    this.licenseUseCaseProvider = licenseUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.requestQueueUseCaseProvider = requestQueueUseCaseProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector2 create(DependencyProvider flowUseCaseProvider,
      DependencyProvider licenseUseCaseProvider, DependencyProvider locationUseCaseProvider,
      DependencyProvider requestQueueUseCaseProvider, DependencyProvider apiProvider,
      DependencyProvider busProvider) {
    return new VelveTecGeolocator_MembersInjector(flowUseCaseProvider, licenseUseCaseProvider, locationUseCaseProvider, requestQueueUseCaseProvider, apiProvider, busProvider);
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectFlowUseCase(VelveTecGeolocator instance, VelveTecFlowUseCase flowUseCase) {
    instance.flowUseCase = flowUseCase;
  }

  public static void injectLicenseUseCase(VelveTecGeolocator instance,
      VelveTecLicenseUseCase licenseUseCase) {
    instance.licenseUseCase = licenseUseCase;
  }

  public static void injectLocationUseCase(VelveTecGeolocator instance,
      VelveTecLocationUseCase locationUseCase) {
    instance.locationUseCase = locationUseCase;
  }

  public static void injectRequestQueueUseCase(VelveTecGeolocator instance,
      VelveTecRequestQueueUseCase requestQueueUseCase) {
    instance.requestQueueUseCase = requestQueueUseCase;
  }

  public static void injectApi(VelveTecGeolocator instance, VelveTecAPI api) {
    instance.api = api;
  }

  public static void injectBus(VelveTecGeolocator instance, EventBusBase bus) {
    instance.bus = bus;
  }

  /**
   * Casts to VelveTecGeolocator; any other object throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((VelveTecGeolocator) instance);
  }

  /**
   * Calls get() on each provider once per call, in field order. A provider returning the wrong
   * type fails its cast, leaving the fields before it set and the ones after it untouched.
   */
  public void injectMembers(VelveTecGeolocator instance) {
    injectFlowUseCase(instance, (VelveTecFlowUseCase) flowUseCaseProvider.get());
    injectLicenseUseCase(instance, (VelveTecLicenseUseCase) licenseUseCaseProvider.get());
    injectLocationUseCase(instance, (VelveTecLocationUseCase) locationUseCaseProvider.get());
    injectRequestQueueUseCase(instance, (VelveTecRequestQueueUseCase) requestQueueUseCaseProvider.get());
    injectApi(instance, (VelveTecAPI) apiProvider.get());
    injectBus(instance, (EventBusBase) busProvider.get());
  }
}
