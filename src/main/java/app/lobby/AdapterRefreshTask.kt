/*
 * Runnable for one of two deferred lobby-fragment actions picked by kind: kind 0 redraws the lobby
 * list and resumes trailers, any other kind clears pendingLaunch.
 */
package app.lobby

class AdapterRefreshTask(val owner: LobbyFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                owner.lobbyAdapter.notifyDataSetChanged()
                for (adapter in owner.animatedTrailers) {
                    adapter?.resumePlayback(false)
                }
            }
            else -> {
                owner.pendingLaunch = false
            }
        }
    }
}
