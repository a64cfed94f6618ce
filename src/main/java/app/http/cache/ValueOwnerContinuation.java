/*
 * Suspension state for SessionManager.getSessionHeaders with no saved locals, just the step label
 * and the result. Resuming calls getSessionHeaders again with this object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueOwnerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SessionManager this$0;

   public ValueOwnerContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getSessionHeaders(null, this);
   }
}
