/*
 * Renders SearchItem rows as game cards in the delegate-based search list. createViewHolder
 * inflates the card layout into a SearchItemViewHolder that carries the two click handlers, and
 * bindViewHolder fills in the text, a label badge and two images. Each bind replaces both click
 * listeners, so a recycled holder acts on its current item.
 */
package lobby.search

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lobby.RecyclerAdapterDelegate
import app.ui.binding2.GameCardBinding2
import app.lobby3.getLabelDrawable
import app.lobby3.parseColorOrDefault
import com.bumptech.glide.Glide
import com.example.lobbyview.domain.model.SearchItem
import com.mohegan.casino.R
import app.listeners.GameClickListener
import app.images.ImageOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class SearchItemDelegate (
    val onClickCallback: (String) -> Unit,
    val onGameClickListener: GameClickListener) : RecyclerAdapterDelegate {

    /**
     * Grid spans of a game card: one column.
     */
    override fun countItems(items: List<*>) : Int = 1

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GameCardBinding2>(
            LayoutInflater.from(parent.context), R.layout.lobby_search_swimlane, parent, false)
        return SearchItemViewHolder(binding, onClickCallback, onGameClickListener)
    }

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is SearchItem
    }


    /**
     * Both casts rely on isForViewType having matched this position; a holder or item of another
     * type throws ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, items: List<*>) {
        val vh = (holder as SearchItemViewHolder)
        val faci = items[position] as SearchItem

        val root = vh.binding.root

        with(vh.binding) {
            description.text = faci.name
            // The info button uses mode 0, the UID callback, and the whole card uses mode 1, the
            // full game launch.
            infoButton.setOnClickListener(SearchItemClickListener(vh, faci, 0))
            titleText.text = faci.nativeDescription
            cardView.setOnClickListener(SearchItemClickListener(vh, faci, 1))

            labelText.text = faci.copyright

            // The badge is hidden when the label is null or is the literal text None. Otherwise
            // its background comes from getLabelDrawable, keyed by the label text. Visibility is
            // set in both branches, so a recycled holder never keeps an old badge.
            val label = faci.label
            if (label == null || faci.label == "None") {
                copyright.visibility = View.GONE
            } else {
                copyright.text = faci.label
                copyright.visibility = View.VISIBLE
                copyright.background = ResourcesCompat.getDrawable(
                    root.resources,
                    getLabelDrawable(faci.label.toString()),
                    null
                )
            }

            // The parsed background colour is the placeholder shown until the image loads.
            val bgColor = parseColorOrDefault(faci.customBackgroundColor)
            // getDimension returns pixels as a float, and toInt truncates it for Glide's fixed
            // decode size; for example, 150.7 becomes 150.
            val cardWidth = root.resources.getDimension(R.dimen.swimlane_card_width)
            val context = vh.binding.image.context
            val cardHeight = root.resources.getDimension(R.dimen.swimlane_card_height)
            Glide.with(context)
                .load(faci.backgroundImage)
                .placeholder(ColorDrawable(bgColor))
                .diskCacheStrategy(ImageOptions.cacheStrategy)
                .override(cardWidth.toInt(), cardHeight.toInt())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(vh.binding.image)

            // The logo loads at the same size but with no placeholder.
            Glide.with(context)
                .load(faci.logoImage)
                .diskCacheStrategy(ImageOptions.cacheStrategy)
                .override(cardWidth.toInt(), cardHeight.toInt())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(vh.binding.logo)
        }
    }


}
