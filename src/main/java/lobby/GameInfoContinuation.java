/*
 * Lets fetchGameInfo suspend and resume: invokeSuspend keeps the resumed value, sets the top bit
 * of state and calls fetchGameInfo again with null and this object, which also carries a GameInfo.
 */
package lobby;

import com.example.lobbyview.data.repository.model.GameInfo;

import lobby.usecase.GameInfoLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for GameInfoLoader.fetchGameInfo; result holds the value or failure it resumes
 * with.
 */
public final class GameInfoContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final GameInfoLoader owner;
   public GameInfo gameInfo;
   /**
    * completion is the caller's continuation, handed to ContinuationImpl.
    */
   public GameInfoContinuation(GameInfoLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added; the lower bits of state are preserved.
      this.state |= Integer.MIN_VALUE;
      return owner.fetchGameInfo(null, this);
   }
}
