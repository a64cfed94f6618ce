/*
 * Routes five-argument invocations by the integer kind. Kinds 0 and 1 lay out Compose children
 * through a vertical or horizontal Arrangement. Every other kind treats the arguments as a web
 * bridge message and acts on it. That can mean running a session method, reacting to join, login
 * or logout navigation, starting one of two identity flows, forwarding a parsed event to a
 * listener, or answering configuration queries. receiver is cast to a different type in each
 * branch, so it must match the kind chosen at construction or the cast throws ClassCastException.
 * Answers go back through the Callback, either as a completed JSON string or as a rejection.
 */
package app.bridge3

import app.auth.RefreshAction
import app.auth.ResetAction
import app.auth.SignInAction
import app.session.SessionManager as SessionManagerImpl
import app.onboarding.terms.EndpointConfig as TopicHandler
import callbacks.Awaitable
import callbacks.Callback
import com.ixsafen.android.sdk.capture.utils.CountryCode
import domain.Casino
import domain.Brand as CasinoBrand
import domain.CertEnvironment
import domain.DFS
import domain.DevEnvironment
import domain.CoreConfig as ICoreConfig
import domain.ProdEnvironment
import domain.QaEnvironment
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook
import appset.ConfigRepository as CoreConfigImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import di.CoreIoC
import disposables.RemoveObserverLambda
import events.Event2 as BridgeEvent
import forwarders.ForwardResultLambda
import app.incode.flow.IncodeFlowDependencies
import app.incode.flow.InitError
import app.incode.flow.OnboardingResultDispatcher
import keys.PayloadKeys
import app.coroutines.CoroutineLauncher
import app.biometric.CredentialAction as SessionMethod
import app.flow.AccountSessionHandler as NavigationInterceptor
import observers.ResultObserverLambda
import app.identity.ixsafen.CaptureMode
import app.identity.ixsafen.DocumentKind
import app.identity.ixsafen.ErrorCode
import app.identity.ixsafen.IxsafenDependencies
import app.identity.ixsafen.IxsafenResultForwarder
import org.json.JSONObject
import promises.reject
import biometrics.BiometricsMethodHandler as SessionBridge
import biometrics.JsonKeyReader as SessionKeys
import biometrics.MethodCallCoroutine as SessionRequest
import com.bumptech.glide.optional
import app.lorlario.LorlaRio as BridgeWebView
import app.lorlario.LorlaRioConfig as CoreConfigBridge
import webview.CoreConfigLoader
import app.lorlario.LorlaRio
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Five-argument callback shared by several handlers; [kind] selects which one
 * runs and [receiver] is the object it works on.
 */
class BridgeHandler(@JvmField val receiver: Any?, @JvmField val kind: Int) : Lambda<Any?>(5), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Only kind 0 uses the vertical arrangement, and the vertical overload ignores
     * layoutDirection. Any other kind casts receiver to Arrangement.Horizontal. Through invoke,
     * only kinds 0 and 1 reach this method. The positions are written into outPosition rather than
     * returned.
     */
    fun arrange(totalSize: Int, density: Density, layoutDirection: LayoutDirection, size: IntArray, outPosition: IntArray) {
        when (kind) {
            0 -> with(receiver as Arrangement.Vertical) { density.arrange(totalSize, size, outPosition) }
            else -> with(receiver as Arrangement.Horizontal) { density.arrange(totalSize, size, layoutDirection, outPosition) }
        }
    }

    /**
     * Each branch reads parameter as JSON, except the navigation branch, which hands it to
     * accountTypeOf. When no branch applies, the method returns without touching callback, so the
     * web side gets no answer.
     */
    fun handleMessage(webView: BridgeWebView, topic: String, method: String, parameter: String?, callback: Callback?) {
        when (kind) {
            2 -> {
                val sessionBridge = receiver as SessionBridge
                // Blank or null text becomes no payload at all, so it reaches the namespace check
                // instead of JSONObject. Non-blank text that is not valid JSON makes JSONObject
                // throw.
                val payloadText = if (parameter.isNullOrBlank()) null else parameter
                val payload = payloadText?.let { JSONObject(it) }
                // sessionMethod is null when no CredentialAction has this methodName, and it is
                // passed on to the request unchanged.
                val sessionMethod = SessionMethod.values().firstOrNull { it.methodName == method }
                val namespace = payload?.let { it.optional(SessionKeys.NAMESPACE) as String? }
                // A namespace is required. Without one, the method is rejected, but only when a
                // callback exists to reject.
                if (!namespace.isNullOrBlank()) {
                    val request = SessionRequest(sessionMethod, sessionBridge, callback, namespace, payload!!, method)
                    // The request runs as a coroutine on the bridge's own scope, so this call
                    // returns before the session method finishes.
                    CoroutineLauncher.launch(sessionBridge.coroutineScope, null, null, { request.execute() }, 3)
                } else if (callback != null) {
                    sessionBridge.rejectWithMessage(callback, "Payload does not include namespace")
                }
            }
            3 -> {
                if (app.plugins.isAccountTypeToggle(topic, method)) {
                    // accountTypeOf is evaluated again before each check. For a given parameter,
                    // at most one of the join, login and logout blocks can match.
                    val isJoin = app.plugins.accountTypeOf(parameter) == "join"
                    if (isJoin) {
                        val interceptor = receiver as NavigationInterceptor
                        // If a reset, refresh or sign-in for this environment is already pending,
                        // no new session request starts. Execution then falls past the remaining
                        // checks without a session call.
                        if (!interceptor.remoteSessionCache.isPending(
                                interceptor.resolveEnvironmentName(webView),
                                ResetAction.INSTANCE, RefreshAction.INSTANCE, SignInAction.INSTANCE
                            )
                        ) {
                            val sessionManager = interceptor.getSessionManager()
                            (webView as LorlaRio).config
                            (sessionManager as SessionManagerImpl).getSessionAsync(RefreshAction.INSTANCE)
                            interceptor.logEventUseCase.log("info", "Internal Navigation to join found, getSessionAsync(NewUser) is called")
                            return
                        }
                    }
                    if (app.plugins.accountTypeOf(parameter) == "login") {
                        val interceptor = receiver as NavigationInterceptor
                        if (!interceptor.remoteSessionCache.isPending(
                                interceptor.resolveEnvironmentName(webView),
                                ResetAction.INSTANCE, RefreshAction.INSTANCE, SignInAction.INSTANCE
                            )
                        ) {
                            val sessionManager = interceptor.getSessionManager()
                            (webView as LorlaRio).config
                            (sessionManager as SessionManagerImpl).getSessionAsync(SignInAction.INSTANCE)
                            interceptor.logEventUseCase.log("info", "Internal Navigation to login found, getSessionAsync(ForceNew) is called")
                            return
                        }
                    }
                    if (app.plugins.accountTypeOf(parameter) == "logout") {
                        val interceptor = receiver as NavigationInterceptor
                        // Logout does not check for pending actions; it clears the session
                        // unconditionally.
                        val sessionManager = interceptor.getSessionManager()
                        (webView as LorlaRio).config
                        (sessionManager as SessionManagerImpl).clearSession()
                        interceptor.logEventUseCase.log("info", "Internal Navigation to logout found, clearSession() is called")
                    }
                }
            }
            4 -> {
                val payloadText = if (parameter.isNullOrBlank()) null else parameter
                val payload = payloadText?.let { JSONObject(it) }
                val token = payload?.let { com.bumptech.glide.c_2.valueOrNull(it, PayloadKeys.token) as String? }
                val apiUrl = payload?.let { com.bumptech.glide.c_2.valueOrNull(it, PayloadKeys.apiUrl) as String? }
                val flow = (receiver as TopicHandler).target as IncodeFlowDependencies
                // The token is validated before the API URL. A payload missing both reports
                // INVALID_TOKEN, not INVALID_API_URL.
                if (!token.isNullOrBlank()) {
                    if (!apiUrl.isNullOrBlank()) {
                        val coreConfig = (flow.ioc as CoreIoC).resolve(ICoreConfig::class.java) as ICoreConfig?
                        val context = if (coreConfig != null) (coreConfig as CoreConfigImpl).context else null
                        // requireNotNull throws IllegalArgumentException here, so the caller gets
                        // an exception instead of a callback failure.
                        requireNotNull(context) { "Please ensure that context is registered on ICoreConfig" }
                        flow.initialize(context, token, apiUrl)
                        // The holder is created empty and passed to the observer first, then
                        // filled with the removal lambda. This gives the observer a way to
                        // unregister itself under the same id it is stored with.
                        val removeObserver = Ref.ObjectRef<Any?>()
                        val observer = ResultObserverLambda(flow, 18, callback, removeObserver)
                        // The observer is stored under a fresh id; the stored lambda unregisters it again.
                        val observerId = UUID.randomUUID().toString()
                        OnboardingResultDispatcher.observers[observerId] = observer
                        removeObserver.element = RemoveObserverLambda(observerId, 4)
                    } else {
                        val error = InitError.INVALID_API_URL
                        if (callback != null) {
                            // Failures are completed, not rejected. The result is a JSON object
                            // whose single "failure" key holds the error type and a message, for
                            // example {"failure":{"type":<raw>,"message":"Invalid API URL"}}.
                            val map = mapOf("failure" to mapOf("type" to error.raw, "message" to "Invalid API URL"))
                            (callback as Awaitable).complete(JSONObject(map).toString())
                        }
                    }
                } else {
                    val error = InitError.INVALID_TOKEN
                    if (callback != null) {
                        val map = mapOf("failure" to mapOf("type" to error.raw, "message" to "Invalid Token"))
                        (callback as Awaitable).complete(JSONObject(map).toString())
                    }
                }
            }
            5 -> {
                val payloadText = if (parameter.isNullOrBlank()) null else parameter
                val payload = payloadText?.let { JSONObject(it) }
                val token = payload?.let { com.bumptech.glide.c_2.valueOrNull(it, PayloadKeys.sdkToken) as String? }
                val documentType = payload?.let { com.bumptech.glide.c_2.valueOrNull(it, PayloadKeys.documentType) as String? }
                val countryCode = payload?.let { com.bumptech.glide.c_2.valueOrNull(it, PayloadKeys.countryCode) as String? }
                val faceCapture = payload?.let { com.bumptech.glide.c_2.valueOrNull(it, PayloadKeys.faceCapture) as String? }
                val ixsafen = (receiver as TopicHandler).target as IxsafenDependencies
                // Validation runs in a fixed order: token, document type, issuing country, face
                // capture. The first failing check completes the callback and returns, so only one
                // error is reported per call.
                if (!token.isNullOrBlank()) {
                    // Document type must equal a DocumentKind value exactly. Unlike country and
                    // face capture, it is not uppercased first.
                    val documentKind = DocumentKind.values().firstOrNull { it.value == documentType }
                    if (documentKind == null) {
                        val error = ErrorCode.UNSUPPORTED_DOCUMENT
                        val message = "Unrecognised Document Type - $documentType"
                        if (callback != null) {
                            val map = mapOf("failure" to mapOf("type" to error.value, "message" to message))
                            (callback as Awaitable).complete(JSONObject(map).toString())
                        }
                        return
                    }
                    val code = runCatching {
                        // The country is uppercased with Locale.ROOT and looked up by enum name.
                        // For example, "us" becomes "US". An unknown name makes valueOf throw, and
                        // runCatching turns that into null. A missing country also gives null.
                        countryCode?.uppercase(Locale.ROOT)?.let { CountryCode.valueOf(it) }
                    }.getOrNull()
                    if (code == null) {
                        val error = ErrorCode.INVALID_ISSUING_COUNTRY
                        if (callback != null) {
                            val map = mapOf("failure" to mapOf("type" to error.value, "message" to "Invalid Document Issuing Country"))
                            (callback as Awaitable).complete(JSONObject(map).toString())
                        }
                        return
                    }
                    // Face capture is required. Absent or unrecognised values both lead to
                    // INVALID_FACE_CAPTURE.
                    val captureMode = if (faceCapture != null) {
                        runCatching { CaptureMode.valueOf(faceCapture.uppercase(Locale.ROOT)) }.getOrNull()
                    } else {
                        null
                    }
                    if (captureMode == null) {
                        val error = ErrorCode.INVALID_FACE_CAPTURE
                        if (callback != null) {
                            val map = mapOf("failure" to mapOf("type" to error.value, "message" to "Invalid Face Capture Option"))
                            (callback as Awaitable).complete(JSONObject(map).toString())
                        }
                        return
                    }
                    // The result callback is held in a single shared slot on
                    // IxsafenResultForwarder. Starting a second flow replaces the callback of the
                    // first. It is set before startFlow so that results produced by the flow have
                    // somewhere to go.
                    IxsafenResultForwarder.resultCallback = ForwardResultLambda(18, ixsafen, callback)
                    val coreConfig = (ixsafen.ioc as CoreIoC).resolve(ICoreConfig::class.java) as ICoreConfig?
                    val context = if (coreConfig != null) (coreConfig as CoreConfigImpl).context else null
                    requireNotNull(context) { "Please ensure that context is registered on ICoreConfig" }
                    ixsafen.startFlow(context, token, documentKind, code, captureMode)
                    return
                }
                // Reached only when the token is blank or missing, because the valid-token path
                // always returns above.
                val error = ErrorCode.INVALID_TOKEN
                if (callback != null) {
                    val map = mapOf("failure" to mapOf("type" to error.value, "message" to "Invalid Token"))
                    (callback as Awaitable).complete(JSONObject(map).toString())
                }
            }
            6 -> {
                // A null parameter is ignored. Any exception from parsing or from the casts below
                // drops the event silently.
                if (parameter != null) {
                    try {
                        val handler = receiver as TopicHandler
                        val values = TopicHandler.parseJsonToMap(handler, parameter)
                        // A missing "name" makes this cast throw, which the catch below absorbs,
                        // so the event is never delivered.
                        val name = values["name"] as String
                        // data is passed on as the string form of whatever value was parsed, not
                        // as structured JSON.
                        val data = values["data"]?.toString()
                        val vendorTag = values["vendorTag"] as String?
                        val event = BridgeEvent(name, data, vendorTag)
                        @Suppress("UNCHECKED_CAST")
                        val listener = handler.target as Function1<BridgeEvent, Any?>
                        // handler.target must be a one-argument function accepting the event. If
                        // it is not, the call throws and the catch below swallows the failure.
                        listener.invoke(event)
                    } catch (e: Exception) {
                        // Malformed event payloads are ignored.
                    }
                }
            }
            else -> {
                // Two subscriptions are checked, the core-config one first. A topic and method
                // matching the config subscription never reach the installation-id check.
                val bridge = receiver as CoreConfigBridge
                val configSubscription = bridge.coreConfigKey
                // Both the topic and membership of the method in the subscription's method list
                // must match.
                val matchesConfig = configSubscription.topic == topic && configSubscription.methods.contains(method)
                val container = bridge.coreIoC
                if (matchesConfig) {
                    val coreConfig = (container as CoreIoC).resolve(ICoreConfig::class.java) as ICoreConfig?
                    val currentConfig = if (coreConfig != null) (coreConfig as CoreConfigImpl).getCurrentConfig() else null
                    if (currentConfig != null) {
                        // When the configuration resolves but there is no callback, nothing is
                        // sent and nothing fails.
                        if (callback != null) {
                            val domain = currentConfig.appDomain
                            val domainMap = when (domain) {
                                is Casino -> {
                                    // Each casino brand is sent as a fixed lowercase label, not as
                                    // the enum name.
                                    val brand = when (domain.brand) {
                                        CasinoBrand.CylaNix -> "northwind"
                                        CasinoBrand.Stardust -> "bluehaven"
                                        CasinoBrand.MoheganSun -> "redcliff"
                                    }
                                    // Casino and sportsbook entries always carry a region key. The
                                    // other three products add it only when it is non-null.
                                    mapOf("product" to "casino", "region" to domain.region, "brand" to brand)
                                }
                                is SkilledGames -> buildMap<String, Any?> {
                                    put("product", "skilledGames")
                                    val region = domain.region
                                    if (region != null) {
                                        put("region", region)
                                    }
                                }
                                is DFS -> buildMap<String, Any?> {
                                    put("product", "dfs")
                                    val region = domain.region
                                    if (region != null) {
                                        put("region", region)
                                    }
                                }
                                is Racing -> buildMap<String, Any?> {
                                    put("product", "racing")
                                    val region = domain.region
                                    if (region != null) {
                                        put("region", region)
                                    }
                                }
                                is Sportsbook -> mapOf("product" to "sportsbook", "region" to domain.region)
                            }
                            val environment = currentConfig.environment
                            // Both when expressions list every subtype with no else branch, so a
                            // new product or environment type must be added here.
                            val environmentMap = when (environment) {
                                is ProdEnvironment -> mapOf("type" to "prod")
                                is QaEnvironment -> mapOf("type" to "qa")
                                is DevEnvironment -> mapOf("type" to "dev")
                                is CertEnvironment -> mapOf("type" to "cert")
                            }
                            val data = buildMap<String, Any?> {
                                put("appDomain", domainMap)
                                put("environment", environmentMap)
                                // The client auth token is always sent, while version is added
                                // only when present.
                                put("clientAuthToken", currentConfig.clientAuthToken)
                                val version = currentConfig.version
                                if (version != null) {
                                    put("version", version)
                                }
                            }
                            (callback as Awaitable).complete(JSONObject(data).toString())
                        }
                    } else if (callback != null) {
                        // A missing configuration is rejected, unlike the validation failures
                        // above, which complete with a failure payload.
                        callback.reject("CoreConfig: Unable to resolve configuration.")
                    }
                } else {
                    val updateSubscription = bridge.installationIdKey
                    if (updateSubscription.topic == topic && updateSubscription.methods.contains(method)) {
                        val coreConfig = (container as CoreIoC).resolve(ICoreConfig::class.java) as ICoreConfig?
                        if (coreConfig == null) {
                            if (callback != null) {
                                callback.reject("ICoreConfig not found in CoreIoC")
                            }
                        } else {
                            // The loader receives the resolved config and the callback. It runs as
                            // a coroutine on the bridge scope, so the answer arrives after this
                            // method returns.
                            val loader = CoreConfigLoader(coreConfig, callback, null)
                            CoroutineLauncher.launch(bridge.coroutineScope, null, null, loader, 3)
                        }
                    }
                }
            }
        }
    }

    /**
     * The argument order differs by kind. For layout, p1 is the total size as any Number, p2 the
     * sizes, p3 the direction, p4 the density and p5 the output positions, and they are reordered
     * for arrange. For messages, the order is webView, topic, method, parameter, callback. Both
     * paths return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        when (kind) {
            0, 1 -> {
                // Number.toInt truncates, so a total of 10.9 is treated as 10.
                val totalSize = (p1 as Number).toInt()
                val size = p2 as IntArray
                val layoutDirection = p3 as LayoutDirection
                arrange(totalSize, p4 as Density, layoutDirection, size, p5 as IntArray)
                return Unit
            }
            else -> {
                handleMessage(p1 as BridgeWebView, p2 as String, p3 as String, p4 as String?, p5 as Callback?)
                return Unit
            }
        }
    }
}
