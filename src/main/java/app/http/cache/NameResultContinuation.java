package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameResultContinuation extends ContinuationImpl {
   /**
    * Keeps a String across suspension; on resume readValue is called again with this object as
    * continuation.
    */
   public String L$0;
   public int label;
   public Object result;
   public final ChallengeController this$0;

   public NameResultContinuation(ChallengeController owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.readValue(null, this);
   }
}
