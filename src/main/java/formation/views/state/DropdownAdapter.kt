/*
 * Supplies dropdown rows from a list of strings and caches each row's views in a binding stored on
 * the view's tag, so recycled rows skip the lookup. Every bind sets three things: a background
 * chosen by the row's position and the divider setting, the shared padding, and a tick that shows
 * only on the selected row.
 */
package formation.views.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.cylanix.formation.views.components.FDIcon
import com.mohegan.casino.R
import compat.ContextColors
import d00.ViewFinder
import ui2.DropdownItemBinding

class DropdownAdapter(
    private val context: Context,
    var items: List<String>,
    val showDividers: Boolean
) : ArrayAdapter<String?>(
    context,
    R.layout.layout_dropdown_item,
    items
) {
    /**
     * These paddings are applied to each row's container on every getView call, so a change shows
     * up when rows are next bound.
     */
    var paddingLeft: Int = 0
    var paddingRight: Int = 0
    var paddingTop: Int = 0
    var paddingBottom: Int = 0
    /**
     * -1 matches no position, so no tick is shown until a row is selected.
     */
    var selectedPosition: Int = -1

    /**
     * The count comes from items rather than the list handed to ArrayAdapter, so reassigning items
     * changes what the adapter reports.
     */
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: DropdownItemBinding
        if (convertView == null) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_dropdown_item, parent, false)
            holder = findViews(view)
            view.tag = holder
        } else {
            holder = convertView.tag as DropdownItemBinding
        }

        val textView = holder.textViewListItem

        // Position 0 is checked first, so a single-item list gets the top background, never the
        // bottom one. With three items, row 0 is top, row 1 is middle and row 2 is bottom, and the
        // bottom drawable ignores showDividers.
        val backgroundId = when (position) {
            0 -> {
                if (showDividers)
                    R.drawable.dropdown_item_top_background
                else
                    R.drawable.dropdown_item_top_background_no_divider
            }

            items.size - 1 -> R.drawable.dropdown_item_bottom_background
            else -> {
                if (showDividers)
                    R.drawable.dropdown_item_background
                else
                    R.drawable.dropdown_item_background_no_divider
            }
        }
        val background = ContextColors.getDrawable(context, backgroundId)
        holder.container.background = background

        holder.iconTick.visibility = if (position == selectedPosition) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val layout = holder.container
        layout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        textView.text = items[position]

        return holder.root
    }

    private fun findViews(view: View): DropdownItemBinding {
        val icon = ViewFinder.findView<FDIcon>(R.id.icon_tick, view)

        // The text view is looked up only after the icon is found, so the exception names the
        // first missing id.
        val textView = if (icon != null)
            ViewFinder.findView<TextView>(R.id.text_view_list_item, view)
        else
            null

        return if (icon == null || textView == null)
            throw NullPointerException(
                "Missing required view with ID: ${
                    if (icon == null) view.resources.getResourceName(R.id.icon_tick)
                    else view.resources.getResourceName(R.id.text_view_list_item)
                }"
            )
        else {
            // The root is cast to LinearLayout and is passed as both the binding's root and its
            // container.
            val layout = view as LinearLayout
            DropdownItemBinding(layout, icon, layout, textView)
        }
    }

}
