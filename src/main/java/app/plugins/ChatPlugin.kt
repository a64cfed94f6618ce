package app.plugins

import app.lorlario.ValueHolder
import kotlinx.coroutines.CompletableDeferred

/**
 * A LorlaRio plugin as the registry, the page-load handler and the web client read it. Null means
 * the plugin sets nothing of that kind.
 *
 * [urlBlockList] holds patterns of URLs the web view must not load; [onUrlBlocked] hears of a
 * blocked URL that matched them, [onUrlLoaded] of each finished page. [capabilities] are the topics
 * the plugin owns (it gets the promise), [subscribedTopics] those it only listens to; both reach
 * [onMessage] with (web view, topic, method, data, promise or null). [cookies] are set on the page,
 * [injectedJavascript] runs when a page starts.
 */
interface ChatPlugin {
    val id: String
    val cookies: Map<String, String>?
    val injectedJavascript: String?
    val urlBlockList: List<String>?
    val onUrlBlocked: ((ValueHolder, String) -> Any?)?
    val onUrlLoaded: ((ValueHolder, String) -> Any?)?
    val subscribedTopics: Set<String>?
    val capabilities: Set<Capability>?
    val onMessage: ((ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?)?
}
