/*
 * Suspension state for ChallengeController.refresh: a saved controller reference, the step label
 * and the result. Resuming re-enters refresh with this object as its only argument.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelfContinuation extends ContinuationImpl {
   public ChallengeController L$0;
   public int label;
   public Object result;
   public final ChallengeController this$0;

   public SelfContinuation(ChallengeController owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refresh(this);
   }
}
