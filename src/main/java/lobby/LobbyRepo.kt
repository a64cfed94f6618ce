package lobby

import com.example.lobbyview.data.repository.model.Category

/** Where the category screen gets a category page from, by the category's id. */
interface LobbyRepo {
    suspend fun getCategory(id: String): Category
}
