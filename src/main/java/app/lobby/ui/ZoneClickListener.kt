/*
 * Sends a click on a zone card to one of the holder's two callbacks, passing the stored item.
 */
package app.lobby.ui

import android.view.View
import com.example.lobbyview.data.repository.model.ZoneItem

class ZoneClickListener(
    holder: ZoneViewHolder2,
    item: ZoneItem,
    private val type: Int,
) : View.OnClickListener {
    private val holder: ZoneViewHolder2
    private val item: ZoneItem

    init {
        this.holder = holder
        this.item = item
    }

    override fun onClick(v: View?) {
        // Type 0 picks the main callback; any other value picks the info callback.
        when (type) {
            0 -> holder.onRMClickCallback(item)
            else -> holder.onRMInfoClickCallback(item)
        }
    }
}
