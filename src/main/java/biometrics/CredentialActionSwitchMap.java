/*
 * Builds a table from each CredentialAction ordinal to a fixed case number, from 1 to 5, once when
 * the class loads, so later lookups cost one array read.
 */
package biometrics;

import app.biometric.CredentialAction;

public abstract class CredentialActionSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // The array is sized from the enum as loaded, so any constant not set below keeps 0, a value
      // none of the listed cases use.
      int[] mapping = new int[CredentialAction.values().length];
      // A constant missing at runtime is simply left unmapped.
      try {
         mapping[CredentialAction.GET_AVAILABILITY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialAction.SET_CREDENTIALS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialAction.GET_CREDENTIALS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialAction.DELETE_CREDENTIALS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialAction.PROMOTE_AND_SET_CREDENTIALS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
