/*
 * Chat plugin that answers prove-prefill messages and opens prove.com URLs outside the web view. A
 * payload's SSN goes to the config provider's proveManager, which is initialized, requests JSON
 * naming a mobile number and then submits auth. The outcome completes, rejects or cancels the
 * caller's CompletableDeferred.
 */
package app.prove

import android.content.Intent
import app.core.provider.CoreConfigProvider
import app.core.provider.CoreConfigSource
import app.lorlario.LorlaRio
import app.lorlario.ValueHolder
import app.environments.IgtCertEnvironment as CertApiEnvironment
import app.environments.IgtDevEnvironment as DevApiEnvironment
import app.environments.ApiEnvironment as ProdApiEnvironment
import app.environments.IgtQaEnvironment as QaApiEnvironment
import app.plugins.Capability
import app.plugins.ChatPlugin
import auth.BasicAuthEncoder
import promises.reject
import domain.CertEnvironment
import domain.CoreConfig
import domain.DevEnvironment
import domain.ProdEnvironment
import domain.QaEnvironment
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

class ProveFeaturePlugin(private val proveUseCase: CoreConfigSource, private val externalUrlPresenter: ExternalUrlPresenter2) : ChatPlugin {
    private val patterns: List<String> = listOf("^(?i)https?://([^/?#@\\\\]*\\.)?prove\\.com(:\\d+)?([/?#].*)?$")

    private val urlHandler: (LorlaRio, String) -> Unit = intercept@{ _, url ->
        patterns.firstOrNull { Regex(it).containsMatchIn(url) } ?: return@intercept
        externalUrlPresenter.let {
            val config = it.coreIoC.resolve(CoreConfig::class.java)
                ?: throw IllegalArgumentException("Please ensure that ICoreConfig is registered on CoreIoC")
            val context = config.context
                ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
            // The URL goes through uriParser and then intentBuilder, which by default give a Uri
            // and then an ACTION_VIEW Intent.
            val intent: Intent = it.intentBuilder(it.uriParser(url)) as Intent
            // Needed because the configured context may not be an Activity, and Android requires a
            // new task to start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Failures to launch, such as no app that can handle the URL, are swallowed.
            runCatching { context.startActivity(intent) }
        }
    }

    override val capabilities: Set<Capability> = setOf(Capability("prove-prefill", 1, setOf("get")))

    private val ssnPrefill: (LorlaRio, String, String, String?, CompletableDeferred<String>?) -> Unit =
        handler@{ webView, _, _, payload, resultDeferred ->
            val json = if (payload.isNullOrBlank()) null else JSONObject(payload)
            // If the ssn key is missing, the extractor throws, and runCatching turns that into
            // null.
            val ssn = json?.let { j -> runCatching { PayloadParser.ssnExtractor(j) }.getOrNull() as String? }
            if (ssn.isNullOrBlank()) {
                // A null or blank SSN cancels the caller's deferred before any network call is
                // made.
                resultDeferred?.cancel(CancellationException("Payload does not include ssn"))
                return@handler
            }
            proveUseCase.let {
                // Wraps the manager's response as {"data": response} and completes the deferred
                // with its JSON text.
                val onSuccess: (JSONObject) -> Unit = {
                    val response = JSONObject(mapOf("data" to it))
                    resultDeferred?.complete(response.toString())
                }

                val onError: (String) -> Unit = {
                    resultDeferred?.let { deferred -> deferred.reject(it) }
                }

                // The use case must be a CoreConfigProvider, or this cast throws
                // ClassCastException.
                val selectedEnv = (it as CoreConfigProvider).getCoreConfig().getCurrentConfig()?.environment
                // Without a configured environment the production endpoint is used.
                val env = when (selectedEnv) {
                    is ProdEnvironment -> ProdApiEnvironment.INSTANCE
                    is QaEnvironment   -> QaApiEnvironment.INSTANCE
                    // Compared by equality, not by type like the other branches.
                    DevEnvironment     -> DevApiEnvironment.INSTANCE
                    is CertEnvironment -> CertApiEnvironment.INSTANCE
                    null               -> ProdApiEnvironment.INSTANCE
                }

                val context = it.getCoreConfig().context
                    ?: throw IllegalArgumentException("Please ensure that context is set on ICoreConfig")
                val contextRef = WeakReference(context)

                // This is null when there is no current config. A missing X-Auth-Token cookie
                // becomes an empty value, and the webView must be a ValueHolder or the cast
                // throws.
                val authHeaders = it.getCoreConfig().getCurrentConfig()?.let { config ->
                    mapOf(
                        "Authorization" to BasicAuthEncoder.encode(config.clientAuthToken),
                        "X-Auth-Token" to ((webView as ValueHolder).cookies["X-Auth-Token"] ?: "")
                    )
                }

                // The order matters: initialize runs first, and submitAuth runs only inside
                // requestJson's success callback. That callback's result must contain
                // mobileNumber, or getString throws.
                it.proveManager.let { ma ->
                    ma.initialize(contextRef, authHeaders, env)
                    ma.requestJson({ onError(it) }) { result ->
                        // The started auth names the phone number the prefill is asked for.
                        it.proveManager.submitAuth(ssn, result.getString("mobileNumber"), authHeaders, onError) { response ->
                            onSuccess(response as JSONObject)
                        }
                    }
                }
            }
        }

    /**
     * The same pattern list serves as the block list and as urlHandler's match.
     */
    override val urlBlockList: List<String> = patterns

    override val onMessage: ((ValueHolder, String, String, String?, CompletableDeferred<String>?) -> Any?) = ssnPrefill

    override val onUrlLoaded: ((ValueHolder, String) -> Any?)? = null

    override val injectedJavascript: String? = null

    override val cookies: Map<String, String>? = null

    override val subscribedTopics: Set<String>? = null

    /**
     * Blocked URLs go to urlHandler, which opens them externally.
     */
    override val onUrlBlocked: ((ValueHolder, String) -> Any?) = urlHandler

    override val id: String = "cylanix/account-prove/prove"
}
