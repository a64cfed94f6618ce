/*
 * Turns a search card's game fields into a GameNavigation request on the owning SearchFragment.
 * The recommended flag picks the trailing tag, "search_recommended" or "search_results".
 */
package lobby.search

import app.navigation.GameNavigation
import app.navigation.GameSource

class GameLaunchHandler(
    private val owner: SearchFragment,
    private val isRecommended: Boolean
) : (String?, Int?, String?, String?, String?, String?, String?) -> Unit {
    override fun invoke(
        gameId: String?,
        ganId: Int?,
        providerRef: String?,
        provider: String?,
        gameName: String?,
        gameUid: String?,
        rgi: String?
    ) {
        // The GameSource argument is built here with empty strings and false on every launch.
        owner.navigate(
            GameNavigation(
                gameId,
                ganId,
                providerRef,
                provider,
                gameName,
                GameSource("", "", false),
                gameUid,
                rgi,
                if (isRecommended) "search_recommended" else "search_results"
            )
        )
    }
}
