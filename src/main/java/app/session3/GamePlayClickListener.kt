/*
 * Handles clicks on two game-screen buttons, chosen by index. Index 0 retries loading the game,
 * and any other index closes the activity with RESULT_OK.
 */
package app.session3

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import network.Connected
import com.valtavik.template.presentation.GamePlayActivity

class GamePlayClickListener(private val activity: GamePlayActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // The retry runs only when the latest network status is Connected.
                // Otherwise the click does nothing.
                val networkStatus = (activity.networkStatusProvider.first as MutableLiveData<*>).value
                if (networkStatus is Connected) {
                    activity.fetchServerTime()
                    // gameLaunched is reset before onNetworkStatus runs, so that call sees it as
                    // false.
                    activity.gameLaunched = false
                    activity.onNetworkStatus()
                }
            }
            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
