package app.onboarding.terms

import app.bridge3.BridgeHandler
import app.bridge3.SwitchLambda
import app.events.EventForwarder
import app.identity.ixsafen.IxsafenDependencies
import app.incode.flow.IncodeFlowDependencies
import app.plugins.Capability
import app.plugins.ChatPlugin
import builders.JsonObjectBuilder
import collections.CollectionUtils
import collections.ListUtils
import functions.FiveArgFunction
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

// kind selects which plugin endpoint this instance represents
class EndpointConfig private constructor(private val kind: Int, private val target: Any) : ChatPlugin {

    override fun getAltHandler(): Function2<*, *, *>? = null

    override fun getTopics(): Set<*>? = null

    /**
     * Kinds 1 to 3 expose their handler here; kind 0 exposes it through getHandler instead.
     */
    override fun getResult(): FiveArgFunction? = if (kind == 0) null else handler as FiveArgFunction

    override fun getHandler(): Function2<*, *, *>? = when (kind) {
        0 -> handler as Function2<*, *, *>
        else -> null
    }

    override fun getDescription(): String? = null

    override fun getHeaders(): Map<*, *>? = null

    /**
     * Kind 0 exposes URL patterns as a list; the other kinds expose a capability through
     * getItemSet.
     */
    override fun getItemsList(): List<*>? = when (kind) {
        0 -> items as List<*>
        else -> null
    }

    override fun getId(): String = _id

    override fun getItemSet(): Set<*>? = when (kind) {
        1 -> items as Set<*>
        2 -> items as Set<*>
        3 -> items as Set<*>
        else -> null
    }

    private val _id = when (kind) {
        0 -> "cylanix/account-terms/url-blocklist"
        1 -> "cylanix/account-verification/incode-idscan"
        2 -> "cylanix/account-verification/ixsafen-idscan"
        else -> "cylanix/core-events/event"
    }

    private val items: Collection<*> = when (kind) {
        // Patterns match http or https account hosts on the listed domains, for terms, privacy and
        // prohibited-person paths with any trailing text.
        0 -> CollectionUtils.of(
            "(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/terms.*",
            "(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/privacy.*",
            "(https|http):\\/\\/account.*(sportsbook\\.example|sportsbook-dev\\.example|sportsbook-box\\.example|casino-one\\.example|casino-two\\.example)/prohibited-person.*"
        )
        1 -> ListUtils.single(Capability("incode-idscan", 1, ListUtils.single("get")))
        2 -> ListUtils.single(Capability("ixsafen-idscan", 2, ListUtils.single("get")))
        else -> ListUtils.single(Capability("core-events", 1, ListUtils.single("post")))
    }

    /**
     * Declared after _id and items, so both are already set when this is passed to the handler.
     */
    private val handler: Lambda<*> = when (kind) {
        0 -> SwitchLambda(this, 15)
        1 -> BridgeHandler(this, 4)
        2 -> BridgeHandler(this, 5)
        else -> BridgeHandler(this, 6)
    }

    companion object {
        /**
         * Copies only top-level keys; nested objects and arrays stay as JSON values. Malformed or
         * empty input throws JSONException.
         */
        fun parseJsonToMap(config: EndpointConfig, s: String): JsonObjectBuilder {
            val paramsBuilder = JsonObjectBuilder()
            val jsonParams = JSONObject(s)
            val keys = jsonParams.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonParams.get(key)
                paramsBuilder.put(key, value)
            }
            return paramsBuilder.build()
        }
    }

    /**
     * Kinds are set only through these constructors: 0 from the presenter, 1 and 2 from the
     * dependency types, 3 from the event forwarder.
     */
    constructor(presenter: TermsModalPresenter) : this(0, presenter)

    constructor(onMessageHandler: IncodeFlowDependencies) : this(1, onMessageHandler)

    constructor(onMessageHandler: IxsafenDependencies) : this(2, onMessageHandler)

    constructor(logEvent: EventForwarder) : this(3, logEvent)
}
