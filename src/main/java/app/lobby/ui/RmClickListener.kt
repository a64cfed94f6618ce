package app.lobby.ui

import android.view.View
import com.example.lobbyview.data.repository.model.RewardsMachine

/**
 * Routes a click to one of the holder's callbacks. The kind is fixed when the listener is built,
 * so it always fires the same callback.
 */
class RmClickListener(
    val holder: RmNoSpinsHolder,
    val rewardsMachine: RewardsMachine,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 opens the info callback, any other kind the card callback
        when (kind) {
            0 -> holder.onRMLoggedInInfoClickCallback.invoke(rewardsMachine)

            else -> holder.onRMLoggedInClickCallback.invoke(rewardsMachine)
        }
    }
}
