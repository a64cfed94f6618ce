/*
 * Supplies an RxJava Observable of RecogManager. The injected provider is wrapped by
 * DoubleCheck.lazy into a Lazy2, and module.providesRecogKitManagerObservable turns that into the
 * Observable. Preconditions.checkNotNull rejects a null Observable. This factory never calls get()
 * on that provider itself; it hands the provider on only in wrapped form. Static counters shared
 * by all instances are recomputed modulo 128 at each step, and their parity decides the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import inject.DoubleCheck;
import inject.Provider2;
import inject.Lazy2;
import dagger.internal.Preconditions;
import provider.DependencyProvider;

import io.reactivex.rxjava3.core.Observable;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Provider2 {
   private final FaceRecogModule module;
   private final DependencyProvider recogKitManagerLazyProvider;
   // Counters that drive the opaque branches below
   private static int hintState = 1;
   private static int overlayState = 0;

   public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module, DependencyProvider recogKitManagerLazy) {
      this.module = module;
      this.recogKitManagerLazyProvider = recogKitManagerLazy;
   }

   public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(FaceRecogModule module, DependencyProvider recogKitManagerLazyProvider) {
      FaceRecogModule_ProvidesRecogKitManagerObservableFactory factory = 
         new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module, recogKitManagerLazyProvider);
      // From hintState 1, this sets overlayState to (1 + 77) % 128 = 78.
      overlayState = (hintState + 77) % 128;
      return factory;
   }

   public final Observable<RecogManager> getRecogManagerObservable() {
      int i = hintState + 29;
      overlayState = i % 128;
      Observable<RecogManager> result;
      // From hintState 1, i = 30 is even, so the else branch supplies the result.
      if (i % 2 != 0) {
         result = providesRecogKitManagerObservable(this.module, DoubleCheck.lazy(this.recogKitManagerLazyProvider));
         int j = 75 / 0;
      } else {
         result = providesRecogKitManagerObservable(this.module, DoubleCheck.lazy(this.recogKitManagerLazyProvider));
      }
      // After the module call hintState is 87, so k = 172 and overlayState = 44. That is even, so
      // the Observable is returned.
      int k = hintState + 85;
      overlayState = k % 128;
      if (k % 2 != 0) {
         throw null;
      }
      return result;
   }

   /**
    * Traced from overlayState 30: hintState = 87, then 87 + 19 = 106 and overlayState = 106. That
    * is even, so the checked Observable is returned.
    */
   public static Observable<RecogManager> providesRecogKitManagerObservable(FaceRecogModule module, Lazy2 recogKitManagerLazy) {
      hintState = (overlayState + 57) % 128;
      Observable<RecogManager> result = module.providesRecogKitManagerObservable(recogKitManagerLazy);
      
      Preconditions.checkNotNull(result);
      
      int newOverlayState = hintState + 19;
      overlayState = newOverlayState % 128;
      if ((newOverlayState % 2 != 0)) {
         throw null;
      }
      return result;
   }

   @Override
   public final Object get() {
      overlayState = (hintState + 3) % 128;
      Observable<RecogManager> result = getRecogManagerObservable();
      
      // After one call from a fresh start overlayState is 44, so i = 169 and hintState = 41. That
      // is odd, so the result is returned.
      int i = overlayState + 125;
      hintState = i % 128;
      if ((i % 2 == 0)) {
         throw null;
      }
      return result;
   }
}
