/*
 * Runs the casino lobby screen. onAttach builds the view-model factory, a WebView cookie jar and
 * the request holder from the client's service, then starts a refresh. onCreateView inflates the
 * layout, observes the view model's loading, title, trending, jackpot, rewards and zone streams on
 * the view lifecycle, reads flags and arguments, and wires pull-to-refresh. baseUrl is shared with
 * the click actions and dialogs, which build launcher URLs from it. The trailer adapter list and
 * the single zone dialog are owned here and released by dismissZoneDialogs, which onDestroyView
 * calls before dropping the binding.
 */
package app.lobby

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.r2_2
import ioc.IocProvider
import app.flow4.LobbyRepositoryHolder
import app.io.MultiRoleAdapter
import dagger.internal.Preconditions
import app.layouts.WebViewCookieJar
import app.lobby.callbacks.SwitchingLambda
import app.lobby.ui.AnimatedTrailerAdapter
import app.lobby.ui.AnimatedTrailerViewHolder
import app.lobby.ui.CollectLobbyFlowLambda
import app.lobby.ui.ExclusivePreLaunchAdapter
import app.lobby.ui.LobbyViewModel
import app.lobby.ui.LobbyViewModelFactory
import app.lobby.ui.RewardsMachineAdapter
import app.lobby.ui.RewardsMachineAdapter2
import app.lobby.ui.RewardsMachineWelcomeDialog
import app.lobby.ui.collectZoneFlow
import app.lobby.ui.fetchKeyedSuspend
import kotlinx.coroutines.launch
import app.lobby3.ExclusiveVideoDialog
import app.lobby3.RequestHolder
import app.lobby4.LobbyClient
import app.navigation.BaseNavigationFragment
import app.network.LobbyApi
import app.session3.FunctionObserver
import app.support.AppHelper
import app.ui.binding2.LobbyBinding
import b0.LiveDataObserver
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R
import ex.PageHandler
import okhttp3.Cookie
import lobby.footer.FooterAdapter
import listeners.ClickDispatcher
import androidx.lifecycle.liveData

class LobbyFragment : BaseNavigationFragment() {
  companion object {
    const val DEFAULT_ZONE_INDEX = 0
  }

  var baseUrl = "https://certification.casino.example/"
  var defaultState = ""
  /** The number a game opened from a lobby row passed with it; set after navigating to the game. */
  var pendingValue = 0f

  /**
   * Built on first read with lobbyViewModelFactory, so onAttach must already have set the factory.
   * Because the owner is the fragment, later reads return the same instance, including after the
   * view is re-created.
   */
  val lobbyViewModel by lazy { ViewModelProvider(this, lobbyViewModelFactory).get(LobbyViewModel::class.java) }
  private lateinit var requestHolder: RequestHolder
  /**
   * Set only in onAttach when the client service exists; onScreenChanged reads it to store the
   * user cookie.
   */
  private lateinit var sessionCookieJar: WebViewCookieJar
  internal lateinit var iocProvider: IocProvider

  lateinit var lobbyViewModelFactory: LobbyViewModelFactory

  private var bannerCarousel: FooterAdapter? = null
  var binding: LobbyBinding? = null
  private var zoneCarouselAdapter: RewardsMachineAdapter2? = null


  private var zoneDialog: ExclusiveVideoDialog? = null
  /**
   * Guards showZoneDialog so only one zone dialog is open at a time. It is cleared by
   * dismissZoneDialogs, or when no dialog could be built.
   */
  private var zoneDialogShowing = false

  private var animatedTrailerEnabled = false
  var lobbyAdapter = androidx.recyclerview.widget.n_2()
  var pendingLaunch = false
  /**
   * Receives the first trailer's volume in onScreenChanged just before every trailer is muted.
   */
  private var scrollOffset = 0f
  private val snapHelper = r2_2()
  private var wonkaEnabled  = false
  /**
   * Entries may be null and are skipped. The list is muted in onScreenChanged, paused in onPause,
   * and released then emptied in dismissZoneDialogs.
   */
  val animatedTrailers = mutableListOf<AnimatedTrailerAdapter?>()

  var headerAdapter: ExclusivePreLaunchAdapter? =null
  lateinit var sharedPrefs: SharedPreferences


  /**
   * Mutes all trailers, stores screen as a user cookie for baseUrl's host, then forces a refresh.
   * Example: with trailers at volumes 0.8 and 0.5, scrollOffset becomes 0.8 and both trailers end
   * at 0. An empty list leaves scrollOffset at 0.
   */
  override fun onScreenChanged(screen: String?) {
    scrollOffset = animatedTrailers.getOrNull(0)?.volume ?:0f
    animatedTrailers.forEach {
      if (it != null) {
        it.volume = 0f
        it.player?.setVolume(0f)
        // Each holder value is cast to AnimatedTrailerViewHolder, so any other type stored there
        // throws ClassCastException.
        it.holders.forEach { entry ->
          (entry.value as AnimatedTrailerViewHolder).volume = it.volume
        }
      }
    }

    // Throws if onAttach never set the jar because the client service was missing.
    val cookieJar = sessionCookieJar
    // A null screen yields the text "null" as the cookie value.
    val userId = screen.toString()
    // Hand the user id to the web lobby as a cookie
    PageHandler.parseUrl(baseUrl)?.let { requestData ->
      val cookieString = Cookie.Builder().apply {
        // The domain comes from baseUrl's host. The builder throws if the name, value or domain is
        // missing.
        domain(requestData.host)
        name("User-ID")
        value(userId)
      }.build().toString()

      cookieJar.cookieManager.setCookie(baseUrl, cookieString)
    }

    // Unlike onRefreshRequested, this refresh runs even while a load is in progress.
    lobbyViewModel.refresh(true)
  }

  override fun onRefreshRequested() {
    // Only refresh if not already refreshing
    if ((lobbyViewModel.loadingLiveData.value == false)) {
      lobbyViewModel.refresh(true)
    }
  }

  /**
   * For the two launch types, a new dialog is built with its own primary action and an analytics
   * action tagged 6 or 5. Other types keep the current zoneDialog value, so nothing new opens.
   */
  fun showZoneDialog(type: BaseZone.ZoneType, zoneItem: ZoneItem?) {
    if (zoneDialogShowing) return

    zoneDialogShowing = true
    zoneDialog = when (type) {
      BaseZone.ZoneType.WONKA_PRE_LAUNCH -> ExclusiveVideoDialog(
        requireContext(),
        SwitchingLambda(3, this, zoneItem),
        AnalyticsGameLaunchAction(this, 6), zoneItem, type,baseUrl)

      BaseZone.ZoneType.WONKA_POST_LAUNCH -> ExclusiveVideoDialog(
        requireContext(),
        PostLaunchGameAction(this,zoneItem),
        AnalyticsGameLaunchAction(this, 5), zoneItem, type,baseUrl
      )
      else -> zoneDialog
    }
    // Drops the flag again when no dialog exists, so a later call is not blocked.
    zoneDialogShowing = zoneDialog != null

    // The visibility observer is tied to the view lifecycle. This must therefore run while the
    // view exists, and the observer goes away with the view.
    zoneDialog?.visibleState.let { visibleState ->
      visibleState?.observe(viewLifecycleOwner, FunctionObserver(LobbyLambda(this, 14),7))
    }
    zoneDialog?.show(parentFragmentManager, "DialogExclusiveZone")

  }

  /**
   * Players are released before the list is cleared, because clearing it drops the only references
   * held here. Resetting both dialog fields lets showZoneDialog open a new dialog.
   */
  fun dismissZoneDialogs() {
    animatedTrailers.forEach { adapter -> adapter?.player?.release() }
    animatedTrailers.clear()
    zoneDialog?.dismiss()
    zoneDialogShowing = false
    zoneDialog = null
  }


  /**
   * Seeds the adapter with one default ZoneItem. The wonkaEnabled parameter shadows the field, so
   * the caller's value is used, not the preference read in onCreateView. Item taps go to
   * ZoneItemClickAction and info taps go to RewardsInfoClickAction.
   */
  fun buildRewardsAdapter(
    zoneSlug: String,
    zoneTitle: String,
    zoneSubtitle: String,
    wonkaEnabled: Boolean
  ): RewardsMachineAdapter {
    val list = mutableListOf(ZoneItem())
    return RewardsMachineAdapter(
      ZoneItemClickAction(this, zoneSlug, zoneTitle),
      RewardsInfoClickAction(this),
      wonkaEnabled,
      zoneTitle,
      zoneSubtitle
    ).apply {
      setItems(list)
    }
  }

  /**
   * Returns a new insertion-ordered map on each call, so callers may change it freely.
   */
  fun buildHowToPlayEvent(): LinkedHashMap<String, String> {
    return LinkedHashMap<String, String>().apply {
      put("event", "modal_viewed")
      put("gaEventCategory", "casino")
      put("gaEventAction", "modal_viewed")
      put("gaEventLabel", "rewards_machine_how_to_play")
      put("module", "casino")
    }
  }

  /**
   * Shows the welcome dialog, logs that it was viewed, then listens for the dialog's result under
   * "rmDialogKey".
   */
  fun showFirstTimeDialog(rmTitle: String, rmSubTitle: String, zoneSlug: String) {

    val dialog = RewardsMachineWelcomeDialog(rmTitle, rmSubTitle, zoneSlug)
    dialog.show(parentFragmentManager,"DialogRewardsMachine")

  // Uses the same keys and values as buildHowToPlayEvent; only the label differs.
  val getPageEvent = linkedMapOf(
    "event" to "modal_viewed",
    "gaEventCategory" to "casino",
    "gaEventAction" to "modal_viewed",
    "gaEventLabel" to "rm_first_time_modal",
    "module" to "casino"
  )
  trackEvent(Pair("modal_viewed", getPageEvent),"Firebase")

    // The listener is bound to the view lifecycle and replaces any earlier listener for the same
    // key, so repeated calls do not stack handlers. It needs a live view and an attached activity.
    requireActivity().supportFragmentManager.setFragmentResultListener(
    "rmDialogKey",
      viewLifecycleOwner,
        com.braze.ui.inappmessage.a_2(dialog, 1, this, rmTitle)
        )
    }



  /**
   * The label joins a fixed prefix and ctaText with a colon: ctaText "Spin" gives
   * "rm_first_time_modal:Spin". Unlike the modal-view events, module names the modal rather than
   * casino.
   */
  fun buildCtaClickedEvent(ctaText: String): LinkedHashMap<String, String> {
    return linkedMapOf(
      "event" to "cta_clicked",
      "gaEventCategory" to "casino",
      "gaEventAction" to "cta_clicked",
      "gaEventLabel" to "rm_first_time_modal:$ctaText",
      "module" to "rm_first_time_modal"
    )

  }


  /**
   * If instance is not a LobbyClient, the cast throws. With a null service nothing is set, so
   * reading lobbyViewModel at the end fails on the unset factory; the service must exist here.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)

    val clientComponent = LobbyClient.CREATOR.instance as LobbyClient?
    clientComponent?.service?.let {
      // createScreen() is called separately for each of the four sources, and the three repository
      // holders differ only in their index: 0, 1 and 2. checkNotNull throws NullPointerException
      // when credentialsRepo is null.
      lobbyViewModelFactory = LobbyViewModelFactory(
        LobbyRepositoryHolder(it.createScreen(), 0),
        LobbyRepositoryHolder(it.createScreen(),1),
        MultiRoleAdapter(it.createScreen()),
        AppHelper(it.menuItems.get() as LobbyApi),
        Preconditions.checkNotNull(it.provider.credentialsRepo),
        LobbyRepositoryHolder(it.createScreen(), 2)
      )

      // The shared WebView CookieManager is set to accept cookies before the jar wraps it together
      // with the lobby URL.
      val cookieManager = CookieManager.getInstance().apply { setAcceptCookie(true) }
      sessionCookieJar = WebViewCookieJar(cookieManager, it.provider.lobbyUrl)
      Preconditions.checkNotNull(it.provider.credentialsRepo)

      iocProvider = IocProvider()
      requestHolder = it.lobbyState.get()
    }

    // Starting the load here means the observers added in onCreateView receive the latest LiveData
    // value as soon as they start observing.
    lobbyViewModel.refresh(true)
  }

  override fun onCreateView(i: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(i, container, savedInstanceState)
    binding = (u3.b_2.c(i, R.layout.fragment_lobby, container, false) as LobbyBinding).apply { t(this@LobbyFragment) }

    // Must be set before the preference check below reads it.
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

    binding!!.searchButton.setOnClickListener(ClickDispatcher(this, 12))

    // A local copy, so the lazy property is read once for all the observers.
    val lobbyViewModel = lobbyViewModel
    // Observers are bound to the view lifecycle. Each new view registers fresh ones, and the old
    // ones are removed with the old view.
    lobbyViewModel.loadingLiveData.observe(viewLifecycleOwner, FunctionObserver(LobbyLambda(this, 7),7))
    lobbyViewModel.swimlaneTitleState.observe(viewLifecycleOwner, FunctionObserver(LobbyLambda(this, 8),7))
    lobbyViewModel.trendingState.observe(viewLifecycleOwner, FunctionObserver(LobbyLambda(this, 9),7))
    lobbyViewModel.jackpotState.observe(viewLifecycleOwner, FunctionObserver(LobbyLambda(this, 10),7))
    lobbyViewModel.rewardsState.observe(viewLifecycleOwner, FunctionObserver(LobbyLambda(this, 11),7))


    // The liveData block runs collectZoneFlow while observed. It is cancelled after its inactivity
    // timeout and restarts when the view becomes active again.
    liveData { collectZoneFlow(this, lobbyViewModel) }.observe(viewLifecycleOwner, FunctionObserver(LobbyLambda(this, 12),7))

    // The extra flow collection runs only when this preference is true; it defaults to false.
    if (sharedPrefs.getBoolean("igt_prisatia", false)) {
      val l = CollectLobbyFlowLambda(lobbyViewModel)
      liveData { l.invoke(this) }.observe(viewLifecycleOwner, FunctionObserver(JackpotLogAction,7))
    }


    val t = LobbyViewModelInitializer(this, 0)


    getViewModel().lobbyVisible.observe(viewLifecycleOwner, FunctionObserver(LiveDataObserver(t,2),8))

    // Both flags default to true when they were never stored.
    animatedTrailerEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("animatedTrailer", true)
    wonkaEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wonka", true)
    // A missing argument makes defaultState the text "null", because a nullable String plus "" turns
    // null into "null". A missing baseUrl argument keeps the default value.
    defaultState = getArguments()?.getString("default_state_bundle_key") + ""
    baseUrl = getArguments()?.getString("base_url_fragment_bundle_key") ?: baseUrl

    binding!!.swipeRefresh.setOnRefreshListener(PullRefreshListener(this))
    // Returning true means the child can still scroll up, which blocks pull-to-refresh. A null
    // child or a child that can still scroll up therefore never starts a refresh.
    binding!!.swipeRefresh.setOnChildScrollUpCallback { parent, child -> child == null || child.canScrollVertically(-1) }
    return binding!!.root
  }

  /**
   * Detaching the adapter first lets the RecyclerView drop its adapter before the binding
   * reference goes. Dialogs and trailer players are released next.
   */
  override fun onDestroyView() {
    binding!!.lobbyRecyclerView.adapter = null
    dismissZoneDialogs()
    binding = null
    super.onDestroyView()
  }

  override fun onPause() {

    // Each trailer saves its playback position before pausing; null entries are skipped.
    animatedTrailers.forEach {it?.pausePlayerAndSavePosition()}
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    binding?.let {
      // Posts the refresh task 300 ms later. The handler is null while the view is detached, and
      // then nothing is posted.
      it.lobbyRecyclerView?.handler?.postDelayed(AdapterRefreshTask(this, 0),300L)
    }
    super.onResume()
  }

  /** The shell launched [gameId] from this lobby: record it as a recently played game. */
  fun onGameLaunched(gameId: String) {
    // Returns at once; the lookup for gameId runs as a coroutine in the view model's scope.
    lobbyViewModel.scope.launch { lobbyViewModel.fetchKeyedSuspend(gameId) }
  }
}
