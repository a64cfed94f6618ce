/*
 * Defines one chat plugin whose role depends on which of four constructors built it. It can be a
 * URL blocklist for account terms pages, or a message endpoint for ID scanning or event
 * forwarding. The private kind chosen by the constructor fixes the id, the items collection and
 * the handler at construction. The overridden plugin properties are getters that read those values
 * and return null where a kind does not use a hook. Kind 0 exposes the pattern list and a
 * blocked-URL handler; kinds 1 to 3 expose a capability set and a message handler.
 */
package app.onboarding.terms

import app.bridge3.BridgeHandler
import app.bridge3.SwitchLambda
import app.events.EventForwarder
import app.identity.ixsafen.IxsafenDependencies
import app.incode.flow.IncodeFlowDependencies
import app.lorlario.ValueHolder
import app.plugins.Capability
import app.plugins.ChatPlugin
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

// kind selects which plugin endpoint this instance represents
@Suppress("UNCHECKED_CAST")
class EndpointConfig private constructor(private val kind: Int, val target: Any) : ChatPlugin {

    /**
     * Every kind leaves this hook, the topics, the injected script and the cookies unset.
     */
    override val onUrlLoaded: ((ValueHolder, String) -> Any?)? = null

    override val subscribedTopics: Set<String>? = null

    /**
     * Kinds 1 to 3 take page messages here; kind 0 takes blocked URLs through onUrlBlocked
     * instead.
     */
    override val onMessage: ((ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?)?
        get() = if (kind == 0) null else handler as (ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?

    override val onUrlBlocked: ((ValueHolder, String) -> Any?)?
        get() = when (kind) {
            // The handler built for kind 0 is cast to the two-argument shape; the cast is
            // unchecked, so a mismatch would only surface when the hook is called.
            0 -> handler as (ValueHolder, String) -> Any?
            else -> null
        }

    override val injectedJavascript: String? = null

    override val cookies: Map<String, String>? = null

    /**
     * Kind 0 exposes URL patterns as a list; the other kinds expose a capability through
     * capabilities.
     */
    override val urlBlockList: List<String>?
        get() = when (kind) {
            0 -> items as List<String>
            else -> null
        }

    override val id: String
        get() = _id

    /**
     * Kinds 1, 2 and 3 share the same cast, because items holds a one-element Capability set for
     * each of them.
     */
    override val capabilities: Set<Capability>?
        get() = when (kind) {
            1 -> items as Set<Capability>
            2 -> items as Set<Capability>
            3 -> items as Set<Capability>
            else -> null
        }

    /**
     * The primary constructor is private, so kind is always 0 to 3, and the else branch serves
     * only kind 3.
     */
    private val _id = when (kind) {
        0 -> "cylanix/account-terms/url-blocklist"
        1 -> "cylanix/account-verification/incode-idscan"
        2 -> "cylanix/account-verification/ixsafen-idscan"
        else -> "cylanix/core-events/event"
    }

    /**
     * The collection type must stay in step with the getters: a List for kind 0 (read by
     * urlBlockList) and a Set of Capability for the rest (read by capabilities).
     */
    private val items: Collection<*> = when (kind) {
        0 -> listOf(
            "(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/terms.*",
            "(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/privacy.*",
            "(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/prohibited-person.*"
        )
        1 -> setOf(Capability("incode-idscan", 1, setOf("get")))
        2 -> setOf(Capability("ixsafen-idscan", 2, setOf("get")))
        else -> setOf(Capability("core-events", 1, setOf("post")))
    }

    /**
     * The handler receives this instance while construction is still running, so it must not read
     * fields declared after it.
     */
    private val handler: Lambda<*> = when (kind) {
        0 -> SwitchLambda(this, 15)
        1 -> BridgeHandler(this, 4)
        2 -> BridgeHandler(this, 5)
        else -> BridgeHandler(this, 6)
    }

    companion object {
        /**
         * Copies each top-level key of the JSON object into a read-only map, in the order keys()
         * returns them. Nested objects and arrays stay as org.json values, JSON null arrives as
         * JSONObject.NULL, and invalid JSON throws JSONException.
         */
        fun parseJsonToMap(config: EndpointConfig, s: String): Map<String, Any?> {
            val paramsBuilder = mutableMapOf<String, Any?>()
            val jsonParams = JSONObject(s)
            val keys = jsonParams.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonParams.get(key)
                paramsBuilder.put(key, value)
            }
            return paramsBuilder.toMap()
        }
    }

    /**
     * Each public or internal constructor fixes one kind and keeps its argument as target.
     */
    constructor(presenter: TermsModalPresenter) : this(0, presenter)

    constructor(onMessageHandler: IncodeFlowDependencies) : this(1, onMessageHandler)

    internal constructor(onMessageHandler: IxsafenDependencies) : this(2, onMessageHandler)

    constructor(logEvent: EventForwarder) : this(3, logEvent)
}
