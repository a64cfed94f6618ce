/*
 * Intercepts account login and join URLs and responsible-gaming links in a web view, and gives the
 * plugin host its callbacks for them. urlBlockList supplies the patterns, blocked URLs go to
 * onUrlBlocked, and messages on the subscribed topic go to onMessage. Session state comes from an
 * ISessionManager that is looked up in CoreIoC on every call, so it must be registered before
 * sessionCheck or updateSessionConfig runs. Once a session exists, the view's config is moved to
 * session auth and its source is replaced by the URL's referrer parameter.
 */
package app.flow

import app.session.SessionManager as ISessionManager
import app.auth.LoginHint
import app.bridge3.BridgeHandler
import app.bridge3.SwitchLambda
import app.lorlario.LorlaRio
import app.lorlario.NavigationSource
import app.lorlario.ValueHolder
import app.environment.formatEnvironment
import app.links.DeepLinkRouter
import app.plugins.ChatPlugin
import kotlinx.coroutines.CompletableDeferred
import app.session5.SessionLogger2
import di.CoreIoC
import domain.CoreConfig
import kotlinx.coroutines.CoroutineScope
import net.eltalix.RequestCache

internal const val RULE_LOGIN =
    "(https|http):\\/\\/account.*(site-one\\.example|site-two\\.example|site-three\\.example|site-four\\.example|site-five\\.example)/login.*"

internal const val RULE_JOIN =
    "(https|http):\\/\\/account.*(site-one\\.example|site-two\\.example|site-three\\.example|site-four\\.example|site-five\\.example)/join.*"

/**
 * The leading ".*." needs at least one character before the marker text, and anything may follow
 * it.
 */
internal const val RULE_RESPONSABLE_GAMER = ".*.1800gambler.*"

class AccountSessionHandler(
    val coroutineScope: CoroutineScope,
    val coreIoC: CoreIoC,
    val externalUrlHandler: DeepLinkRouter,
    val logEventUseCase: SessionLogger2,
    val remoteSessionCache: RequestCache,
) : ChatPlugin {
    override val onUrlLoaded: ((ValueHolder, String) -> Any?)? = null

    val queryParameterReader: (Any) -> Any? = SessionFieldExtractor.REFERRER

    // Whether login and join URLs are intercepted.
    var enabled = true

    /**
     * The getter rebuilds the list on every read, so a change to enabled applies from the next
     * read, and the responsible-gaming rule is always present.
     */
    override val urlBlockList: List<String>
        get() = listOfNotNull(
            if (enabled) RULE_LOGIN else null,
            if (enabled) RULE_JOIN else null,
            RULE_RESPONSABLE_GAMER,
        )

    /**
     * Throws IllegalArgumentException when no ISessionManager is registered.
     */
    fun getSessionManager(): ISessionManager =
        coreIoC.resolve(ISessionManager::class.java)
            ?: throw IllegalArgumentException("Please make sure to register ISessionManager on CoreIoC")

    /**
     * Suspends until the deferred session completes and treats any non-null result as
     * authenticated.
     */
    suspend fun sessionCheck(loginHint: LoginHint): Boolean = getSessionManager().getSessionAsync(loginHint).await() != null

    // Once a session exists, switches the view to session auth and applies the referrer from the URL.
    suspend fun updateSessionConfig(
        view: ValueHolder,
        url: String,
        loginHint: LoginHint,
    ) {
        val isAuthenticated = sessionCheck(loginHint)

        if (isAuthenticated) {
            // The cast assumes the view is a LorlaRio; any other ValueHolder throws
            // ClassCastException.
            val webView = view as LorlaRio
            val authEnabled = webView.config?.authMode == NavigationSource.SESSION

            if (!authEnabled) {
                // When config is null, the safe-call copy also gives null, so config stays null.
                webView.config =
                    webView.config?.copy(
                        authMode = NavigationSource.SESSION,
                    )
            }

            val referrer: String? =
                try {
                    // Parse or cast failures are caught below and turn into null.
                    queryParameterReader.invoke(url) as String?
                } catch (e: Throwable) {
                    null
                }

            // A missing or blank referrer leaves the current source unchanged.
            if (referrer != null && referrer.isNotBlank()) {
                webView.source = referrer
            }
        }
    }

    /**
     * The view's own environment is used first, then CoreConfig's environment state; if both are
     * null, formatEnvironment is skipped and null is returned.
     */
    fun resolveEnvironmentName(view: ValueHolder): String? {
        val environment =
            (view as LorlaRio).config?.environment
                ?: coreIoC.resolve(CoreConfig::class.java)?.getEnvironmentState()?.environment
        return environment?.let { formatEnvironment(it) }
    }

    private val resetCallback =
        SwitchLambda(this, 14)

    private val internalHosts =
        setOf("internal-navigation")

    private val navigationRule = BridgeHandler(this, 3)

    override val id = "cylanix/account-session/session"

    override val injectedJavascript: String? = null

    override val cookies: Map<String, String>? = null

    // The "internal-navigation" messages reach onMessage (BridgeHandler 3).
    override val subscribedTopics: Set<String> = internalHosts

    override val capabilities: Set<app.plugins.Capability>? = null

    override val onMessage: (ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any? = navigationRule

    // A login or join URL matched by urlBlockList is handled here (SwitchLambda 14).
    override val onUrlBlocked: (ValueHolder, String) -> Any? = resetCallback
}
