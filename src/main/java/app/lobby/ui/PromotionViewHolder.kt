/*
 * Holds a promotion footer binding and turns a promotion's action key into a click listener that
 * forwards to the game, category or link callback. Keys are matched exactly, so any key other than
 * "game", "category" or "Web" gives null. A key whose needed input is missing also gives null, and
 * callers must handle that.
 */
package app.lobby.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.GameSource
import app.ui.binding2.FooterBindingBase2
import com.example.lobbyview.data.repository.model.Item

class PromotionViewHolder(
    val binding: FooterBindingBase2,
    val onCategoryClickCallback: (categoryId: String) -> Unit,
    val onGameClickCallback: (item: Item, source: GameSource) -> Unit,
    val onLinkClickCallback: (url: String) -> Unit) : RecyclerView.ViewHolder(binding.root){

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    fun createClickListener(
        key: String?,
        category: Item? = null,
        gamePosition: Int? = null,
        webUrl: String? = null): View.OnClickListener? = when (key) {
        "game" -> if (category != null) {
            // The list position becomes one-based: position 0 gives "1", and a null position gives
            // the string "null".
            val gameSource = GameSource((gamePosition?.plus(1)).toString(), "Promotions", false)
            View.OnClickListener { onGameClickCallback(category, gameSource) }
        } else null
        "category" -> {
            // The category id is the uid after "casino-", so "casino-slots" gives "slots"; a uid
            // without that prefix is passed whole, and a null uid gives no listener.
            category?.uid?.substringAfter("casino-")
                ?.let { id ->
                    View.OnClickListener { onCategoryClickCallback(id) }
                }
        }
        "Web" -> {
            if (webUrl != null) {
                View.OnClickListener { onLinkClickCallback(webUrl) }
            } else {
                null
            }
        }
        else -> null
    }

}
