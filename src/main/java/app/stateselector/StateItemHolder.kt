/*
 * Shows a state row's name and wires its click handler.
 */
package app.stateselector

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bottomnavigation.NavigationClickListener
import com.mohegan.casino.R

/**
 * A state row; a tap goes through [NavigationClickListener] to [listener].
 */
class StateItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: StateSelectorAdapter? = null

    fun bind(item: StateItem, position: Int) {
        itemView.findViewById<TextView>(R.id.state_name).text = item.name
        // A new handler replaces the old one on each bind, so a recycled row reports the position
        // and item it now shows.
        itemView.setOnClickListener(NavigationClickListener(this, position, item))
    }
}
