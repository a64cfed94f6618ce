package app.flow4

import lobby.LobbyRepositoryImpl
import repository.LobbyRepository

class LobbyRepositoryHolder(
    repository: LobbyRepositoryImpl,
    // Selects which of the merged holders this instance stands for; every variant keeps the same repository.
    variant: Int
) {
    /**
     * The variant argument is not stored; only the repository is kept.
     */
    val repository: LobbyRepository = repository
}
