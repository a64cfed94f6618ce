/*
 * Shows one zone as a one-row adapter whose row is a swimlane section: a subtitle, a category
 * title and image, and a horizontal list driven by the shared SwimlaneAdapter. The list cards come
 * from the shared RecycledViewPool. With a context, construction asks WorkTaskRouter for six
 * background inflations of the section layout. onInflateFinished sets up the list in each inflated
 * view and pushes a holder onto recycledHolders. onCreateViewHolder inflates its own layout with
 * the same list setup.
 */
package app.lobby.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.h_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lobby.GameEventAction
import app.lobby.LobbyItemType
import app.lobby2.WorkTaskRouter
import app.ui.binding2.ListHeaderBinding
import com.example.lobbyview.data.repository.model.Zone
import com.mohegan.casino.R
import u3.DataBindingUtil
import java.util.Stack

class SwimlaneAdapter2 (
    context: Context?,
    val recycledViewPool: RecyclerView.RecycledViewPool,
    val swimlaneAdapter: SwimlaneAdapter,
    val zone: Zone,
    val onCategoryClickCallback: GameEventAction,
) : RecyclerView.Adapter<ListItemViewHolder>() {

    /**
     * Receives one BindingViewHolder for each completed background inflation.
     */
    private val recycledHolders = Stack<BindingViewHolder>()

    init {
        // Pre-inflate the section layout in the background
        context?.let {
            val buildMetaGuy = WorkTaskRouter(it)
            for (i in 0 until 6) {
                buildMetaGuy.requestInflate(
                    R.layout.lobby_section_swimlanes, h_2(this, 19))
            }
        }
    }

    /** The background inflation's callback (h_2 kind 19, run by ui.MessageCallback on the main thread). */
    internal fun onInflateFinished(inflatedView: View, resid: Int, parent: ViewGroup?) {
        // The non-null assertion throws when the inflated view has no ListHeaderBinding, so only
        // the swimlane section layout may arrive here.
        val binding = DataBindingUtil.bind<ListHeaderBinding>(inflatedView)!!
        val linearLayoutManager = LinearLayoutManager(binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false).apply {
            // With recycleChildrenOnDetach, the inner list's cards go back to the shared pool when
            // the list leaves the window. The prefetch count lets three cards be prepared before
            // the row scrolls into view.
            recycleChildrenOnDetach = true
            initialPrefetchItemCount = 3
        }

        with(binding.list) {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            // Sharing one pool lets cards from one swimlane's list be reused by another's.
            setRecycledViewPool(recycledViewPool)
        }
        recycledHolders.add(BindingViewHolder(binding))
    }

    /**
     * The whole zone is one row, so position is always 0.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int): Int {
        return LobbyItemType.SWIMLANE.type
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {

        val bindingViewHolder = holder

        // Only a BindingViewHolder carries the swimlane binding; any other holder type throws.
        if (bindingViewHolder is BindingViewHolder) {

            val binding = bindingViewHolder.binding
            // Adapter
            binding.list.adapter = swimlaneAdapter
            // Subheader
            val subtitle = zone.title
            with(binding) {
                this.subtitle.text = subtitle
            }
            val catUid = zone.categoryUID
            with(binding) {

                // Without a category UID there is nothing to open, so the title and image are
                // hidden. Otherwise title clicks go to a CategoryClickListener for this zone with
                // argument 0.
                if (catUid.isNullOrEmpty()) {
                    title.visibility = View.GONE
                    image.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    image.visibility = View.VISIBLE
                    title.setOnClickListener(
                        CategoryClickListener(onCategoryClickCallback, zone, 0)
                    )
                }
            }
        } else {
            throw IllegalArgumentException("No viewHolder to show this data")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding: ListHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.lobby_section_swimlanes, parent, false)

        with(binding.root.context) {
            val linearLayoutManager = LinearLayoutManager(this).apply {
                recycleChildrenOnDetach = true
                initialPrefetchItemCount = 3
            }

            with(binding.list) {
                layoutManager = linearLayoutManager
                setHasFixedSize(true)
                setRecycledViewPool(recycledViewPool)
            }
            // The manager is built vertical and switched to horizontal here, before the holder is
            // returned and before any layout pass.
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            return BindingViewHolder(binding)
        }
    }
}
