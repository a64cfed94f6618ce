/*
 * Keeps a ChallengeController and a SourceProvider, with the step label and result, while
 * ChallengeController.loadSource is suspended. Resuming calls loadSource again with null and this
 * object.
 */
package app.http.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.source.SourceProvider;

public final class SourceContinuation extends ContinuationImpl {
   public ChallengeController L$0;
   public SourceProvider L$1;
   public int label;
   public Object result;
   public final ChallengeController this$0;

   public SourceContinuation(ChallengeController owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadSource(null, this);
   }
}
