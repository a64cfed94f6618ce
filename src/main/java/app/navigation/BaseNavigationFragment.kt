/*
 * Base class for lobby screens that all share one activity-scoped NavigationViewModel and talk to
 * each other through it. Screens write actions, destinations, screen names and analytics into its
 * LiveData fields, and observe its session and home-refresh events. onResume reports the current
 * screen for tracking, and handleEvent turns each incoming event into tracking, tab selection,
 * navigation or a search-screen transaction.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.gameinfo.GameInfoFragment
import app.lobby.LobbyFragment
import com.bumptech.glide.d_2
import lobby.footer.CategoryFragment
import lobby.search.SearchFragment

abstract class BaseNavigationFragment : Fragment() {

    /**
     * Renames the JVM getter so it does not clash with the public getViewModel() of the same
     * signature.
     */
    @get:JvmName("navigationViewModel")
    private val viewModel: NavigationViewModel by activityViewModels()

    /**
     * Registered only for LobbyFragment in onResume, so the cast holds; true refreshes the lobby,
     * then homeEvents is reset to false so one request causes one refresh.
     */
    private val homeEventsObserver = Observer<Any?> { shouldRefresh -> if (shouldRefresh as Boolean) {
        (this as LobbyFragment).lobbyViewModel.refresh(false, true)
        getViewModel().homeEvents.value = false
    }}

    protected open fun onScreenChanged(screenName: String?) {}

    protected abstract fun onRefreshRequested()

    fun trackEvent(eventAnalytics: Pair<*, *>, provider: String) {
        getViewModel().analyticsEvents.value =
            Triple(eventAnalytics.first, eventAnalytics.second, provider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getViewModel().sessionEvents.observe(this, Observer { viewState ->
            if (viewState is EmptyState) onRefreshRequested()
        })
    }

    override fun onResume() {
        super.onResume()
        when (this) {
            is CategoryFragment -> {
                // A missing bundle argument interpolates as "null", giving "null Category".
                getViewModel().trackScreen("${arguments?.getString("category_bundle_key")} Category")
            }
            is LobbyFragment -> {
                // viewLifecycleOwner exists only once the view does; on later resumes LiveData
                // ignores re-adding the same observer with the same owner.
                getViewModel().homeEvents.observe(viewLifecycleOwner, homeEventsObserver)

                getViewModel().trackScreen("Home")
            }
            is GameInfoFragment -> {
                getViewModel().trackScreen("${arguments?.getString("game_info_bundle_key")} GameInfo")
            }
            is SearchFragment -> {
                getViewModel().trackScreen("Search")
            }
        }
    }

    fun getViewModel() = viewModel

    fun handleEvent(event: d_2) {
        when (event) {
            is ReadyState -> {}
            is FailureState -> event.text?.let {
                when {
                    // startsWith is tested first, so "/promotions/x" tracks "Promotions"; only
                    // paths like "/a/promotions/x" reach the Promo branch.
                    it.startsWith("/promotions") -> getViewModel().trackScreen("Promotions")
                    it.contains("/promotions/") -> getViewModel().trackScreen("Promo/$it")
                }
            }
            is CodeResult -> {}
            is CancelState -> event.text?.let {
                when {
                    // A "/promotions" prefix selects only the top tab, while any path containing
                    // "/refer" selects it in both bars.
                    it.startsWith("/promotions") -> getViewModel().selectTopTab("https://lobby.example/promotions")
                    it.contains("/refer") -> {
                        getViewModel().selectTopTab("https://lobby.example/refer")
                        getViewModel().selectBottomTab("https://lobby.example/refer")
                    }
                }
            }
            is ResultMessage -> {
                onScreenChanged(event.text)
            }
            is UrlEvent -> {navigate(SuccessState(event.url))}
            is UrlClickedEvent -> dispatchAction(WrappedState(event.urlClicked.copy()))
            is base.ClickEvent -> parentFragmentManager.beginTransaction().apply {
                // Swaps a new SearchFragment into the lobby container and puts it on the back
                // stack, so Back returns to the previous screen.
                setReorderingAllowed(true)
                replace(com.mohegan.casino.R.id.lobby_fragment_container, SearchFragment(), "search")
                addToBackStack("search")
                commit()
            }
        }
    }

    /** Where this screen's views send navigation actions: dispatchAction. */
    fun getFragmentCallback(): FragmentCallback = ::dispatchAction

    fun dispatchAction(action: NavigationAction){
        getViewModel().actionEvents.value = action
    }

    fun navigate(navDestination: ClickEvent) {
        getViewModel().navigate(navDestination)
    }
}
