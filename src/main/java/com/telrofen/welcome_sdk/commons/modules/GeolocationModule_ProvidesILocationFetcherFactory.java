/*
 * Exposes the module's optional LocationFetcher. get() calls getLocationFetcher, which reads the
 * Application from its provider and passes it, with the module, to the static
 * providesILocationFetcher. That method returns whatever module.providesILocationFetcher gives.
 * The result, and so get(), is null when the module finds no supported location service, and no
 * null check is applied. Static counters shared by all instances are updated modulo 128 around
 * each step, and their parity picks the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import inject.Provider2;
import provider.DependencyProvider;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements Provider2 {
   private final GeolocationModule module;
   private final DependencyProvider applicationProvider;
   // Counters that drive the opaque branches below
   private static int flowState;
   private static int hintState = 1;

   public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module, DependencyProvider application) {
      this.module = module;
      this.applicationProvider = application;
   }

   public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule module, DependencyProvider application) {
      GeolocationModule_ProvidesILocationFetcherFactory factory = 
      new GeolocationModule_ProvidesILocationFetcherFactory(module, application);
      // From flowState 0, i = 75 and hintState = 75. That is odd, so the factory is returned.
      int i = flowState + 75;
      hintState = i % 128;
      if ((i % 2 == 0)) {
         throw null;
      }
      return factory;
   }

   @Nullable
   public final LocationFetcher getLocationFetcher() {
      flowState = (hintState + 89) % 128;
      // No null check follows, because null is a valid fetcher result and is returned as is.
      LocationFetcher fetcher = providesILocationFetcher(this.module, (Application) this.applicationProvider.get());
      // With hintState 65 from the module step, i = 142 and flowState = 14. That is even, so the
      // fetcher is returned.
      int i = hintState + 77;
      flowState = i % 128;
      if (i % 2 != 0) {
         throw null;
      }
      return fetcher;
   }

   @Nullable
   public static LocationFetcher providesILocationFetcher(GeolocationModule module, Application application) {
      // Traced from flowState 62: i = 137 and hintState = 9, which is odd, so the first branch is
      // skipped. Then j = 65, odd again, and the fetcher is returned.
      int i = flowState + 75;
      hintState = i % 128;
      if ((i % 2 == 0)) {
         module.providesILocationFetcher(application);
         throw null;
      }

      LocationFetcher fetcher = module.providesILocationFetcher(application);
      int j = flowState + 3;
      hintState = j % 128;
      if ((j % 2 == 0)) {
         throw null;
      }

      return fetcher;
   }

   @Override
   @Nullable
   public final Object get() {
      // From flowState 0 this gives hintState 101. getLocationFetcher then sets flowState to (101
      // + 89) % 128 = 62 before the module call.
      hintState = (flowState + 101) % 128;
      LocationFetcher fetcher = getLocationFetcher();
      hintState = (flowState + 23) % 128;
      return fetcher;
   }
}
