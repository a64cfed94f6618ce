package app.lobby

import android.view.View
import com.example.lobbyview.data.repository.model.Lobby
import com.example.lobbyview.data.repository.model.Zone

/**
 * LobbyFragment's observers, chosen by kind: 7 loading, 8 refresh start, 9 trending, 10 jackpots,
 * 11 rewards (the loaded lobby), 12 zone updates, 14 the exclusive dialog's visibility.
 */
class LobbyLambda(private val target: LobbyFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                // While loading, the shimmer stands in for the list and pull-to-refresh shows it.
                val loading = value == true
                target.binding?.let {
                    it.swipeRefresh.isRefreshing = loading
                    it.shimmer.visibility = if (loading) View.VISIBLE else View.GONE
                    if (loading) it.shimmer.startShimmer() else it.shimmer.stopShimmer()
                }
            }
            // A forced refresh starts the list again from the first zone.
            8 -> if (value == true) {
                target.binding?.lobbyRecyclerView?.scrollToPosition(LobbyFragment.DEFAULT_ZONE_INDEX)
            }
            9, 10 -> target.lobbyAdapter.notifyDataSetChanged()
            11, 12 -> (value as? Lobby)?.let { showLobby(it) }
            14 -> if (value == false) target.dismissZoneDialogs()
        }
    }

    private fun showLobby(lobby: Lobby) {
        val binding = target.binding ?: return
        val adapter = target.lobbyAdapter
        adapter.adapters.toList().forEach { adapter.removeAdapter(it) }
        lobby.zones.filterIsInstance<Zone>().forEach { zone ->
            if (zone.isRewardsMachine()) {
                adapter.addAdapter(
                    target.buildRewardsAdapter(
                        zone.categoryUID ?: "",
                        zone.title ?: "",
                        "",
                        target.sharedPrefs.getBoolean("wonka", true)
                    )
                )
            }
        }
        if (binding.lobbyRecyclerView.adapter !== adapter) binding.lobbyRecyclerView.adapter = adapter
        // An empty lobby shows the error text in place of the list.
        binding.lobbyErrorText.visibility = if (lobby.zones.isEmpty()) View.VISIBLE else View.GONE
    }
}
