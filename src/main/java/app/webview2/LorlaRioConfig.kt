package app.webview2

import app.lorlario.NavigationSource
import app.lorlario.NavigationSource as CoroutineLauncher
import app.messaging.MessageListener
import app.plugins.Capability
import domain.AppDomain2
import domain.Environment2

/**
 * Configuration for LorlaRio.
 *
 * @property cookies Initial cookie name -> value pairs.
 * @property authMode Auth strategy; defaults to [NavigationSource].
 * @property partialUserAgent Optional UA fragment.
 * @property scrollEnabled Enable scrolling.
 * @property showNavigationButtons Show back/forward controls.
 * @property showHeader Show header.
 * @property showFooter Show footer.
 * @property showDepositFooter Show deposit footer.
 * @property preventNavigationToAccount Prevent navigation to the account pages.
 * @property onLoadError Called when loading fails.
 * @property onUrlLoaded Called after a page finished loading.
 * @property onMessage Handles messages between the WebView and native code.
 * @property injectedJavascript JS to inject on load.
 * @property appDomain Optional app domain.
 * @property capabilities Optional capability set.
 * @property environment Optional environment of the pages; the core config's when null.
 */
data class LorlaRioConfig(
    val cookies: Map<String, String> = mapOf(),
    val authMode: CoroutineLauncher = NavigationSource,
    val partialUserAgent: String? = null,
    val scrollEnabled: Boolean = true,
    val showNavigationButtons: Boolean = false,
    val showHeader: Boolean = true,
    val showFooter: Boolean = true,
    val showDepositFooter: Boolean = true,
    val preventNavigationToAccount: Boolean = false,
    val depositHardRedirectEnabled: Boolean = false,
    val postLoginRedirect: String? = null,
    val onDepositSuccessRedirect: String? = null,
    val onUserInteracted: (() -> Unit)? = null,
    val urlBlockList: List<String>? = emptyList(),
    val onUrlBlocked: ((String) -> Unit)? = null,
    val onLoadError: ((statusCode: Int, url: String) -> Unit)? = null,
    val onUrlLoaded: ((url: String) -> Unit)? = null,
    val onMessage: MessageListener? = null,
    val injectedJavascript: String? = null,
    val appDomain: AppDomain2? = null,
    val capabilities: Set<Capability>? = null,
    val environment: Environment2? = null
)
