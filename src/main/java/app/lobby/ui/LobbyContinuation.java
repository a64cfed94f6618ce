/*
 * Suspension frame for LobbyViewModel.loadLobby. It keeps the state label, the resumed result and
 * the values that must outlive a suspension: the view model, the lobby, its id and the zone. On
 * resume, invokeSuspend stores the result, sets the label's top bit and re-enters loadLobby with
 * this frame.
 */
package app.lobby.ui;

import com.example.lobbyview.data.repository.model.Lobby;
import com.example.lobbyview.data.repository.model.Zone;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LobbyContinuation extends ContinuationImpl {
    public LobbyViewModel savedViewModel;
    public Lobby lobby;
    public String lobbyId;
    public int label;
    public Object result;
    public final LobbyViewModel viewModel;
    public Zone zone;

    public LobbyContinuation(LobbyViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering so the resumed code can read the value that ended the
        // suspension.
        this.result = result;
        // Flags the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return LobbyViewModel.loadLobby(this.viewModel, null, null, this);
    }
}
