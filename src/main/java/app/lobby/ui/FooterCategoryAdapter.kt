/*
 * Binds a list of footer categories into rows, each showing a title above a nested vertical list
 * of links built by FooterLinksAdapter. A category without a title still takes a row, but that row
 * is hidden with GONE, so the item count always equals the list size. The link click callback is
 * handed both to each view holder and to every nested links adapter.
 */
package app.lobby.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gameinfo.GameInfoCallback
import app.ui.binding2.ZoneBindingBase
import com.example.lobbyview.data.model.FDFooterCategory
import com.mohegan.casino.R

class FooterCategoryAdapter(
    val categories: List<FDFooterCategory>,
    val onFooterLinkClick: GameInfoCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = categories[position]
        // The cast holds because onCreateViewHolder in this adapter only ever returns
        // FooterViewHolder2.
        val itemViewHolder = holder as FooterViewHolder2
        val title = model.categoryTitle?.title

        title?.let {

            itemViewHolder.binding.apply {
                // Visibility is reset to VISIBLE because a recycled holder may have been hidden by
                // an earlier untitled category.
                root.visibility = View.VISIBLE
                zoneTitle.text = title
                recyclerView.run {
                    // A fresh layout manager and links adapter are built on every bind, so a
                    // recycled row never keeps the previous category's links.
                    layoutManager = LinearLayoutManager(root.context).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                    // A titled category must carry non-null items, or the !! throws a
                    // NullPointerException during binding.
                    adapter = FooterLinksAdapter(model.items!!, onFooterLinkClick)
                }
            }

        } ?: kotlin.run {

            itemViewHolder.binding.root.run {
                // GONE rather than INVISIBLE, so an untitled category takes no space in the
                // footer.
                visibility = View.GONE
            }

        }



    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FooterViewHolder2(
            DataBindingUtil.inflate<ZoneBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.lobby_footer_category_item,
                parent,
                false
            ),
            onFooterLinkClick
        )


}
