/*
 * Lets fetchLobby suspend and resume: invokeSuspend keeps the resumed value, sets the top bit of
 * state and calls fetchLobby again with this object, which also carries a Lobby and a lobby key.
 */
package lobby;

import com.example.lobbyview.data.repository.model.Lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for LobbyRepositoryImpl.fetchLobby; result holds the value or failure it resumes with.
 */
public final class LobbyUpdateContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final LobbyRepositoryImpl owner;
   public Lobby lobby;
   public Object lobbyKey;
   /**
    * completion is the caller's continuation, handed to ContinuationImpl.
    */
   public LobbyUpdateContinuation(LobbyRepositoryImpl owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets just the top bit and keeps the rest.
      this.state |= Integer.MIN_VALUE;
      return owner.fetchLobby(this);
   }
}
