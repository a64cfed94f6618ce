/*
 * Shows one zone as a one-row adapter whose row is a trending games section: a title, a view-all
 * link and a horizontal list backed by the shared TrendingAdapter. With a context, construction
 * requests two background inflations of the section layout. onInflateFinished binds each one and
 * pushes it onto recycledHolders. onCreateViewHolder pops a stored binding when one is available
 * and inflates a new one otherwise. Either way it returns a TrendingViewHolder, which
 * onBindViewHolder requires.
 */
package app.lobby.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.h_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lobby.LobbyItemType
import app.lobby.LobbyLambda
import app.lobby2.WorkTaskRouter
import app.ui.binding2.ZoneHeaderBindingBase
import com.example.lobbyview.data.repository.model.Zone
import com.mohegan.casino.R
import java.util.Stack
import u3.DataBindingUtil

class TrendingAdapter2(
    context: Context?,
    private val lobbyTrendingAdapter: TrendingAdapter,
    private val zone: Zone,
    private val onCategoryClickCallback: LobbyLambda) : RecyclerView.Adapter<CardViewHolder>() {

    /**
     * Pre-inflated section bindings, pushed by onInflateFinished and popped one at a time by
     * onCreateViewHolder, newest first.
     */
    private val recycledHolders = Stack<ZoneHeaderBindingBase>()

    init {
        // Pre-inflate the section layout in the background
        context?.let {
            val buildMetaGuy = WorkTaskRouter(it)
            for (i in 0 until 2) {
                buildMetaGuy.requestInflate(
                    R.layout.lobby_section_trending_games, h_2(this, 20))
            }
        }
    }

    /** The background inflation's callback (h_2, run by ui.MessageCallback on the main thread). */
    internal fun onInflateFinished(inflatedView: View, resid: Int, parent: ViewGroup?) {
        // The non-null assertion throws when the view has no ZoneHeaderBindingBase binding.
        recycledHolders.push(DataBindingUtil.bind<ZoneHeaderBindingBase>(inflatedView)!!)
    }

    override fun getItemCount() = 1

    override fun getItemViewType(position: Int): Int {
        return LobbyItemType.TOP_TEN.type
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {

        val viewHolder = holder

        if (viewHolder is TrendingViewHolder) {
            with (viewHolder.binding) {

                zoneTitle1.text = zone.title

                val catUid = zone.categoryUID

                with (zoneViewAll1) {
                    // The view-all link shows only when the zone names a category. Its click goes
                    // to a CategoryClickListener for this zone with argument 1.
                    if (catUid.isNullOrEmpty())
                        visibility = View.GONE
                    else {
                        visibility = View.VISIBLE
                        setOnClickListener(CategoryClickListener(
                            onCategoryClickCallback, zone, 1
                        ))
                    }
                }
            }
        } else {
            throw IllegalArgumentException("No viewHolder to show this data")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val root = when {
            // An empty stack means no background inflation has finished yet, so the layout is
            // inflated against the parent.
            recycledHolders.isEmpty() -> {
                val binding = DataBindingUtil.inflate<ZoneHeaderBindingBase>(
                    LayoutInflater.from(parent.context), R.layout.lobby_section_trending_games, parent, false)
                binding
            }
            else -> {
                val binding = recycledHolders.pop()
                with(binding.root) {
                    // A pre-inflated view was not inflated against this parent, so its params are
                    // set here: full width, wrapped height and a top margin.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).also {
                        // The dimension is converted to pixels and truncated, so 16.75 px becomes
                        // a margin of 16.
                        it.topMargin = parent.resources.getDimension(R.dimen.margin_medium).toInt()
                    }
                }
                binding
            }
        }
        val binding = root

        with(root.root.context) {

            // A new manager is set on every created holder, also on a reused binding, and is
            // switched to horizontal below.
            binding.trendingGamesRecyclerView.layoutManager = LinearLayoutManager(this)

            with(binding.trendingGamesRecyclerView) {

                setHasFixedSize(true)

                adapter = lobbyTrendingAdapter

                (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
            }

            // Both branches wrap their binding in a TrendingViewHolder, so every holder made here
            // passes onBindViewHolder's type check.
            return TrendingViewHolder(binding)
        }
    }
}
