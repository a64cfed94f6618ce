/*
 * Saves a Function0, the step label and the result while SessionManager.getSessionCookie is
 * suspended.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class BlockYieldContinuation extends ContinuationImpl {
   public Function0 L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public BlockYieldContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // On resumption it re-enters getSessionCookie with null arguments and this object, which
      // holds the state captured at suspension.
      return this.this$0.getSessionCookie(null, null, this);
   }
}
