/*
 * Shows a single sort row whose radio group reports the chosen order to onSortCallback, passing
 * true for the A–Z button and false for Z–A.
 */
package lobby.footer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CategorySortBinding
import com.telrofen.welcome_sdk.data.remote.b_2
import com.mohegan.casino.R

class CategorySortAdapter(
    private val onSortCallback: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The object returned by b_2.z is cast to CategorySortBinding, so any other type throws
        // ClassCastException here.
        val binding = b_2.z(
            parent,
            "parent",
            R.layout.category_sort,
            parent,
            false
        ) as CategorySortBinding

        return SortViewHolder(
            binding = binding,
            onSortCallback = onSortCallback
        )
    }

    /**
     * The listener is set again on each bind, and checked ids other than the two sort buttons are
     * ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortViewHolder).binding.categoryGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                holder.binding.category_az_radioButton.id -> holder.onSortCallback.invoke(true)
                holder.binding.category_za_radioButton.id -> holder.onSortCallback.invoke(false)
            }
        }
    }

    /**
     * The list always holds exactly one row.
     */
    override fun getItemCount(): Int = 1
}
