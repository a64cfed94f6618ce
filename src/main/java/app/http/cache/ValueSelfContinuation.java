package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueSelfContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChallengeController this$0;

   public ValueSelfContinuation(ChallengeController owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR touches only the sign bit, so whatever step number label holds survives the resume
      // into isBlocked.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.isBlocked(0, null, this);
   }
}
