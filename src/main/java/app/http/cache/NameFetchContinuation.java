package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameFetchContinuation extends ContinuationImpl {
   /**
    * Keeps a String across suspension; resume re-enters readCookie with this object holding the
    * saved state.
    */
   public String L$0;
   public int label;
   public Object result;
   public final ChallengeController this$0;

   public NameFetchContinuation(ChallengeController owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.readCookie(null, this);
   }
}
