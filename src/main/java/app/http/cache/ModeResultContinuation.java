/*
 * Suspension state for SessionManager.getCookieValue: one int, one String, the step label and the
 * pending result. Resuming calls getCookieValue again with this object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeResultContinuation extends ContinuationImpl {
   public int I$0;
   public String L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public ModeResultContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getCookieValue(0, null, this);
   }
}
