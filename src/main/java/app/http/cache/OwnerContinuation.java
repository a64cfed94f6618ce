/*
 * Keeps only the step label and result for SessionManager.getHeaders, so no local values survive
 * the suspension. Resuming re-enters getHeaders with this object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SessionManager this$0;

   public OwnerContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getHeaders(null, this);
   }
}
