/*
 * Binds RecommendedItem entries to game cards inflated from the swimlane layout. Each holder it
 * creates carries the two click callbacks. Each bind fills the card's text, label and images, then
 * attaches ItemClickListener instances that call back through those callbacks, while countItems
 * supplies the grid span.
 */
package lobby.search

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lobby.RecyclerAdapterDelegate
import app.lobby3.getLabelDrawable
import app.lobby3.parseColorOrDefault
import app.ui.binding2.GameCardBinding2
import com.bumptech.glide.Glide
import com.example.lobbyview.domain.model.RecommendedItem
import com.mohegan.casino.R
import d3.p_2
import fb.c_2
import lb.h_2
import xa.s_2

class SearchSwimlaneAdapter(
    private val onClickCallback: (String?) -> Unit,
    private val onGameClickListener: GameLaunchHandler
) : RecyclerAdapterDelegate {

    /**
     * attachToRoot is false because RecyclerView adds item views itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GameCardBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.lobby_search_swimlane,
            parent,
            false
        )
        return SearchSwimlaneViewHolder(binding, onClickCallback, onGameClickListener)
    }

    /**
     * Claims only RecommendedItem entries; position must be a valid index into items.
     */
    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is RecommendedItem
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, items: List<*>) {
        // Relies on this delegate's createViewHolder having built the holder; any other holder
        // type would throw here.
        val swimlaneViewHolder = holder as SearchSwimlaneViewHolder
        swimlaneViewHolder.binding.apply {
            val item = items[position] as RecommendedItem
            description.text = item.name
            // The info button and the card body get separate listeners over the same holder and
            // item.
            infoButton.setOnClickListener( ItemClickListener(
              swimlaneViewHolder, item,
                isInfoIcon = true
            ) )

            titleText.text = item.nativeDescription
            cardView.setOnClickListener(
                ItemClickListener(
                    swimlaneViewHolder, item,
                    isInfoIcon = false
                )
            )

            labelText.text = item.copyright

            // Configure label using RewardsUtils.getLabelDrawable()
            val labelText = item.label
            if (labelText != null && item.label != "None") {
                swimlaneViewHolder.binding.copyright.apply {
                    text = item.label
                    visibility = View.VISIBLE

                    background = p_2.d(
                        root.resources,
                        getLabelDrawable(item.label.toString()),
                        null
                    )
                }
            } else {
                swimlaneViewHolder.binding.copyright.visibility = View.GONE
            }

            val cardColor = parseColorOrDefault(item.customBackgroundColor)
            // getDimension gives pixels as a float, which is truncated below, e.g. 140.6 becomes
            // 140.
            val cardWidth = root.context.resources.getDimension(R.dimen.swimlane_card_width)
            val cardHeight = root.context.resources.getDimension(R.dimen.swimlane_card_height)

            // Two separate requests fill the background and the logo at the same size; only the
            // background request also gets a ColorDrawable of the card color.
            Glide.with(image.context)
                .load(item.backgroundImage)
                .q(ColorDrawable(cardColor))
                .f(s_2.a)
                .F_2(h_2(0).o(cardWidth.toInt(), cardHeight.toInt()))
                .R(c_2.c())
                .into(image)

            Glide.with(image.context)
                .load(item.logoImage)
                .f(s_2.a)
                .F_2(h_2(0).o(cardWidth.toInt(), cardHeight.toInt()))
                .R(c_2.c())
                .into(logo)
        }
    }

    /**
     * The items list is ignored, so every item spans exactly 1 column; SwimlaneSpanLookup uses
     * this value as the span size.
     */
    override fun countItems(items: List<*>): Int {
        // Each item takes 1 span in the grid
        return 1
    }
}
