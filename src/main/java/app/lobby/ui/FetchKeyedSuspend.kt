/*
 * Records a game key as recently played by handing it to addRecentGame on the recently-played
 * holder's repository.
 */
package app.lobby.ui

import lobby.LobbyRepositoryImpl

suspend fun LobbyViewModel.fetchKeyedSuspend(key: String) {
    (postRecentlyPlayedUseCase.repository as LobbyRepositoryImpl).addRecentGame(key)
}
