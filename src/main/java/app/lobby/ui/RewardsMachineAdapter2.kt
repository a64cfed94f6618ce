/*
 * Lists rewards machines in two layouts, chosen per item by whether its current day has free
 * spins. The view type from getItemViewType picks the layout and holder in onCreateViewHolder, and
 * onBindViewHolder hands each item with the shared serverTime to its holder. Callers fill items
 * and set serverTime directly; the adapter does not notify itself when they change.
 */
package app.lobby.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataBinding
import app.binding.DataBindingUtil
import app.lobby.RewardsMachineClickAction
import app.lobby.RewardsMachineInfoClickAction
import app.ui.binding2.PromoCardBindingBase
import app.ui.binding2.NoSpinBindingBase
import com.example.lobbyview.data.repository.model.CurrentDay
import com.example.lobbyview.data.repository.model.RewardsMachine
import com.mohegan.casino.R

class RewardsMachineAdapter2(
    private val onRMLoggedInClickCallback: RewardsMachineClickAction,
    private val onRMLoggedInInfoClickCallback: RewardsMachineInfoClickAction,
    private val theme: String,
    private val bonusType: String,
    private val bonusDraw: String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged to every bind; empty until a caller sets it.
     */
    var serverTime: String = ""
    val items: ArrayList<RewardsMachine> = ArrayList()

    // 2001: machine with free spins left, 2002: machine without spins
    override fun getItemViewType(position: Int): Int {
        // A null current day or zero free spins gives 2002; any other count, even a negative one,
        // gives 2001, e.g. 3 gives 2001.
        val currentDay: CurrentDay? = items[position].currentDay
        val hasFreeSpins = currentDay != null && currentDay.freeSpins != 0
        return if (hasFreeSpins) 2001
        else 2002
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val holder = if (viewType == 2001) {
            val binding: DataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.rewards_machine_loggedin_lobby,
                parent,
                false
            )
            RmLoggedInHolder(
                binding as PromoCardBindingBase,
                onRMLoggedInClickCallback, onRMLoggedInInfoClickCallback, theme, bonusType, bonusDraw
            )
        } else {
            val binding: DataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.rewards_machine_no_spin_lobby,
                parent,
                false
            )
            // The no-spins holder takes the info callback first and gets no bonusDraw.
            RmNoSpinsHolder(
                binding as NoSpinBindingBase,
                onRMLoggedInInfoClickCallback, onRMLoggedInClickCallback, theme, bonusType
            )
        }

        return holder
    }

    /**
     * Both holder types must extend RewardsMachineViewHolder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RewardsMachineViewHolder).bind(items[position], serverTime)
    }

    override fun getItemCount() = items.size
}
