/*
 * Clears the lobby repository's cached datasource; fails unless the repository is
 * LobbyRepositoryImpl.
 */
package app.lobby.ui

import lobby.LobbyRepositoryImpl

class ClearSessionLambda(private val owner: LobbyViewModel) {
    suspend fun invoke() {
        (owner.getLobbyUseCase.repository as LobbyRepositoryImpl).cachedDatasource.clear()
    }
}
