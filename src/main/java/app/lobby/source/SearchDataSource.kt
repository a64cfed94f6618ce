package app.lobby.source

import com.example.lobbyview.data.repository.model.SearchData

/** Games matching the search keywords, with the region they were fetched for. */
interface SearchDataSource {
    suspend fun searchGame(searchKeyWords: String?): SearchData
}
