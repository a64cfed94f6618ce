/*
 * Saves an int and a String, plus the step label and result, while
 * SessionManager.shouldInterceptRequest is suspended, then re-enters it with zero, nulls and this
 * object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeNameContinuation extends ContinuationImpl {
   public int I$0;
   public String L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public ModeNameContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.shouldInterceptRequest(0, null, null, this);
   }
}
