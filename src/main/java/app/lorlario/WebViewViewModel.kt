/*
 * Holds the state a web view screen observes and turns a stored config and URL into a page load.
 * Callers set webViewConfig and currentUrl first. loadUrl then resolves a relative URL against a
 * host built from the current environment and app domain. It applies the user agent, scroll,
 * navigation, cookie, wrapper and auth settings in a coroutine before publishing the URL.
 * getAuthCookies reads cookies for that published URL, and history flags are written from outside
 * through canGoBack and canGoForward.
 */
package app.lorlario

import app.bridge.BridgeUseCase
import android.view.View
import app.webview2.LorlaRioConfig
import app.webview2.LorlaRioConfigStore
import d00.UrlBuilder
import app.cookie.CookieDependencies
import app.cookie.CookieSyncer
import cookies.CookieConfig
import app.plugins.PluginContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import android.webkit.CookieManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.model.AccountCallOptions
import user.model.TermsEvent
import net.torranor.HttpConfig
import domain.Casino
import domain.CertEnvironment
import domain.DevEnvironment
import domain.ProdEnvironment
import domain.QaEnvironment
import domain.Sportsbook
import app.dispatch3.AuthUseCase

class WebViewViewModel(
    private val urlParser: CoreConfigHolder,
    private val cookieCombiner: CookieDependencies,
    private val authUseCase: AuthUseCase,
    private val userAgentUseCase: HttpConfig,
    private val iwaPropertiesUseCase: CookieConfig,
    private val lorlaRioConfigStore: LorlaRioConfigStore,
    private val pluginCallbacks: PluginContext,
    private val coroutineScope: CoroutineScope,
    private val cookiesUseCase: CookieSyncer,
    bridgeUseCase: BridgeUseCase,

    ) : WebViewViewModelContract {

    /**
     * Stays null until a load job reaches its last step, and getAuthCookies returns null while it
     * does.
     */
    private val _url = MutableStateFlow<String?>(null)
    override val url: StateFlow<String?> = _url.asStateFlow()
    private val _userAgent = MutableStateFlow<String?>(null)
    override val userAgent: StateFlow<String?> = _userAgent.asStateFlow()
    private val _scrollEnabled = MutableStateFlow<Boolean?>(true)
    override val scrollEnabled: StateFlow<Boolean?> = _scrollEnabled.asStateFlow()
    /**
     * Holds an Android View visibility constant, hidden until a config enables the navigation
     * buttons.
     */
    private val _navigationVisibility = MutableStateFlow(View.GONE)
    override val navigationVisibility: StateFlow<Int> = _navigationVisibility.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _hasError = MutableStateFlow(false)
    override val hasError: StateFlow<Boolean> = _hasError.asStateFlow()

    private val _blockedUrls = MutableStateFlow<Set<String>>(emptySet())
    override val blockedUrls: StateFlow<Set<String>> = _blockedUrls.asStateFlow()

    override var currentUrl: String? = null
    override var webViewConfig: LorlaRioConfig? = null

    /**
     * Exposed as mutable flows so the page handler can write history state directly.
     */
    override val canGoBack = MutableStateFlow<Boolean?>(false)
    override val canGoForward = MutableStateFlow<Boolean?>(false)

    // The page capabilities LorlaRio reports; each emits when the page asks for it
    val onScanQrCode = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * With one slot of extra buffer, tryEmit can queue one event for a busy collector instead of
     * failing.
     */
    val onSetTitle = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onShowBackButton = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onShowNavBar = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onShowShareButton = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val items = MutableStateFlow<Set<Any?>>(emptySet())
    /**
     * Tracks the latest load so that a new call can cancel one still running.
     */
    private var loadJob: Job? = null

    fun loadUrl() {
        // The config is stored before the URL is checked, so it reaches the config store even when
        // currentUrl is null and nothing loads.
        val config = webViewConfig ?: return
        lorlaRioConfigStore.config = config

        var baseUrl = currentUrl ?: return

        // Check if URL is relative: no "://" after the first character and not protocol-relative ("//")
        if (baseUrl.indexOf("://") <= 0 && !baseUrl.startsWith("//")) {
            val urlConfig = urlParser.configProvider.getCurrentConfig()
            if (urlConfig != null) {
                val env = urlConfig.environment
                val domain = when (env) {
                    is ProdEnvironment, is QaEnvironment, DevEnvironment, is CertEnvironment -> {
                        val devMode = true
                        val domainPrefix = UrlBuilder.hostFor(urlConfig.appDomain, env, devMode)
                        // Casino and Sportsbook hosts get their region applied; other app domains
                        // get an "account." prefix on the host prefix.
                        val host = when (val type = urlConfig.appDomain) {
                            is Casino -> UrlBuilder.withRegion(domainPrefix, type.region)
                            is Sportsbook -> UrlBuilder.withRegion(domainPrefix, type.region)
                            else -> "account.$domainPrefix"
                        }
                        "https://$host"
                    }
                }

                // Construct full URL
                if (baseUrl.startsWith("/")) {
                    baseUrl = "$domain$baseUrl"
                } else {
                    baseUrl = "$domain/$baseUrl"
                }
            } else {
                // Without a current config a relative URL cannot be resolved, and this replacement
                // is still published at the end of the job.
                baseUrl = ""
            }
        }
        
        // A job cancelled at a suspension point before its last step never publishes its URL.
        loadJob?.cancel()
        // Settings are applied in order and the URL is set last, so a collector of url sees the
        // user agent, scroll, navigation, cookie and auth state already updated.
        loadJob = coroutineScope.launch {
            // Compose user agent
            _userAgent.value = userAgentUseCase.composeUserAgent(partialUserAgent = config.partialUserAgent)
            // Scroll state
            _scrollEnabled.value = config.scrollEnabled
            // Navigation buttons state
            _navigationVisibility.value = if (config.showNavigationButtons) View.VISIBLE else View.GONE
            // Cookies management
            cookieCombiner.combine(configCookies = config.cookies)

            // Wrapper App Config
            iwaPropertiesUseCase.setWrapperAppConfig(
                showHeader = config.showHeader,
                showFooter = config.showFooter,
                showDepositFooter = config.showDepositFooter,
                preventNavigationToAccount = config.preventNavigationToAccount,
                depositHardRedirectEnabled = config.depositHardRedirectEnabled,
                postLoginRedirect = config.postLoginRedirect,
                onDepositSuccessRedirect = config.onDepositSuccessRedirect
            )

            // Synchronize native session with webview when it is enabled
            if (config.authMode == NavigationSource.AccountSync) {
                // Account and terms sync both start observing the session and then fetch it,
                // differing only in the options passed. Disabled changes nothing, and SignedOut
                // passes empty header values.
                authUseCase.startObserving()
                authUseCase.fetchSession(AccountCallOptions)
            } else if (config.authMode == NavigationSource.TermsSync) {
                authUseCase.startObserving()
                authUseCase.fetchSession(TermsEvent)
            } else if (config.authMode == NavigationSource.Disabled) {
            } else if (config.authMode == NavigationSource.SignedOut) {
                authUseCase.setAuthHeaders("", "")
            }
            // Update URL
            _url.value = baseUrl
        }
    }

    /**
     * The auth cookies (session id, auth and login tokens) the web view holds for the loaded page;
     * null before a page is loaded.
     */
    fun getAuthCookies(): Map<String, String>? {
        // Cookies are read for the published URL rather than currentUrl, so a URL that is set but
        // not yet loaded gives null.
        val url = _url.value ?: return null
        val cookies = CookieManager.getInstance().getCookie(url) ?: return null
        // The cookie string is split on semicolons and each pair on its first "=". For example
        // "a=1; Session-ID=abc; X-Auth-Token=t=x" gives Session-ID to abc and X-Auth-Token to t=x.
        // A pair with no "=" yields an empty value, and for a repeated name toMap keeps the last.
        return cookies.split(";")
            .mapNotNull { pair ->
                val name = pair.substringBefore("=").trim()
                if (name in AUTH_COOKIES) name to pair.substringAfter("=", "").trim() else null
            }
            .toMap()
    }

    companion object {
        /**
         * Only these names survive the filter in getAuthCookies; matching is exact and
         * case-sensitive.
         */
        private val AUTH_COOKIES = setOf("Session-ID", "X-Auth-Token", "X-Login-Token")
    }
}
