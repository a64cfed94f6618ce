/*
 * Holds two untyped values, an EndpointInfo, the step label and the result while
 * SessionManager.handleRequest is suspended. Resuming re-enters handleRequest with nulls and this
 * object carrying them.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.evreren.block.EndpointInfo;

public final class ResponseContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public EndpointInfo L$2;
   public int label;
   public Object result;
   public final SessionManager this$0;

   public ResponseContinuation(SessionManager owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleRequest(null, null, this);
   }
}
