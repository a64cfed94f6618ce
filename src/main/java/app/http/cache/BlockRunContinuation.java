/*
 * Holds the suspended state of SessionManager.runWhenReady: one Function0, the step label and the
 * pending result.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class BlockRunContinuation extends ContinuationImpl {
   public Function0 L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public BlockRunContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // On resumption it re-enters runWhenReady with null arguments and passes itself as the
      // continuation, so the saved fields come along.
      return this.this$0.runWhenReady(null, null, this);
   }
}
