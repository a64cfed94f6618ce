/*
 * Suspension state for SessionManager.getSessionValue: a saved Function0, the step label and the
 * incoming result.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class BlockTimeContinuation extends ContinuationImpl {
   public Function0 L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public BlockTimeContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // On resumption it calls getSessionValue again with nulls for the ordinary arguments, and
      // this object carries the real state.
      return this.this$0.getSessionValue(null, null, this);
   }
}
