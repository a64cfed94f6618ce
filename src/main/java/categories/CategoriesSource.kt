package categories

import com.example.lobbyview.data.repository.model.Category

/** Where a lobby category page (zones, description, footer) comes from, by category slug. */
interface CategoriesSource {
    suspend fun getLobbyCategories(velveTecToken: String): Category
}
