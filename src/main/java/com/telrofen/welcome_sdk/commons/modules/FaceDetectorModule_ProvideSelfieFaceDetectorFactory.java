/*
 * Supplies a selfie face detector. get() calls getSelfieFaceDetector, which pulls a RecogManager
 * from the injected provider and passes it, with the module, to the static
 * provideSelfieFaceDetector. That method has module.provideSelfieFaceDetector build the detector,
 * and Preconditions.checkNotNull throws NullPointerException on a null result. Two static
 * counters, shared by every instance, are rewritten modulo 128 around each step, and their parity
 * picks the branch taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import inject.Provider2;
import dagger.internal.Preconditions;
import provider.DependencyProvider;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Provider2 {
   private final FaceDetectorModule module;
   private final DependencyProvider recogManagerProvider;
   // Counters that drive the opaque branches below
   private static int hintState = 1;
   private static int flowState = 0;

   public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module, DependencyProvider recogManagerProvider) {
      this.module = module;
      this.recogManagerProvider = recogManagerProvider;
   }

   /**
    * Gives the same object as the constructor. From the initial hintState of 1 it also sets
    * flowState to (1 + 33) % 128 = 34.
    */
   public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule module, DependencyProvider recogKitManagerProvider) {
      FaceDetectorModule_ProvideSelfieFaceDetectorFactory factory = 
         new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogKitManagerProvider);
      flowState = (hintState + 33) % 128;
      return factory;
   }

   public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
      int i = hintState + 33;
      flowState = i % 128;
      // From hintState 1, i = 34 is even, so the result comes from the second call below.
      if (i % 2 != 0) {
         provideSelfieFaceDetector(this.module, (RecogManager) this.recogManagerProvider.get());
         throw null;
      }
      IncodeSelfieFaceDetector detector = provideSelfieFaceDetector(this.module, (RecogManager) this.recogManagerProvider.get());
      flowState = (hintState + 83) % 128;
      return detector;
   }

   /**
    * Traced from flowState 34: i = 83, hintState = 83, parity 1. Then k = 122 and flowState = 122,
    * which is even, so the checked detector is returned.
    */
   public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule module, RecogManager recogKitManager) {
      int i = flowState + 49;
      hintState = i % 128;
      int parity = i % 2;
      IncodeSelfieFaceDetector detector = module.provideSelfieFaceDetector(recogKitManager);
      Preconditions.checkNotNull(detector);
      if (parity == 0) {
         int j = 26 / 0;
      }
      int k = hintState + 39;
      flowState = k % 128;
      if ((k % 2 != 0)) {
         int m = 46 / 0;
      }

      return detector;
   }

   @Override
   public final Object get() {
      flowState = (hintState + 47) % 128;
      IncodeSelfieFaceDetector result = getSelfieFaceDetector();
      int i = flowState + 89;
      hintState = i % 128;
      // After one full call from a fresh start, hintState is 83 and flowState is 38. So i = 127,
      // which is odd, and the detector is returned as Object.
      if (i % 2 == 0) {
         throw null;
      }
      return result;
   }
}
