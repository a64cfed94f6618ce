/*
 * Supplies IGeolocationThresholdPolicy from a GeoUtilsRetryCounter: get() fetches the counter from
 * its provider and passes it to the static providesGeolocationThresholdPolicy, which asks
 * VelveTecModule for the policy and throws on null. The factory holds a VelveTecModule rather than
 * an SdkModule.
 */
package com.cylanix.android.awgeolocation.di;

import com.cylanix.android.awgeolocation.velvetec.IGeolocationThresholdPolicy;
import com.cylanix.android.awgeolocation.utils.GeoUtilsRetryCounter;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class VelveTecModule_ProvidesGeolocationThresholdPolicyFactory implements Provider {
  private final VelveTecModule module;

  private final Provider retryCounterProvider;

  public VelveTecModule_ProvidesGeolocationThresholdPolicyFactory(VelveTecModule module,
      Provider retryCounterProvider) {
    this.module = module;
    this.retryCounterProvider = retryCounterProvider;
  }

  @Override
  public IGeolocationThresholdPolicy get() {
    // Each call requests the counter again; whether successive policies share one counter depends
    // on how retryCounterProvider is bound.
    return providesGeolocationThresholdPolicy(module, (GeoUtilsRetryCounter) retryCounterProvider.get());
  }

  public static VelveTecModule_ProvidesGeolocationThresholdPolicyFactory create(
      VelveTecModule module, Provider retryCounterProvider) {
    return new VelveTecModule_ProvidesGeolocationThresholdPolicyFactory(module, retryCounterProvider);
  }

  public static IGeolocationThresholdPolicy providesGeolocationThresholdPolicy(VelveTecModule instance,
      GeoUtilsRetryCounter geolocationRetryCounter) {
    IGeolocationThresholdPolicy policy = instance.providesGeolocationThresholdPolicy(geolocationRetryCounter);
    Preconditions.checkNotNull(policy);
    return policy;
  }
}
