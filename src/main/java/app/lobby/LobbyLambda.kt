package app.lobby

import android.view.View
import app.lobby.ui.AnimatedTrailerAdapter
import app.lobby.ui.ExclusivePreLaunchAdapter
import app.lobby.ui.RewardsMachineAdapter2
import app.lobby.ui.SectionAdapter
import app.lobby.ui.TrendingAdapter
import app.lobby.ui.TrendingAdapter2
import app.lobby.ui.ZoneAdapter
import app.lobby3.parseServerTime
import app.navigation.ErrorState
import app.navigation.GameNavigation
import app.navigation.GameSource
import app.navigation.LoadingState
import com.example.lobbyview.data.repository.model.FDRewardsMachineZone
import com.example.lobbyview.data.repository.model.Lobby
import com.example.lobbyview.data.repository.model.Zone
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * LobbyFragment's callbacks and observers, chosen by kind: 0 a game's info button, 1 a zone's
 * "View All", 7 loading, 8 refresh start, 9 trending, 10 jackpots, 11 rewards (the loaded lobby),
 * 12 zone updates (the lobby timer's ticks), 14 the exclusive dialog's visibility. A shown lobby
 * gets one adapter per zone, by its kind: the rewards machine, the top 10, the animated trailers
 * (in their titled section), the pre-launch counter, or a header-plus-games section.
 */
class LobbyLambda(private val target: LobbyFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A game's info button (its game UID) opens the game's info page.
            0 -> target.navigate(LoadingState(value as String?))
            // A zone's "View All" (its category slug) opens the category screen.
            1 -> target.navigate(ErrorState(value as String))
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
            // A lobby without zones comes as its region's status, which the shared view model hands on.
            11 -> if (value is String) target.getViewModel().regionStatus.value = value else (value as? Lobby)?.let { showLobby(it) }
            12 -> if (value is String) tick(value) else (value as? Lobby)?.let { showLobby(it) }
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

    /**
     * A tick of the lobby's timer: the server's time (New York, "MM/dd/yyyy, hh:mm:ss a", one a
     * second) moves the pre-launch card's countdown on.
     */
    private fun tick(serverTime: String) {
        val header = target.headerAdapter ?: return
        header.currentTime = parseServerTime(serverTime, DateTimeFormatter.ofPattern("MM/dd/yyyy, hh:mm:ss a", Locale.US), true)
        if (header.currentTime != 0L) header.boundHolder?.updateCountdown(header.currentTime)
    }

    private fun showLobby(lobby: Lobby) {
        val binding = target.binding ?: return
        // The CMS's links fill the screen's top and bottom bars.
        lobby.navigation?.let { target.getViewModel().navigationDomain.value = it }
        val adapter = target.lobbyAdapter
        adapter.adapters.toList().forEach { adapter.removeAdapter(it) }
        // The trailers of the lobby shown before give their players back.
        target.animatedTrailers.forEach { it?.player?.release() }
        target.animatedTrailers.clear()
        target.headerAdapter = null
        lobby.zones.forEach { zone ->
            val items = (zone as? Zone)?.items.orEmpty()
            when {
                // The player's own machine, as loadRewardsMachine put it in.
                zone is FDRewardsMachineZone -> zone.rewardsMachine?.let { machine ->
                    val viewModel = target.lobbyViewModel
                    adapter.addAdapter(RewardsMachineAdapter2(
                        RewardsMachineClickAction(target.sharedPrefs, zone, target, "", "", zone.category ?: "", ""),
                        RewardsMachineInfoClickAction(target),
                        viewModel.theme ?: "", viewModel.bonusType ?: "", viewModel.bonusDraw ?: ""
                    ).apply {
                        serverTime = zone.time ?: ""
                        this.items.add(machine)
                    })
                }
                zone !is Zone -> {}
                zone.isRewardsMachine() -> adapter.addAdapter(
                    target.buildRewardsAdapter(
                        zone.categoryUID ?: "",
                        zone.title ?: "",
                        "",
                        target.sharedPrefs.getBoolean("wonka", true)
                    )
                )
                items.isEmpty() -> {}
                zone.isTrendingGamesConfiguration() -> adapter.addAdapter(TrendingAdapter2(
                    target.context,
                    TrendingAdapter(AnalyticsGameLaunchAction(target, 4), LobbyLambda(target, 0)).apply { setItems(items) },
                    zone,
                    LobbyLambda(target, 1)
                ))
                // The trailers play in their own horizontal list under the zone's title.
                zone.isAnimatedTrailer() -> adapter.addAdapter(SectionAdapter(AnimatedTrailerAdapter(
                    TrailerGameClickAction(target), AnalyticsGameLaunchAction(target, 1), 0f, target.iocProvider
                ).apply {
                    zoneItems.addAll(items)
                    target.animatedTrailers.add(this)
                }, zone, 1))
                zone.isExclusivePreLaunch() -> adapter.addAdapter(ExclusivePreLaunchAdapter(
                    WonkaPreLaunchAction(target, zone), AnalyticsGameLaunchAction(target, 6), adapter.adapters.size
                ).apply {
                    zoneItems.addAll(items)
                    currentTime = System.currentTimeMillis()
                    target.headerAdapter = this
                })
                else -> adapter.addAdapter(zoneAdapter(zone))
            }
        }
        if (binding.lobbyRecyclerView.adapter !== adapter) binding.lobbyRecyclerView.adapter = adapter
        // Pull to refresh hides the list while it reloads; the loaded lobby shows it again.
        binding.lobbyRecyclerView.visibility = View.VISIBLE
        // An empty lobby shows the error text in place of the list.
        binding.lobbyErrorText.visibility = if (lobby.zones.isEmpty()) View.VISIBLE else View.GONE
    }
}
