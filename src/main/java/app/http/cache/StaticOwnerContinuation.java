package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticOwnerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SessionManager this$0;

   public StaticOwnerContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // refreshIfDue is static, so the owning SessionManager is handed over as its first argument
      // along with this object.
      return SessionManager.refreshIfDue(this.this$0, this);
   }
}
