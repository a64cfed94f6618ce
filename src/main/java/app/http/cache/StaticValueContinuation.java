package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticValueContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SessionManager this$0;

   public StaticValueContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // sendHeartbeats is static, so the owning SessionManager is passed explicitly as its first
      // argument.
      return SessionManager.sendHeartbeats(this.this$0, this);
   }
}
