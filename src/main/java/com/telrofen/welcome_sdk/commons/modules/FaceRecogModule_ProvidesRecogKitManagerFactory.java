/*
 * Builds a RecogManager. An Application and SharedPreferences are read from two injected providers
 * and passed, with the module, to module.providesRecogKitManager. Preconditions.checkNotNull then
 * rejects a null manager. get() routes through getRecogManager, which resolves both providers and
 * calls the static providesRecogKitManager. The static counters hintState and flowState are shared
 * by all instances, rewritten modulo 128 at each step, and their parity selects the branch taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import inject.Provider2;
import dagger.internal.Preconditions;
import provider.DependencyProvider;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Provider2 {
   private final FaceRecogModule module;
   private final DependencyProvider applicationProvider;
   private final DependencyProvider sharedPreferencesProvider;
   // Counters that drive the opaque branches below
   private static int hintState = 1;
   private static int flowState = 0;

   public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module, DependencyProvider applicationProvider, DependencyProvider sharedPreferencesProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   /**
    * Gives the same object as the constructor, and sets hintState = (0 + 7) % 128 = 7 from the
    * initial flowState.
    */
   public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule module, DependencyProvider applicationProvider, DependencyProvider sharedPreferencesProvider) {
      FaceRecogModule_ProvidesRecogKitManagerFactory factory = 
         new FaceRecogModule_ProvidesRecogKitManagerFactory(module, applicationProvider, sharedPreferencesProvider);
      hintState = (flowState + 7) % 128;
      return factory;
   }

   /**
    * Reads the application provider before the preferences provider. Each value is cast without a
    * check, so a provider that yields another type throws ClassCastException here.
    */
   public final RecogManager getRecogManager() {
      hintState = (flowState + 97) % 128;
      FaceRecogModule module = this.module;
      Application application = (Application) this.applicationProvider.get();
      SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferencesProvider.get();
      RecogManager manager = providesRecogKitManager(module, application, sharedPreferences);
      flowState = (hintState + 111) % 128;
      return manager;
   }

   /**
    * Traced from flowState 0: hintState = 61, then i = 130 and flowState = 2. That is even, so the
    * checked manager is returned.
    */
   public static RecogManager providesRecogKitManager(FaceRecogModule module, Application application, SharedPreferences preferences) {
      hintState = (flowState + 61) % 128;
      RecogManager manager = module.providesRecogKitManager(application, preferences);
      Preconditions.checkNotNull(manager);
      int i = hintState + 69;
      flowState = i % 128;
      if (i % 2 != 0) {
         throw null;
      }
      return manager;
   }

   @Override
   public final Object get() {
      // From flowState 0, i = 49 is odd, so the else branch returns the manager. That call leaves
      // flowState at 44, and the next call gives i = 93, which is odd again.
      int i = flowState + 49;
      hintState = i % 128;
      if ((i % 2 == 0)) {
         getRecogManager();
         throw null;
      } else {
         RecogManager manager = this.getRecogManager();
         return manager;
      }
   }
}
