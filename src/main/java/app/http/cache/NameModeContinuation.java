/*
 * Holds an int, a String, the step label and the result for SessionManager.isBlocked. Resuming
 * re-enters isBlocked with zero, nulls and this object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameModeContinuation extends ContinuationImpl {
   public int I$0;
   public String L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public NameModeContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.isBlocked(0, null, null, this);
   }
}
