/*
 * Lets fetchRecommended suspend and resume: invokeSuspend keeps the resumed value, sets the top
 * bit of state and calls fetchRecommended again with this object, which also carries an
 * AppListener.
 */
package lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.bridge2.AppListener;
import app.lobby.feed.RecommendedRepository;

/**
 * Resume frame for RecommendedRepository.fetchRecommended; result holds the value or failure it
 * resumes with.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final RecommendedRepository owner;
   public AppListener tokenSource;
   /**
    * completion is the caller's continuation, passed on to ContinuationImpl.
    */
   public TokenRefreshContinuation(RecommendedRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added; the lower bits of state are preserved.
      this.state |= Integer.MIN_VALUE;
      return owner.fetchRecommended(this);
   }
}
