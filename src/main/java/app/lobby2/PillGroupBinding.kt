package app.lobby2

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.lobby.source.SearchDataSource
import com.example.lobbyview.domain.model.Search
import com.example.lobbyview.domain.model.SearchItem

/**
 * Holds two values whose meaning depends on how it was built; each member works on one pairing:
 * - the views of layout_fd_pill_group: the scrolling root and the row that holds the pills;
 * - the search source: [searchRemoteDataSource] and its [mapper] (SearchFragment);
 * - the session repository: the Retrofit [api] and the [dispatcher] it runs on (AppModule; the
 *   session use case calls them).
 */
class PillGroupBinding() {
    var root: Any? = null
    var container: Any? = null

    var searchRemoteDataSource: Any? = null
    var mapper: Any? = null

    var api: Any? = null
    var dispatcher: Any? = null

    /** The last URL handed to [save]. */
    var savedUrl: String? = null

    constructor(root: HorizontalScrollView, container: LinearLayout) : this() {
        this.root = root
        this.container = container
    }

    fun getRoot(): View = root as View

    /** Searches the games of the remote source and maps them to the domain items. */
    suspend fun fetchSearch(name: String?): Search {
        val data = (searchRemoteDataSource as SearchDataSource).searchGame(name)
        return Search(data.region, data.searchList.map { item ->
            SearchItem(
                name = item.name,
                type = item.type,
                logoImage = item.logoImage,
                backgroundImage = item.backgroundImage,
                gameUID = item.gameUID,
                gameId = item.gameId,
                ganId = item.ganId,
                providerRef = item.providerRef,
                provider = item.provider,
                copyright = item.copyright,
                nativeDescription = item.nativeDescription,
                label = item.label,
                rgi = item.rgi,
            )
        })
    }

    fun save(url: String?) {
        savedUrl = url
    }
}
