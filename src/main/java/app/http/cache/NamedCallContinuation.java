/*
 * Saves one String, the step label and the result across a suspension of
 * SessionManager.sendSessionEvent, which it calls again with nulls when resumed.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedCallContinuation extends ContinuationImpl {
   public String L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public NamedCallContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendSessionEvent(null, null, this);
   }
}
