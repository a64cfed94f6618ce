/*
 * Builds the lobby's view model from six injected dependencies for a ViewModelProvider. modelClass
 * is not consulted: every request returns a LobbyViewModel, unchecked cast to T.
 */
package app.lobby.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.flow4.LobbyRepositoryHolder
import app.io.MultiRoleAdapter
import app.support.AppHelper
import lobby.CredentialsRepository

class LobbyViewModelFactory (
    val getLobbyUseCase: LobbyRepositoryHolder,
    val postRecentlyPlayedUseCase: LobbyRepositoryHolder,
    val getTimerUseCase: MultiRoleAdapter,
    val timeDatasource: AppHelper,
    val credentialsRepository: CredentialsRepository,
    val igtPrisatiaUseCase: LobbyRepositoryHolder

) : ViewModelProvider.Factory{

    /**
     * Three arguments share the type LobbyRepositoryHolder, so their order here is the only thing
     * that maps each one to its constructor slot.
     */
    override fun<T : ViewModel> create(modelClass: Class<T>): T = LobbyViewModel(
        getLobbyUseCase,
        postRecentlyPlayedUseCase,
        getTimerUseCase,
        timeDatasource,
        credentialsRepository,
        igtPrisatiaUseCase
    ) as T
}
