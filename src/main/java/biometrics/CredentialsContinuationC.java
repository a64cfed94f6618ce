/*
 * Suspension frame for BiometricsMethodHandler.promoteAndSetCredentials: invokeSuspend keeps the
 * resumed value in result, flags state, and calls promoteAndSetCredentials again with two nulls
 * and this frame.
 */
package biometrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialsContinuationC extends ContinuationImpl {
   public Object result;
   public int state;
   public final BiometricsMethodHandler owner;
   public BiometricsMethodHandler source;
   public CredentialsContinuationC(BiometricsMethodHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE touches only the sign bit, so the rest of state is preserved.
      this.state |= Integer.MIN_VALUE;
      return this.owner.promoteAndSetCredentials(null, null, this);
   }
}
