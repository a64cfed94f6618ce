/*
 * Keeps only the step label and result for SessionManager.getSessionToken, and re-enters
 * getSessionToken with null and this object when resumed.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SessionManager this$0;

   public ValueContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getSessionToken(null, this);
   }
}
