/*
 * Produces a GeolocationManager on demand. get() calls getGeolocationManager, which reads the
 * Application and the LocationFetcher from their providers and passes them, with the module, to
 * the static providesGeolocationManager. There, Preconditions.checkNotNull rejects a null manager.
 * Only the manager is null-checked; the fetcher is passed on as given. Two static counters shared
 * by all instances are recomputed modulo 128 around each call, and their parity decides which
 * branch runs.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import inject.Provider2;
import dagger.internal.Preconditions;
import provider.DependencyProvider;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Provider2 {
   private final GeolocationModule module;
   private final DependencyProvider applicationProvider;
   private final DependencyProvider locationFetcherProvider;
   // Counters that drive the opaque branches below
   private static int flowState = 1;
   private static int overlayState;

   public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module, DependencyProvider application, DependencyProvider locationFetcher) {
      this.module = module;
      this.applicationProvider = application;
      this.locationFetcherProvider = locationFetcher;
   }

   public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule module, DependencyProvider application, DependencyProvider locationFetcher) {
      GeolocationModule_ProvidesGeolocationManagerFactory factory = 
         new GeolocationModule_ProvidesGeolocationManagerFactory(module, application, locationFetcher);
      // From the default overlayState of 0, this sets flowState to 23.
      flowState = (overlayState + 23) % 128;
      return factory;
   }

   public final GeolocationManager getGeolocationManager() {
      flowState = (overlayState + 95) % 128;
      // The application provider is read first. A null fetcher passes the cast and reaches the
      // module, whose fetcher parameter is @Nullable.
      Application application = (Application) this.applicationProvider.get();
      LocationFetcher locationFetcher = (LocationFetcher) this.locationFetcherProvider.get();
      GeolocationManager manager = providesGeolocationManager(this.module, application, locationFetcher);
      // With flowState 95, i = 152 and overlayState = 24. That is even, so the manager is
      // returned.
      int i = flowState + 57;
      overlayState = i % 128;
      if ((i % 2 != 0)) {
         throw null;
      }

      return manager;
   }

   public static GeolocationManager providesGeolocationManager(GeolocationModule module, Application application, LocationFetcher locationFetcher) {
      // Traced from flowState 95: i = 134 and overlayState = 6, giving parity 0, so the checked
      // manager is returned.
      int i = flowState + 39;
      overlayState = i % 128;
      int parity = i % 2;
      GeolocationManager manager = module.providesGeolocationManager(application, locationFetcher);
      Preconditions.checkNotNull(manager);
      if (parity != 0) {
         throw null;
      }
      return manager;
   }

   @Override
   public final Object get() {
      // From overlayState 0, i = 47 is odd, so the else branch runs. It leaves overlayState at 24
      // and flowState at 73, and the next call gives i = 71, which is odd again.
      int i = overlayState + 47;
      flowState = i % 128;
      if ((i % 2 == 0)) {
         getGeolocationManager();
         throw null;
      } else {
         GeolocationManager manager = this.getGeolocationManager();
         flowState = (overlayState + 49) % 128;
         return manager;
      }
   }
}
