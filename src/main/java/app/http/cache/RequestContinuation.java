/*
 * Suspension state for SessionManager.sendPayload: a saved RequestInfo, the step label and the
 * result. Resuming calls sendPayload again with null arguments and this object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.challenge.RequestInfo;

public final class RequestContinuation extends ContinuationImpl {
   public RequestInfo L$0;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public RequestContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendPayload(null, null, this);
   }
}
