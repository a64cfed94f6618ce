/*
 * Renders SearchTitle items as header rows. It claims positions whose item is a SearchTitle,
 * inflates the title layout into a SearchTitleViewHolder, and writes the item's title into its
 * text view.
 */
package lobby.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lobby.RecyclerAdapterDelegate
import app.ui.binding2.SearchTitleBinding
import com.example.lobbyview.data.repository.model.SearchTitle
import com.mohegan.casino.R

class SearchTitleDelegate : RecyclerAdapterDelegate {

    /**
     * Grid spans of a title row: both columns, so a title takes a full row.
     */
    override fun countItems(items: List<*>): Int = 2

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchTitleBinding>(
            LayoutInflater.from(parent.context), R.layout.search_title_item, parent, false)
        return SearchTitleViewHolder(binding)
    }

    override fun isForViewType(position: Int, items: List<*>): Boolean {
        return items[position] is SearchTitle
    }

    /**
     * The casts rely on isForViewType having matched. Binding sets only the text, which replaces
     * whatever a recycled row showed.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, items: List<*>) {
        val vh = holder as SearchTitleViewHolder
        val item = items[position] as SearchTitle
        vh.binding.searchTitle.text = item.title
    }
}
