/*
 * ViewHolder that keeps the title row binding for SearchTitleDelegate to fill.
 */
package lobby.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SearchTitleBinding

class SearchTitleViewHolder(val binding: SearchTitleBinding) : RecyclerView.ViewHolder(binding.root)
