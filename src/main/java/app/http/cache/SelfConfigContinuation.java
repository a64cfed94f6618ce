/*
 * Saves a ChallengeController and an EndpointInfo, with the step label and result, across a
 * suspension of ChallengeController.loadConfig. When resumed it calls loadConfig again with null
 * and this object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.evreren.block.EndpointInfo;

public final class SelfConfigContinuation extends ContinuationImpl {
   public ChallengeController L$0;
   public EndpointInfo L$1;
   public int label;
   public Object result;
   public final ChallengeController this$0;

   public SelfConfigContinuation(ChallengeController owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadConfig(null, this);
   }
}
