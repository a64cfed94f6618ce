package app.lobby

import android.view.View
import app.lobby.ui.ZoneAdapter
import app.navigation.ErrorState
import app.navigation.GameNavigation
import app.navigation.GameSource
import app.navigation.LoadingState
import com.example.lobbyview.data.repository.model.Lobby
import com.example.lobbyview.data.repository.model.Zone

/**
 * LobbyFragment's observers, chosen by kind: 7 loading, 8 refresh start, 9 trending, 10 jackpots,
 * 11 rewards (the loaded lobby), 12 zone updates, 14 the exclusive dialog's visibility. A shown
 * lobby gets the rewards machine card and one header-plus-games section per games zone.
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
            // A lobby that could not be loaded (no zones, no region): the error text, and the list
            // that a pull hid shown again.
            9 -> {
                if (value == true) target.binding?.let {
                    it.lobbyErrorText.visibility = View.VISIBLE
                    it.lobbyRecyclerView.visibility = View.VISIBLE
                }
                target.lobbyAdapter.notifyDataSetChanged()
            }
            10 -> target.lobbyAdapter.notifyDataSetChanged()
            11, 12 -> (value as? Lobby)?.let { showLobby(it) }
            14 -> if (value == false) target.dismissZoneDialogs()
        }
    }

    /**
     * A games zone: its header, then its games. A game opens its game, the info button its info
     * page, and "View All" the zone's category screen (an in-app page event, as the swimlanes send).
     */
    private fun zoneAdapter(zone: Zone) = ZoneAdapter(
        onInfoClickCallback = { target.navigate(LoadingState(it.gameUID)) },
        onGameClickCallback = { item, position ->
            target.navigate(
                GameNavigation(item.gameId, item.ganId, item.providerRef, item.provider, item.name,
                    GameSource("$position", zone.title, false), item.gameUID, item.rgi, item.name)
            )
        },
        onCategoryClickCallback = { clicked ->
            val slug = clicked?.categoryUID?.substringAfterLast("casino-") ?: return@ZoneAdapter
            target.navigate(ErrorState(slug))
        }
    ).apply { updateZone(zone) }

    private fun showLobby(lobby: Lobby) {
        val binding = target.binding ?: return
        // The CMS's links fill the screen's top and bottom bars.
        lobby.navigation?.let { target.getViewModel().navigationDomain.value = it }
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
            } else if (!zone.items.isNullOrEmpty()) {
                adapter.addAdapter(zoneAdapter(zone))
            }
        }
        if (binding.lobbyRecyclerView.adapter !== adapter) binding.lobbyRecyclerView.adapter = adapter
        // Pull to refresh hides the list while it reloads; the loaded lobby shows it again.
        binding.lobbyRecyclerView.visibility = View.VISIBLE
        // An empty lobby shows the error text in place of the list.
        binding.lobbyErrorText.visibility = if (lobby.zones.isEmpty()) View.VISIBLE else View.GONE
    }
}
