package app.lobby.source

import com.example.lobbyview.data.repository.model.RecommendedData

/** The recommended games shown for an empty search. */
interface RecommendedDataSource {
    suspend fun getRecommendedData(): RecommendedData
}
