/*
 * Picks and builds the location stack. providesILocationFetcher chooses a LocationFetcher, and
 * providesGeolocationManager wraps the Application and that possibly null fetcher in a
 * GeolocationManager. Both methods are @ApplicationScope. Static counters are updated modulo 128
 * around the returns.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

public class GeolocationModule {
   // Counters that drive the opaque branches below
   private static int flowState = 0;
   private static int hintState = 1;

   /**
    * The fetcher may be null and goes to GeolocationManager as given. From flowState 0, i = 109 is
    * odd, so the manager is returned.
    */
   @ApplicationScope
   public GeolocationManager providesGeolocationManager(Application application, @Nullable LocationFetcher locationFetcher) {
      GeolocationManager manager = new GeolocationManager(application, locationFetcher);
      int i = flowState + 109;
      hintState = i % 128;
      if ((i % 2 == 0)) {
         throw null;
      }

      return manager;
   }

   @ApplicationScope
   @Nullable
   public LocationFetcher providesILocationFetcher(Application application) {
      flowState = (hintState + 49) % 128;
      // Play services are checked first, so when both checks pass, GoogleLocationFetcherImpl is
      // chosen.
      if (GoogleUtils.isPlayServicesAvailable(application)) {
         return new GoogleLocationFetcherImpl(application);
      } else if (HuaweiUtils.isAvailable(application)) {
         HuaweiLocationFetcherImpl fetcher = new HuaweiLocationFetcherImpl(application);
         int i = flowState + 33;
         hintState = i % 128;
         if ((i % 2 == 0)) {
            throw null;
         }

         return fetcher;
      } else {
         // No supported service is available, so the result is null. This matches the @Nullable on
         // this method and on the manager's fetcher parameter.
         return null;
      }
   }
}
