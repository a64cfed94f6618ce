/*
 * Carries a saved String, the step label and the result for SessionManager.sendTelemetry. On
 * resumption it passes itself back into sendTelemetry with null arguments.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameLookupContinuation extends ContinuationImpl {
   public String L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public NameLookupContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendTelemetry(null, null, this);
   }
}
