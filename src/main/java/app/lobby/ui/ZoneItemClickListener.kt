/*
 * Launches a trailer's game on a click of its video or info area, passing the one-based position,
 * an empty source name, true and the holder's volume at click time. Click types 0 and 1 send the
 * same arguments.
 */
package app.lobby.ui

import android.view.View
import app.navigation.GameSource
import com.example.lobbyview.data.repository.model.ZoneItem

class ZoneItemClickListener(
    val holder: AnimatedTrailerViewHolder,
    val zoneItem: ZoneItem,
    val position: Int,
    val clickType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> holder.onGameClickCallback.invoke(
                zoneItem,
                GameSource("${position + 1}", "", true),
                holder.volume
            )

            else -> holder.onGameClickCallback.invoke(
                zoneItem,
                GameSource("${position + 1}", "", true),
                holder.volume
            )
        }
    }
}
