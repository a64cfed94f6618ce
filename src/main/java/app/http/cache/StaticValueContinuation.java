package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticValueContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final NetworkClient this$0;

   public StaticValueContinuation(NetworkClient owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // sendHeartbeats is static, so the owning NetworkClient is passed explicitly as its first
      // argument.
      return NetworkClient.sendHeartbeats(this.this$0, this);
   }
}
