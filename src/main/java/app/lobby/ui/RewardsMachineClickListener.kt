/*
 * Forwards a click to the view holder's rewards machine callbacks with the bound machine. Action 0
 * calls the logged-in callback, and any other value calls the info callback.
 */
package app.lobby.ui

import android.view.View
import com.example.lobbyview.data.repository.model.RewardsMachine

class RewardsMachineClickListener(
    private val viewHolder: RmLoggedInHolder,
    private val rewardsMachine: RewardsMachine,
    private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        with (viewHolder) {
            when (action) {
                0 -> onRMLoggedInClickCallback.invoke(rewardsMachine)
                else -> onRMLoggedInInfoClickCallback.invoke(rewardsMachine)
            }
        }
    }
}
