package lobby

import categories.CategoriesSource
import com.example.lobbyview.data.repository.model.Category
import retrofit2.HttpException

/** The category screen's use case: a category page by its id, from the lobby feed. */
class LobbyFeedCoordinator(
    private val categoriesSource: CategoriesSource,
    val pageState: Any?
) : LobbyRepo {
    /** A page the CMS does not give (an HTTP error) is the empty category. */
    override suspend fun getCategory(id: String): Category = try {
        categoriesSource.getLobbyCategories(id)
    } catch (e: HttpException) {
        Category()
    }
}
