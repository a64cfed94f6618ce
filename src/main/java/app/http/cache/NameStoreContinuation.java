package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameStoreContinuation extends ContinuationImpl {
   public String L$0;
   public int label;
   public Object result;
   public final ChallengeController this$0;

   public NameStoreContinuation(ChallengeController owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored first, so it is in place when readSessionCookie is re-entered with this
      // object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.readSessionCookie(null, this);
   }
}
