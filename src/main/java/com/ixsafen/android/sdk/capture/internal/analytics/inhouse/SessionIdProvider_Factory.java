/*
 * Builds SessionIdProvider objects for dependency injection. The factory holds three javax.inject
 * Providers, and on each get() call it pulls a UUID provider, a time provider and a preferences
 * manager from them and passes all three to the SessionIdProvider constructor. create() wraps the
 * providers in a new factory. newInstance() builds the object directly from dependencies that are
 * already resolved.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse;

import com.ixsafen.android.sdk.capture.common.preferences.PreferencesManager;
import com.ixsafen.android.sdk.capture.utils.TimeProvider;
import com.ixsafen.android.sdk.capture.utils.UuidProvider;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionIdProvider_Factory implements Factory<SessionIdProvider> {
  private final Provider<UuidProvider> uuidProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SessionIdProvider_Factory(Provider<UuidProvider> uuidProvider,
      Provider<TimeProvider> timeProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    this.uuidProvider = uuidProvider;
    this.timeProvider = timeProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SessionIdProvider get() {
    // Each call builds a new SessionIdProvider and resolves the providers in the order UUID, time,
    // preferences, which matches the constructor's parameter order.
    return newInstance(uuidProvider.get(), timeProvider.get(), preferencesManagerProvider.get());
  }

  public static SessionIdProvider_Factory create(Provider<UuidProvider> uuidProvider,
      Provider<TimeProvider> timeProvider, Provider<PreferencesManager> preferencesManagerProvider) {
    return new SessionIdProvider_Factory(uuidProvider, timeProvider, preferencesManagerProvider);
  }

  public static SessionIdProvider newInstance(UuidProvider uuidProvider, TimeProvider timeProvider,
      PreferencesManager preferencesManager) {
    return new SessionIdProvider(uuidProvider, timeProvider, preferencesManager);
  }
}
