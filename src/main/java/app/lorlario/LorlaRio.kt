/*
 * Hosts a ConfigurableWebView above a back/forward button bar and ties both to an injected
 * WebViewViewModel. The init block depends on its order: Dagger injection fills the lateinit
 * fields, the layout is inflated, and the child views are looked up. Web settings, clients, the
 * download listener and the JavaScript interfaces are then attached. Last, coroutines are launched
 * that collect viewModel flows into the user agent, scrolling, URL loads, button visibility and
 * capability logging. The buttons post navigation events and bridge messages. The `source` and
 * `config` properties write into the viewModel and trigger its loadUrl.
 */
package app.lorlario

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.bridge.BridgeUseCase
import app.bridge.MessageBridgeInterface
import app.bridge.NativeCapabilitiesInterface
import app.di2.WebViewHost as LorlaRioModule
import app.di2.DaggerLorlaRioComponent
import app.download.DelegatingDownloadListener
import com.cylanix.android.awwebview.download.FileDownloadUseCase
import app.plugins.PluginRegistry
import app.webview2.LorlaRioConfig
import com.cylanix.coremodules.webview.ConfigurableWebView
import com.mohegan.casino.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * NO_FLAGS is passed as the default style attribute, and no AttributeSet is given.
 */
class LorlaRio(context: Context, ) : FrameLayout(context, null, NO_FLAGS),
    LorlaRioContract, WebViewVisibilityHandler {

    companion object {
        internal const val NO_FLAGS = 0
    }

    var items: Set<Any?> = emptySet()

    @Inject
    internal lateinit var viewModel: WebViewViewModel

    @Inject
    internal lateinit var fileDownloadUseCase: FileDownloadUseCase

    @Inject
    internal lateinit var webViewClient: LorlaRioClient

    @Inject
    internal lateinit var webViewChromeClient: CoreWebChromeClient

    @Inject
    internal lateinit var messageBridge: MessageBridgeInterface

    @Inject
    internal lateinit var lorlaRioBridge: NativeCapabilitiesInterface

    @Inject
    internal lateinit var coroutineScope: CoroutineScope

    @Inject
    internal lateinit var bridgeUseCase: BridgeUseCase

    internal val webview: ConfigurableWebView
    private val buttonBar: ConstraintLayout
    private val backButton: Button
    private val fwdButton: Button

    /**
     * Injection runs first because every lateinit field below is read later in this block. Reading
     * one before injection throws UninitializedPropertyAccessException. The module receives `this`
     * while construction is still running.
     */
    init {
        // Inject the dependencies declared above
        DaggerLorlaRioComponent.builder()
            .lorlaRioDependencies(PluginRegistry.dependencies)
            .lorlaRioModule(LorlaRioModule(context, this))
            .build()
            .inject(this)

        // Inflating with `this` as root attaches the layout's children to this view, so the
        // findViewById calls below can find them.
        inflate(context, R.layout.lorlario, this)


        // These ids must exist in the inflated layout, because a null result cannot be stored in
        // these non-null vals.
        webview = findViewById(R.id.webview)
        buttonBar = findViewById(R.id.button_bar)
        backButton = findViewById(R.id.back_button)
        fwdButton = findViewById(R.id.fwd_button)

        // default webview settings for core webview
        with(webview) {
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.loadsImagesAutomatically = true

            // The qualifier targets the LorlaRio container, not the WebView that `with` brings
            // into scope.
            this@LorlaRio.setFocusableInTouchMode(true)

            webChromeClient = webViewChromeClient
            // The qualifier is needed because inside `with(webview)` a plain `webViewClient` would
            // name the WebView's own property.
            webViewClient = this@LorlaRio.webViewClient
            setDownloadListener(DelegatingDownloadListener(fileDownloadUseCase))
            // Returning false leaves every touch to the WebView's normal handling.
            setOnTouchListener { v, event ->
                false // Return true if the event is handled, false otherwise
            }
            // Pages see these objects as window.LorlaRioAndroid and window.lorlaRio.
            addJavascriptInterface(messageBridge, "LorlaRioAndroid")
            addJavascriptInterface(lorlaRioBridge, "lorlaRio")
        }

        // Collect viewModel: a new URL loads once its user agent and scroll state are applied
        coroutineScope.launch {
            // A null value keeps the user agent already set.
            viewModel.userAgent.collect { userAgent ->
                if (userAgent != null) webview.settings.userAgentString = userAgent
            }
        }

        coroutineScope.launch {
            // Null counts as enabled, so only an explicit false turns scrolling off.
            viewModel.scrollEnabled.collect { webview.scrollEnabled = it != false }
        }

        coroutineScope.launch {
            // Each non-null URL emission starts a load, and null is skipped.
            viewModel.url.collect { url -> if (url != null) webview.loadUrl(url) }
        }

        coroutineScope.launch {
            // Null counts as false. Both collectors recompute the bar from both buttons, so
            // emission order does not matter. Example: back true and forward false shows the back
            // button and the bar. Both false hides the bar.
            viewModel.canGoBack
                .collect {
                    (it == true)
                        .also { visible -> backButton.visibility = if (visible) VISIBLE else GONE }
                        .also { buttonBar.visibility = if (backButton.visibility == VISIBLE || fwdButton.visibility == VISIBLE) VISIBLE else GONE }
                }
        }

        coroutineScope.launch {
            viewModel.canGoForward
                .collect {
                    (it == true)
                        .also { visible -> fwdButton.visibility = if (visible) VISIBLE else GONE }
                        .also { buttonBar.visibility = if (backButton.visibility == VISIBLE || fwdButton.visibility == VISIBLE) VISIBLE else GONE }
                }
        }

        coroutineScope.launch {
            // The emitted values are ignored. Each emission only logs a capability.
            viewModel.onScanQrCode.collect {
                PluginRegistry.logCapability(CapabilityType.CAN_SCAN_QR_CODE)
            }
        }

        coroutineScope.launch {
            viewModel.onSetTitle.collect {
                PluginRegistry.logCapability(CapabilityType.CAN_SET_TITLE)
            }
        }

        coroutineScope.launch {
            viewModel.onShowBackButton.collect {
                PluginRegistry.logCapability(CapabilityType.CAN_SHOW_BACK_BUTTON)
            }
        }

        coroutineScope.launch {
            viewModel.onShowNavBar.collect {
                PluginRegistry.logCapability(CapabilityType.CAN_SHOW_NAV_BAR)
            }
        }

        coroutineScope.launch {
            viewModel.onShowShareButton.collect {
                PluginRegistry.logCapability(CapabilityType.CAN_CHARGE_USER)
            }
        }

        // back button.
        backButton.setOnClickListener {
            // Each click does two separate things: it posts a navigation event through
            // bridgeUseCase, then sends the back-navigation message to the bridge.
            bridgeUseCase.post(
                "cylanix/core-webview/navigation-event",
                JSONObject()
                    .put("eventName", "back-button-clicked")
                    .toString(),
                null
            )

            messageBridge.onMessage(
                "cylanix/core-webview/back-navigation",
                "POST",
                "{}",
                null
            )
        }

        // forward button.
        fwdButton.setOnClickListener {
            bridgeUseCase.post(
                "cylanix/core-webview/navigation-event",
                JSONObject().put("eventName", "fwd-button-clicked").toString(),
                null
            )

            // Follows the same event-then-message order as the back button, on the forward route.
            messageBridge.onMessage("cylanix/core-webview/fwd-navigation", "POST", "{}", null)
        }

    }

    override var source: String?
        get() = viewModel.currentUrl
        set(url) {
            // The URL is stored before loadUrl, so the load uses the new value.
            viewModel.currentUrl = url
            viewModel.loadUrl()
        }

    override var config: LorlaRioConfig?
        get() = viewModel.webViewConfig
        set(config) {
            viewModel.webViewConfig = config
            viewModel.loadUrl()
            // The items reset runs after loadUrl is called.
            viewModel.items.value = emptySet()
        }

    override val cookies: Map<String, String>
        get() {
            // A null cookie result becomes an empty map, so callers never get null.
            return viewModel.getAuthCookies() ?: emptyMap()
        }

    /**
     * The getter never returns null. Setting null hides the web view, just as false does.
     */
    override var visible: Boolean?
        get() = webview.visibility == View.VISIBLE
        set(visible) {
            webview.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
}
