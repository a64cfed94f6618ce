/*
 * Runs the app's launch screen and decides where to go next. In onCreate it clears stored
 * preferences once, picks the start URL from an incoming link or the configured host, and wipes
 * WebView cookies while keeping a few. It also shows a welcome text that differs from the previous
 * launch and subscribes to AppsFlyer deep links. On resume, when a WebView package exists, it
 * attaches to the geolocation presenter and checks location providers, which leads through
 * fetchCurrentLocation to configureRegion. configureRegion identifies the user to the feature flag
 * client, stores the region and then asks the view model for the site config, whose callbacks
 * navigate; the navigated flag keeps launchMainActivity from starting MainActivity twice.
 */
package com.valtavik.template.presentation

import account.AccountUserManager
import account.getDeviceInfo
import account.getSiteInfo
import alerts.createLocationServicesDialog
import alerts.showLocationDialog
import analytics.AnalyticsDataProvider
import analytics.AnalyticsDestination
import analytics.PerformanceTracker
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.valtavik.template.CasinoApp
import com.mohegan.casino.R
import app.casino.settings.CasinoSettingsStore as CasinoConfig
import app.config.AppConfigProvider
import app.cookies.CookieManager2 as CasinoCookieManager
import app.ui.binding.ActivityLandingBinding
import dialogs.LocationEnableDialogFragment
import dialogs.OnOptionClickListener
import dialogs.OutOfUsDialogBuilder
import featureflags.FeatureFlagClient
import flagmodels.FeatureFlagContext
import flagmodels.RegionContext
import geolocation.GeolocationHelper
import geolocation.GeolocationPresenter
import landing.LandingUseCases
import app.session3.LandingViewModel
import app.session3.LandingViewModelFactory
import location.CurrentLocationProvider
import permissions.requestLocationPermission
import verification.LocationVerificationView
import java.util.Locale
import javax.inject.Inject

/**
 * Implements LocationVerificationView so this activity can be handed to the presenter's attachView
 * and detachView.
 */
class LandingActivity : AppCompatActivity(), LocationVerificationView {

    /**
     * Given this activity in onCreate's fetchConfiguration, attached in onResume only when a
     * WebView exists, and detached in every onPause.
     */
    private val lifecycleHelper = GeolocationPresenter()

    /**
     * Built on first access, which comes after the init-block injection because landingUseCases is
     * read then; viewModel() and configureRegion share this one instance.
     */
    private val viewModelLazy = lazy { LandingViewModel(landingUseCases) }

    @Inject
    lateinit var helper: GeolocationHelper

    @Inject
    lateinit var casinoConfig: CasinoConfig

    @Inject
    lateinit var cookieManager: CasinoCookieManager

    @Inject
    lateinit var performanceTracker: PerformanceTracker

    @Inject
    lateinit var analyticsDataProvider: AnalyticsDataProvider

    @Inject
    lateinit var landingUseCases: LandingUseCases

    @Inject
    lateinit var accountUM: AccountUserManager

    init {
        // Runs during construction, before onCreate, so every @Inject field is set by the time
        // lifecycle callbacks read them.
        CasinoApp.appComponent.inject(this)
    }

    private lateinit var binding: ActivityLandingBinding
    private lateinit var hostUrl: String
    private var locationDialog: Dialog? = null
    /**
     * Created once by showOutOfUsDialog and reused on later calls.
     */
    var outOfUsDialog: Dialog? = null
    /**
     * Set before any startActivity so launchMainActivity returns early afterwards, e.g. when the
     * state selector emits after openLandingVariant already opened the V3 shell.
     */
    var navigated = false
    /**
     * Set by applyLocationState to the opposite of inUS; when false, checkLocationServices skips
     * the permission request even with a provider on.
     */
    private var showLocationPrompt = true
    /**
     * Guards the V3 start in openLandingVariant so repeated site config callbacks open it only
     * once.
     */
    var hasLaunchedVariant = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_landing
        )

        // Only the first launch wipes every preference. The flag is written after the clear, since
        // writing it first would let clear remove it, and later launches then keep their data.
        if (!casinoConfig.preferences.sharedPreferences.getBoolean("sharedPrefsClearedOnLaunch", false)) {
            try {
                casinoConfig.preferences.sharedPreferences.edit().clear().apply()
                casinoConfig.preferences.sharedPreferences.edit().putBoolean("sharedPrefsClearedOnLaunch", true).apply()
            } catch (e: Exception) {
                GeolocationHelper.logHandledError(e)
            }
        }

        // Lets the layout extend under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        lifecycleHelper.fetchConfiguration(this)

        viewModelLazy.value.preloadData()

        val intent: Intent? = intent
        val ingressUriString = intent?.action
        val ingressAFDeeplink = intent?.data

        // Takes the incoming link only when the action is ACTION_VIEW or ACTION_MAIN, data is
        // present, it is a valid web URL, its host is not the af_deeplink_host string, and
        // isCasinoHostUrl accepts it. An https link on the configured host passes; the same path
        // on another host falls back to getCasinoHost().
        try {
            hostUrl =
                if ((ingressUriString === Intent.ACTION_VIEW || ingressUriString === Intent.ACTION_MAIN) && ingressAFDeeplink != null && URLUtil.isValidUrl(
                        ingressAFDeeplink.toString()
                    ) && ingressAFDeeplink.host != getString(R.string.af_deeplink_host) && Patterns.WEB_URL.matcher(
                        ingressAFDeeplink.toString()
                    ).matches() && isCasinoHostUrl(ingressAFDeeplink)
                ) {
                    ingressAFDeeplink.toString()
                } else {
                    casinoConfig.getCasinoHost()
                }
        } catch (e: Exception) {
            // Any exception in the checks still leaves hostUrl set, which launchMainActivity needs
            // for its argUrl extra.
            hostUrl = casinoConfig.getCasinoHost()
        }
        // Clear all cookies when starting app, keeping only a few of them
        val existingCookies = cookieManager.getCookies(casinoConfig.getCasinoHost())

        // Read before removeAllCookies below, since the values are gone afterwards; firstArrival
        // is found in the full list, while vid, _ga and Last-Played-Game are looked up by name.
        val firstArrivalCookie = existingCookies.firstOrNull { it.key == "firstArrival" }
        val lastGameLaunchCookies = existingCookies.filter { it.key.contains("bs_game_launched") }
        val vidCookie = cookieManager.getCookie(casinoConfig.getCasinoHost(), "vid")
        val gaCookie = cookieManager.getCookie(casinoConfig.getCasinoHost(), "_ga")
        val lastPlayedCookie = cookieManager.getCookie(casinoConfig.getCasinoHost(), "Last-Played-Game")

        // Clears the WebView store with no completion callback, then flushes before the saved
        // cookies are written back.
        cookieManager.webViewCookieManager?.removeAllCookies(null)
        cookieManager.webViewCookieManager?.flush()

        // Restored cookies pass false as the last argument, while the X-Region cookie in
        // configureRegion passes true.
        firstArrivalCookie?.let { cookieManager.setCookie(casinoConfig.getCasinoHost(), it.key, it.value, false) }
        vidCookie?.let { cookieManager.setCookie(casinoConfig.getCasinoHost(), it.key, it.value, false) }
        gaCookie?.let { cookieManager.setCookie(casinoConfig.getCasinoHost(), it.key, it.value, false) }
        lastPlayedCookie?.let { cookieManager.setCookie(casinoConfig.getCasinoHost(), it.key, it.value, false) }

        val welcomeTextView = findViewById<TextView>(R.id.welcome_text)

        // Get the array of welcome texts from the resources
        val welcomeTexts = resources.getStringArray(R.array.loading_screen_texts)
        // Drops the text stored as launchedDisplayText on the previous launch so it is not shown
        // twice in a row; with three texts and one stored, the pick is among the other two.
        val filteredWelcomeTexts = welcomeTexts.filter { text ->
            (casinoConfig.preferences.sharedPreferences.getString("launchedDisplayText", "")
                ?: "") != text
        }

        // Empty when the array is empty or every entry equals the stored text; the layout's own
        // text then stays.
        if (filteredWelcomeTexts.isNotEmpty()) {
            // Randomly select a welcome text
            val randomTextIndex =
                java.util.Random().nextInt(filteredWelcomeTexts.size)
            val randomWelcomeText = filteredWelcomeTexts[randomTextIndex]
            // Stored before display so the next launch excludes it.
            casinoConfig.preferences.setLaunchedDisplayText(randomWelcomeText)

            // Set the random welcome text to the TextView
            welcomeTextView.text = randomWelcomeText
        }

        // Allow status bar background drawable to show through
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // With a transparent status bar, the window background drawable set below shows through
        // behind it.
        window.statusBarColor = Color.TRANSPARENT
        val statusBarDrawable = resources.getDrawable(R.drawable.status_bar_drawable)
        window.setBackgroundDrawable(statusBarDrawable)


        val af = AppsFlyerLib.getInstance()

        // The callback only logs: not-found and error cases stop early, and a found link prints
        // its value and whether it was deferred. It never changes hostUrl or navigation.
        af.subscribeForDeepLink { result ->
            when (result.status) {
                DeepLinkResult.Status.NOT_FOUND -> {
                    // deep link not found
                    return@subscribeForDeepLink
                }
                DeepLinkResult.Status.ERROR -> {
                    val error = result.error
                    println("There was an error getting Deep Link data: $error")
                    return@subscribeForDeepLink
                }
                DeepLinkResult.Status.FOUND -> {
                    val deepLink = result.deepLink
                    try {
                        println("Your OneLink URL is: " + deepLink.getStringValue("<DEEP_LINK_VALUE>"))
                    } catch (e: Exception) {
                        println("There was an error getting Deep Link data: $e")
                        return@subscribeForDeepLink
                    }
                }
            }
            // Reached only for FOUND, since the other branches return first.
            if (result.deepLink.isDeferred) {
                println("This is a deferred deep link")
            } else {
                println("This is a direct deep link")
            }
        }
    }

    private fun isCasinoHostUrl(uri: Uri): Boolean {
        // Returns false when the configured host string has no parseable host. Otherwise it needs
        // an http or https scheme and the same host ignoring case, so a subdomain of the
        // configured host does not match.
        val casinoHost = Uri.parse(casinoConfig.getCasinoHost()).host ?: return false
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        return (scheme == "https" || scheme == "http") && casinoHost.equals(uri.host, ignoreCase = true)
    }

    override fun onPause() {
        // Detached before super so the presenter stops using this view while the activity is
        // paused.
        lifecycleHelper.detachView(this)
        super.onPause()
    }

    override fun onDestroy() {
        // Dismissed so its window does not outlive the activity; nulling it makes a later
        // updateLocationDialog build a fresh one.
        locationDialog?.dismiss()
        locationDialog = null
        super.onDestroy()
    }

    // Add a callback to handle permission results
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] decides. A grant goes straight to fetchCurrentLocation, a denial
        // shows the location dialog whose option retries fetchCurrentLocation, and an empty array
        // does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                LOCATION_PERMISSION_REQUEST_CODE -> {
                    fetchCurrentLocation()
                }
            }
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            when (requestCode) {
                LOCATION_PERMISSION_REQUEST_CODE -> {
                    val listener = OnOptionClickListener { fetchCurrentLocation() }
                    showLocationDialog(this, true, listener, supportFragmentManager)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any exception from the lookup counts as no WebView, which leaves the presenter detached
        // and shows only a toast.
        val webViewInstalled = try {
            WebView.getCurrentWebViewPackage() != null
        } catch (ignored: Exception) {
            false
        }
        if (webViewInstalled) {
            lifecycleHelper.attachView(this)

            updateLocationDialog()
            // Returning here keeps the no-WebView toast for the other path only.
            return
        }
        Toast.makeText(this, "No WebView installed", Toast.LENGTH_LONG).show()
    }

    private fun observeBindingState() {
        binding.stateSelector.visibility = View.VISIBLE
        // Each emission calls launchMainActivity, which the navigated flag reduces to a single
        // start.
        binding.stateSelector.stateSelected.observe(this) {
            launchMainActivity()
        }
    }

    /** A supported-states check found the player's state group: the region is set from it. */
    fun onRegionResolved(region: String) {
        configureRegion(region)
    }

    /** A supported-states check found no supported state. */
    fun onRegionUnavailable() {
        showOutOfUsDialog(this)
    }

    private fun configureRegion(region: String) {
        // Reached from fetchCurrentLocation and onRegionResolved, so it can run more than once;
        // initialize and identify run on every call.
        FeatureFlagClient.instance.initialize(applicationContext)

        FeatureFlagClient.instance.identify(
            FeatureFlagContext(
                RegionContext(region, getDeviceInfo()),
                getString(R.string.client_id_api),
                getSiteInfo(casinoConfig.getCasinoHost()),
                "1.8.0"
            )
        )

        accountUM.refresh()

        val casinoConfig = casinoConfig

        // An empty region skips storing the state, config and X-Region cookie, but the site config
        // call below still runs. The cookie value is lowercased, so "US" is sent as "us".
        if (region.isNotEmpty()) {
            casinoConfig.preferences.setState(region)
            // The app's config (read by the wallet's account pages) carries the state resolved here.
            AppConfigProvider.instance.initialise(casinoConfig.getConfig())
            casinoConfig.cookieManager.setCookie(
                casinoConfig.getCasinoHost(), "X-Region", region.lowercase(Locale.getDefault()), true
            )
        }

        // The three lambdas hand navigation back to this activity: open the experiment variant,
        // show the state selector, or log variant_assigned with this region.
        viewModelLazy.value
            .performOptimoveCasinoSiteConfigCall(
                { openLandingVariant() },
                { observeBindingState() },
                { trackVariantAssigned(region) })
    }

    fun viewModel(): LandingViewModel = viewModelLazy.value

    /** Builds this screen's view model from the injected use cases (app/session3/LandingActivityAction reads it). */
    val factory: LandingViewModelFactory
        get() = LandingViewModelFactory(
            landingUseCases.landingV2V3UseCase, landingUseCases.remoteConfigUseCase, landingUseCases.familyRepository
        )

    fun continueToApp() {
        launchMainActivity()
    }

    /**
     * After the site config: the landing experiment's "v3" opens the V3 shell once, any other
     * variant continues to MainActivity (app/DispatchLambda's experiment case does the same).
     * The V3 shell is named by class name, so the launcher builds without it.
     */
    private fun openLandingVariant() {
        // Only the exact string "v3" counts. navigated is set before startActivity so a later
        // launchMainActivity call is ignored, and finish removes the landing screen.
        if (viewModel().landingVariant == "v3") {
            trackExperimentGroup("variant")
            if (!hasLaunchedVariant) {
                hasLaunchedVariant = true
                navigated = true
                startActivity(Intent().setClassName(this, "com.valtavik.template.presentation.MainActivityV33"))
                finish()
            }
        } else {
            trackExperimentGroup("control")
            continueToApp()
        }
    }

    /**
     * Logs experiment_group to Firebase with the group as gaEventLabel: "variant" for v3,
     * "control" otherwise.
     */
    fun trackExperimentGroup(group: String) {
        analyticsDataProvider.trackEventFor(
            "experiment_group",
            mutableMapOf(
                "event" to "experiment_group",
                "gaEventCategory" to "optimisation",
                "gaEventLabel" to group, "module" to "landing_activity"
            ),
            AnalyticsDestination.Firebase
        )
    }

    fun launchMainActivity() {
        // The first call wins; every later call returns here.
        if (navigated) return

        navigated = true
        // Clearing the task and starting a new one means back does not return here; argUrl carries
        // the hostUrl chosen in onCreate.
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("argUrl", hostUrl)
        })
        finish()
    }

    /**
     * lobbyGameId receives the region from configureRegion, so the label is the region string,
     * e.g. "US".
     */
    private fun trackVariantAssigned(lobbyGameId: String) {
        analyticsDataProvider.trackEventFor(
            "variant_assigned",
            mutableMapOf(
                "event" to "variant_assigned",
                "gaEventCategory" to "optimisation",
                "gaEventLabel" to lobbyGameId, "module" to "landing_activity"
            ),
            AnalyticsDestination.Firebase
        )
    }

    private fun checkLocationServices() {
        // Reached from the out-of-US dialog's first action. If reading the providers throws, both
        // stay false and are treated as off.
        val lm: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            GeolocationHelper.logHandledError(ex)
        }
        if (!gpsEnabled && !networkEnabled) {
            val listener = OnOptionClickListener {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            val activity = this
            val fragmentManager = supportFragmentManager
            val locTag = "location_enable_dialog_fragment_tag"
            // A fragment already found by the tag only gets the new listener; otherwise a new one
            // is created and shown under the same tag, so rotation or repeat calls do not stack
            // dialogs.
            fragmentManager.findFragmentByTag(locTag)?.let {
                (it as LocationEnableDialogFragment).setOnOptionClickListener(listener)
            }
                ?: LocationEnableDialogFragment.newInstance(
                    activity.getString(R.string.dialog_title_location_required),
                    activity.getString(
                        R.string.dialog_message_enable_location_services
                    ), activity.getString(R.string.action_activate_location_services)
                ).apply { setOnOptionClickListener(listener) }
                    .show(fragmentManager, "location_enable_dialog_fragment_tag")

        } else if (showLocationPrompt) {
            // With a provider on and showLocationPrompt true, permission is requested and the
            // location is fetched afterwards.
            requestLocationPermission(this) { fetchCurrentLocation() }
        }
    }

    /**
     * Called from every onResume, so returning from location settings re-checks. Unlike
     * checkLocationServices, it uses a plain Dialog kept in locationDialog and fetches the
     * location directly when a provider is on, without a permission request.
     */
    internal fun updateLocationDialog() {
        val lm: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            GeolocationHelper.logHandledError(ex)
        }

        if (!gpsEnabled && !networkEnabled) {
            // Built once and reused, so repeated resumes with providers off show the same dialog.
            if (locationDialog == null) {
                locationDialog = createLocationServicesDialog(this) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
            if (!locationDialog?.isShowing!!) {
                locationDialog?.show()
            }
        } else {
            // With a provider on, any earlier dialog is closed before the location is fetched.
            locationDialog?.dismiss()
            fetchCurrentLocation()
        }
    }

    private fun fetchCurrentLocation() {
        val handler = Handler(Looper.getMainLooper())
        // Locale.US.country is "US", so configureRegion always receives "US" here, not a value
        // from the location request.
        val country = Locale.US.country
        CurrentLocationProvider.requestCurrentLocation(this, performanceTracker)
        // Posted to the main looper, so configureRegion runs after the current callback returns.
        handler.post { configureRegion(country) }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; other request codes are ignored there.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 8801

        fun applyLocationState(activity: LandingActivity, inUS: Boolean) {
            // inUS true turns off the permission prompt and makes the dialog's option fetch the
            // location. inUS false keeps the prompt and makes the option open the out-of-US
            // dialog.
            activity.showLocationPrompt = !inUS
            val locationListener = OnOptionClickListener {
                if (inUS) activity.fetchCurrentLocation() else showOutOfUsDialog(activity)
            }
            showLocationDialog(activity, inUS, locationListener, activity.supportFragmentManager)
        }

        fun showOutOfUsDialog(activity: LandingActivity) {
            // The dialog is built once per activity; its first action runs checkLocationServices
            // and the second does nothing.
            if (activity.outOfUsDialog == null) {
                activity.outOfUsDialog = OutOfUsDialogBuilder().build(
                    activity,
                    {
                        activity.checkLocationServices()
                    },
                    {}
                )
            }
            // Shown only if not already showing, so repeated calls don't stack.
            if (!activity.outOfUsDialog?.isShowing!!) {
                activity.outOfUsDialog?.show()
            }
        }
    }
}
