/*
 * Keeps the sort row binding and the callback that receives the chosen sort order.
 */
package lobby.footer

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CategorySortBinding

class SortViewHolder(
    val binding: CategorySortBinding,
    val onSortCallback: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root)
