package app.lorlario

import app.plugins.Capability
import app.plugins.ChatPlugin
import kotlinx.coroutines.CompletableDeferred

/**
 * The default plugin that owns LorlaRio's own navigation topics: the back and forward messages
 * its buttons send move the web view through its history.
 */
class NetworkClient : ChatPlugin {
    override val id: String = "cylanix/core-webview/navigation"
    override val cookies: Map<String, String>? = null
    override val injectedJavascript: String? = null
    override val urlBlockList: List<String>? = null
    override val onUrlBlocked: ((ValueHolder, String) -> Any?)? = null
    override val onUrlLoaded: ((ValueHolder, String) -> Any?)? = null
    override val subscribedTopics: Set<String>? = null
    override val capabilities: Set<Capability> = setOf(
        Capability(BACK_NAVIGATION, 1, setOf("POST")),
        Capability(FORWARD_NAVIGATION, 1, setOf("POST")),
    )
    override val onMessage: ((ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?) =
        { webView, topic, _, _, promise ->
            // The web view moves on its own thread; the promise settles once the move is posted
            webView.post {
                ViewNavigationClickListener(webView, if (topic == BACK_NAVIGATION) 0 else 1).onClick(null)
            }
            promise?.complete("{}")
            Unit
        }

    companion object {
        const val BACK_NAVIGATION = "cylanix/core-webview/back-navigation"
        const val FORWARD_NAVIGATION = "cylanix/core-webview/fwd-navigation"
    }
}
