/*
 * Builds an IdCaptureKitAndroid from an Application and SharedPreferences, both read from injected
 * providers. It calls module.providesIdCaptureKit and requires a non-null result through
 * Preconditions.checkNotNull. get() goes through getIdCaptureKit, which resolves the two providers
 * and calls the static providesIdCaptureKit. Two static counters shared by all instances are
 * rewritten modulo 128 at each step, and their parity selects the branch taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import inject.Provider2;
import dagger.internal.Preconditions;
import provider.DependencyProvider;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Provider2 {
   // Counters that drive the opaque branches below
   private static int hintState = 1;
   private final IdDetectorModule module;
   private final DependencyProvider applicationProvider;
   private final DependencyProvider sharedPreferencesProvider;
   private static int overlayState = 0;

   public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module, DependencyProvider application, DependencyProvider sharedPreferences) {
      this.module = module;
      this.applicationProvider = application;
      this.sharedPreferencesProvider = sharedPreferences;
   }

   public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module, DependencyProvider application, DependencyProvider sharedPreferences) {
      IdDetectorModule_ProvidesIdCaptureKitFactory factory = 
         new IdDetectorModule_ProvidesIdCaptureKitFactory(module, application, sharedPreferences);
      // From the initial overlayState of 0, this gives hintState = 19.
      hintState = (overlayState + 19) % 128;
      return factory;
   }

   public final IdCaptureKitAndroid getIdCaptureKit() {
      // From overlayState 0, i = 95 is odd, so the providers are resolved once, in the second call
      // below, with the application read before the preferences.
      int i = overlayState + 95;
      hintState = i % 128;
      if (i % 2 == 0) {
         providesIdCaptureKit(this.module, (Application) this.applicationProvider.get(),
               (SharedPreferences) this.sharedPreferencesProvider.get());
         throw null;
      }
      IdCaptureKitAndroid kit = providesIdCaptureKit(this.module, (Application) this.applicationProvider.get(),
            (SharedPreferences) this.sharedPreferencesProvider.get());
      // With hintState 61, this leaves overlayState at (61 + 109) % 128 = 42.
      overlayState = (hintState + 109) % 128;
      return kit;
   }

   public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule module, Application application, SharedPreferences preferences) {
      // Traced from overlayState 0: hintState = 61, then i = 68 and overlayState = 68. That is
      // even, so the checked kit is returned.
      hintState = (overlayState + 61) % 128;
      IdCaptureKitAndroid kit = module.providesIdCaptureKit(application, preferences);
      Preconditions.checkNotNull(kit);
      int i = hintState + 7;
      overlayState = i % 128;
      if ((i % 2 != 0)) {
         int j = 7 / 0;
      }

      return kit;
   }

   @Override
   public final Object get() {
      hintState = (overlayState + 21) % 128;
      IdCaptureKitAndroid kit = getIdCaptureKit();
      // From overlayState 42, i = 111 is odd, so the kit is returned. The next call computes 84 +
      // 69 = 153, which is odd again.
      int i = overlayState + 69;
      hintState = i % 128;
      if ((i % 2 == 0)) {
         int j = 11 / 0;
      }

      return kit;
   }

}
