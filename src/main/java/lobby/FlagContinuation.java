/*
 * Lets loadLobby suspend and resume: invokeSuspend keeps the resumed value, sets the top bit of
 * state and calls loadLobby with false and this object, which also carries a boolean and a
 * repository reference.
 */
package lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for LobbyRepositoryImpl.loadLobby; result holds the value or failure it resumes with.
 */
public final class FlagContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final LobbyRepositoryImpl owner;
   public boolean flag;
   public LobbyRepositoryImpl flagSource;
   public FlagContinuation(LobbyRepositoryImpl owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE leaves every other bit of state unchanged.
      this.state |= Integer.MIN_VALUE;
      return owner.loadLobby(false, this);
   }
}
