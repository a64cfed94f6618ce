/*
 * Holds a fixed list of state rows and, on each bind, gives a row its text, its position and the
 * adapter's current click target.
 */
package app.stateselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mohegan.casino.R

/**
 * Lists [states]; every row reports its taps to [onClickListener].
 */
class StateAdaptor(private val states: List<StateItem>) : RecyclerView.Adapter<StateItemHolder>() {
    var onClickListener: StateSelectorAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateItemHolder =
        StateItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.state_item, parent, false))

    override fun onBindViewHolder(holder: StateItemHolder, position: Int) {
        // Set on every bind because holders are recycled; a listener assigned later reaches only
        // the rows bound after that.
        holder.listener = onClickListener
        holder.bind(states[position], position)
    }

    override fun getItemCount(): Int = states.size
}
