/*
 * Lets addRecentGame suspend and resume: invokeSuspend keeps the resumed value, marks state by
 * setting its top bit, and calls addRecentGame again with this object.
 */
package lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for LobbyRepositoryImpl.addRecentGame; result holds the resumed value or failure.
 */
public final class CountContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final LobbyRepositoryImpl owner;
   /**
    * completion is the caller's continuation, passed on to ContinuationImpl.
    */
   public CountContinuation(LobbyRepositoryImpl owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return owner.addRecentGame(null, this);
   }
}
