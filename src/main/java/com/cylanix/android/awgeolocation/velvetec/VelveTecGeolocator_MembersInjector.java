/*
 * Copies six provider-supplied values into fields of a VelveTecGeolocator. The constructor stores
 * the six Providers in the order create takes them. injectMembers then calls get on each in a
 * fixed order: flow, license, location, request queue, api, bus. It casts each result to its field
 * type and hands it to the matching static inject method, which makes a single field assignment.
 * The static methods take the value directly, so a caller can set any one field without building
 * an injector or touching a provider.
 */
package com.cylanix.android.awgeolocation.velvetec;

import com.cylanix.android.awgeolocation.usecases.VelveTecFlowUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecLicenseUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecLocationUseCase;
import com.cylanix.android.awgeolocation.usecases.VelveTecRequestQueueUseCase;

import app.eventbus2.EventBusBase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets six fields on a VelveTecGeolocator from six providers. The constructor and create take the
 * same six in the same order. All parameters share one type, so swapping two compiles and only
 * fails when the values are cast during injection.
 */
public final class VelveTecGeolocator_MembersInjector implements MembersInjector {
  private final Provider flowUseCaseProvider;

  private final Provider licenseUseCaseProvider;

  private final Provider locationUseCaseProvider;

  private final Provider requestQueueUseCaseProvider;

  /**
   * injectMembers casts this provider's value to VelveTecAPI, and busProvider's value to
   * EventBusBase.
   */
  private final Provider apiProvider;

  private final Provider busProvider;

  public VelveTecGeolocator_MembersInjector(Provider flowUseCaseProvider,
      Provider licenseUseCaseProvider, Provider locationUseCaseProvider,
      Provider requestQueueUseCaseProvider, Provider apiProvider,
      Provider busProvider) {
    this.flowUseCaseProvider = flowUseCaseProvider;
    this.licenseUseCaseProvider = licenseUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.requestQueueUseCaseProvider = requestQueueUseCaseProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector create(Provider flowUseCaseProvider,
      Provider licenseUseCaseProvider, Provider locationUseCaseProvider,
      Provider requestQueueUseCaseProvider, Provider apiProvider,
      Provider busProvider) {
    return new VelveTecGeolocator_MembersInjector(flowUseCaseProvider, licenseUseCaseProvider, locationUseCaseProvider, requestQueueUseCaseProvider, apiProvider, busProvider);
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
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

  public void injectMembers(VelveTecGeolocator instance) {
    // Each get is called once per injection, so a provider that builds new objects gives every
    // geolocator its own. If a get or cast throws, fields already set by earlier lines stay set
    // and later ones keep their previous values. For example, a bad bus value leaves the four use
    // cases and api already written.
    injectFlowUseCase(instance, (VelveTecFlowUseCase) flowUseCaseProvider.get());
    injectLicenseUseCase(instance, (VelveTecLicenseUseCase) licenseUseCaseProvider.get());
    injectLocationUseCase(instance, (VelveTecLocationUseCase) locationUseCaseProvider.get());
    injectRequestQueueUseCase(instance, (VelveTecRequestQueueUseCase) requestQueueUseCaseProvider.get());
    injectApi(instance, (VelveTecAPI) apiProvider.get());
    injectBus(instance, (EventBusBase) busProvider.get());
  }
}
