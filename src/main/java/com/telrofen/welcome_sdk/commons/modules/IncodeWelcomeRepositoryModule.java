/*
 * Builds the application-scoped RemoteDataSource from two SmileToOnboardService and two
 * VideoConferenceService instances, plus the logging flag fixed when the module is constructed.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

public class IncodeWelcomeRepositoryModule {
   // Counters that drive opaque branches
   private static int flowState = 0;
   private static int hintState = 1;
   /**
    * Set by the constructor and passed into each RemoteDataSource this module builds.
    */
   boolean enableLogging;

   public IncodeWelcomeRepositoryModule(boolean enableLogging) {
      this.enableLogging = enableLogging;
   }

   @ApplicationScope
   public RemoteDataSource provideRemoteDataSource(SmileToOnboardService smileValidateService, VideoConferenceService videoConferenceService, SmileToOnboardService s2oService, VideoConferenceService videoService) {
      // The arguments alternate between the two service types, so two arguments of the same type
      // can be swapped without a compile error. They are passed in the order received.
      RemoteDataSource source = new RemoteDataSource(smileValidateService, videoConferenceService, s2oService, videoService, this.enableLogging);
      flowState = (hintState + 67) % 128;
      return source;
   }
}
