package biometrics;

import credentials.CredentialActionType;

/**
 * Maps each action's ordinal to a 1-based case number; an entry left at 0 matches no case.
 */
public abstract class CredentialActionSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized by the runtime enum, so every ordinal present at runtime is a valid index.
      int[] mapping = new int[CredentialActionType.values().length];
      // A constant missing at runtime is simply left unmapped.
      try {
         mapping[CredentialActionType.GET_AVAILABILITY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialActionType.SET_CREDENTIALS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialActionType.GET_CREDENTIALS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialActionType.DELETE_CREDENTIALS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[CredentialActionType.PROMOTE_AND_SET_CREDENTIALS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
