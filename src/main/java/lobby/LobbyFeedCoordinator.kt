package lobby

import categories.CategoriesSource
import com.example.lobbyview.data.repository.model.Category

/** The category screen's use case: a category page by its id, from the lobby feed. */
class LobbyFeedCoordinator(
    private val categoriesSource: CategoriesSource,
    val pageState: Any?
) : LobbyRepo {
    override suspend fun getCategory(id: String): Category = categoriesSource.getLobbyCategories(id)
}
