/*
 * Swipe refresh reloads the view model, hides the lobby list and ends the spinner at once; binding
 * must be non-null when this runs.
 */
package app.lobby

import android.view.View
import refresh.SwipeRefreshListener

class PullRefreshListener(val owner: LobbyFragment) : SwipeRefreshListener {
    override fun onRefresh() {
        owner.lobbyViewModel.refresh(true, true)
        owner.binding!!.lobbyRecyclerView.setVisibility(View.INVISIBLE)
        owner.binding!!.swipeRefresh.setRefreshing(false)
    }
}
