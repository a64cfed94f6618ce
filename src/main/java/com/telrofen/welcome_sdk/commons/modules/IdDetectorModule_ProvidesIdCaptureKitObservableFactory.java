/*
 * Supplies an RxJava Observable of IdCaptureKitAndroid. The injected provider is wrapped by
 * DoubleCheck.lazy into a Lazy2 and handed, with the module, to
 * module.providesIdCaptureKitObservable. Preconditions.checkNotNull then rejects a null
 * Observable. This factory never calls get() on that provider itself. get() goes through
 * getIdCaptureKitObservable, which calls DoubleCheck.lazy on every call before the static
 * providesIdCaptureKitObservable. Static counters shared by all instances are recomputed modulo
 * 128, and their parity picks the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import inject.DoubleCheck;
import inject.Provider2;
import inject.Lazy2;
import dagger.internal.Preconditions;
import provider.DependencyProvider;

import io.reactivex.rxjava3.core.Observable;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Provider2 {
   private final IdDetectorModule module;
   private final DependencyProvider idCaptureKitAndroidLazyProvider;
   // Counters that drive the opaque branches below
   private static int flowState;
   private static int hintState = 1;

   public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule module, DependencyProvider idCaptureKitAndroidLazy) {
      this.module = module;
      this.idCaptureKitAndroidLazyProvider = idCaptureKitAndroidLazy;
   }

   public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule module, DependencyProvider idCaptureKitAndroidLazy) {
      IdDetectorModule_ProvidesIdCaptureKitObservableFactory factory = 
      new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(module, idCaptureKitAndroidLazy);
      // From flowState 0, i = 99 and hintState = 99. That is odd, so the factory is returned.
      int i = flowState + 99;
      hintState = i % 128;
      if ((i % 2 == 0)) {
         int j = 68 / 0;
      }

      return factory;
   }

   public final Observable<IdCaptureKitAndroid> getIdCaptureKitObservable() {
      // After create, with flowState 86 set by get(), i = 165 and hintState = 37. That is odd, so
      // the second call below supplies the result.
      int i = flowState + 79;
      hintState = i % 128;
      if (i % 2 == 0) {
         providesIdCaptureKitObservable(this.module, DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
         throw null;
      }
      Observable<IdCaptureKitAndroid> observable = providesIdCaptureKitObservable(this.module, DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
      // With hintState 61, j = 128 and flowState = 0. That is even, so the Observable is returned.
      int j = hintState + 67;
      flowState = j % 128;
      if (j % 2 != 0) {
         throw null;
      }
      return observable;
   }

   public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule module, Lazy2 idCaptureKitAndroidLazy) {
      // hintState is written twice from the same flowState. With 86 it becomes 65 and then 61,
      // which is the value the caller reads next.
      hintState = (flowState + 107) % 128;
      Observable<IdCaptureKitAndroid> observable = module.providesIdCaptureKitObservable(idCaptureKitAndroidLazy);
      Preconditions.checkNotNull(observable);
      hintState = (flowState + 103) % 128;
      return observable;
   }

   @Override
   public final Object get() {
      // Following create, hintState is 99, so flowState = (99 + 115) % 128 = 86. After the call, i
      // = 61 + 109 = 170, which is even, and the result is returned.
      flowState = (hintState + 115) % 128;
      Observable<IdCaptureKitAndroid> observable = getIdCaptureKitObservable();
      int i = hintState + 109;
      flowState = i % 128;
      if (i % 2 != 0) {
         throw null;
      }
      return observable;
   }
}
