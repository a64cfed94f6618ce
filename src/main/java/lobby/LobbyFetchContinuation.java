/*
 * Suspension frame for LobbySource.getLobby: invokeSuspend stores the resumed value, sets the top
 * bit of state and calls getLobby with null and this object, which also carries a lobby source and
 * lobby id.
 */
package lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LobbyFetchContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final LobbySource owner;
   public LobbySource lobbySource;
   public String lobbyId;
   public LobbyFetchContinuation(LobbySource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return owner.getLobby(null, this);
   }
}
