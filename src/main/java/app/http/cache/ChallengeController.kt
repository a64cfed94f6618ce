package app.http.cache

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.challenge.ChallengeField
import app.challenge.ChallengeInfo
import app.challenge.RequestInfo
import app.device.FingerprintParams
import app.evreren.block.BlockActivityController
import app.evreren.block.BlockActivityListener
import app.evreren.block.EndpointInfo
import app.headers.HeaderBuilder
import app.net.PxRequestClient
import app.support.AppHelper
import app.source.SourceProvider
import g3.SourceFactory
import lq.DensityUtils
import com.evreren.msdk.session.SessionInfo
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.block.PXBlockActivity
import com.evreren.mobile_sdk.main.PXPolicy
import core.AppContainer
import enforcer.WebViewResult
import java.net.URL
import java.util.UUID
import java.util.concurrent.Semaphore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import requests.ChallengeData

/**
 * One app id's bot-defence session: its config, the collector's answers (ids, challenge, token
 * cookie), the headers it asks requests to carry, and the block page of a blocked request with the
 * requests that wait for it.
 */
class ChallengeController(
    @JvmField val context: Context,
    appId: String,
    delegate: EvreRenDelegate?,
) : ChallengeResult, BlockActivityListener {

    @JvmField
    val config = SdkConfig().apply {
        this.appId = appId
        this.delegate = delegate
        policy = PXPolicy()
        headers = HashMap()
    }

    /** The session's work runs here one step at a time. */
    val dispatcher: CoroutineContext = Dispatchers.IO.limitedParallelism(1)

    @JvmField
    val container = EndpointContainer()

    /** Callbacks waiting until the session holds the collector's answer (see runWhenReady). */
    @JvmField
    val delegate = ArrayList<() -> Unit>()

    /** Run when a challenge is cancelled. */
    @JvmField
    val handlers = HashMap<String, () -> Unit>()

    /** Run when a challenge is solved. */
    @JvmField
    val callbacks = HashMap<String, () -> Unit>()

    /** Run when a request is blocked. */
    @JvmField
    val listeners = HashMap<String, () -> Unit>()

    /** True while a challenge (block page) is open; requests asking isBlocked wait for it. */
    @Volatile
    @JvmField
    var challengeActive = false

    /** How many requests wait on [waiters]. */
    @JvmField
    var waiterCount = 0

    @JvmField
    val waiters = Semaphore(0)

    /** What started the session's next event. */
    @Volatile
    var state: SessionTrigger = SessionTrigger.NEW_SESSION

    private val client = PxRequestClient()
    private val blockController = BlockActivityController().also { it.listener = this }
    private var challengeInfo: ChallengeInfo? = null
    private var blockedStatus: Int? = null

    @Volatile
    private var solved = false

    /** Asks the config service whether the SDK is on for this app id, then sends the first event. */
    suspend fun start(): Boolean {
        return try {
            val eventHandler = client.fetchAppConfig(config, source())
            config.eventHandler = eventHandler
            config.enabled = eventHandler.enabled
            if (!eventHandler.enabled) {
                return false
            }
            sendCollectorEvent(null, null, null)
            config.initialized = true
            config.status = PinningResult.SUCCESS
            true
        } catch (e: Exception) {
            config.status = PinningResult.CONNECTION_ERROR
            false
        }
    }

    /** Sends one collector event for the session and applies the answer. */
    suspend fun sendCollectorEvent(
        appToken: String?,
        bcToken: String?,
        interactionStates: ArrayList<String>?,
    ): RequestInfo {
        val source = source()
        val info = client.sendCollectorEvent(
            config,
            SessionManager.sessionId,
            fingerprint(source),
            source,
            challengeInfo,
            blockedStatus,
            null,
            null,
            appToken,
            bcToken,
            interactionStates,
        )
        challengeInfo = null
        blockedStatus = null
        applyRequestInfo(info)
        return info
    }

    /** Keeps a collector answer's ids, challenge and cookies; the first answer makes the session ready. */
    fun applyRequestInfo(info: RequestInfo) {
        val data = config.storage ?: ChallengeData()
        info.vid?.let { data.vid = it }
        info.sid?.let { data.sid = it }
        if (info.challengeFields.isNotEmpty()) {
            data.fields = info.challengeFields
            data.token = info.challengeFields[0].value
        }
        challengeInfo = info.challengeInfo
        val firstAnswer = config.storage == null
        config.storage = data
        if (firstAnswer) {
            process()
        }
    }

    /** Posts the callbacks waiting for the session to the main thread. */
    fun process() {
        val ready = synchronized(delegate) {
            ArrayList(delegate).also { delegate.clear() }
        }
        for (callback in ready) {
            Handler(Looper.getMainLooper()).post { callback.invoke() }
        }
    }

    /** A new event for [trigger]; gives the collector's answer, or null when it failed. */
    suspend fun setState(trigger: SessionTrigger): Any? {
        state = trigger
        return try {
            sendCollectorEvent(null, null, null)
        } catch (e: Exception) {
            null
        }
    }

    /** True while requests wait for an open challenge. */
    val pending: Boolean
        get() = challengeActive

    /** Waits until the open challenge ends. */
    suspend fun waitForEvent() {
        synchronized(this) {
            if (!challengeActive) {
                return
            }
            waiterCount++
        }
        withContext(Dispatchers.IO) { waiters.acquire() }
    }

    suspend fun refresh(): Any? = setState(SessionTrigger.IDLE)

    suspend fun heartbeat(): Any? = setState(state)

    /** Kind 0 is the user's app token, 1 the previous token, 2 an interaction state. */
    suspend fun sendUserEvent(value: String, kind: Int) {
        try {
            when (kind) {
                0 -> sendCollectorEvent(value, null, null)
                1 -> sendCollectorEvent(null, value, null)
                else -> sendCollectorEvent(null, null, arrayListOf(value))
            }
        } catch (e: Exception) {
            // a failed event is dropped
        }
    }

    /**
     * Whether a request of [requestCategory] to [url] stays blocked: while a challenge is open it
     * waits for it, then answers whether it was not solved.
     */
    suspend fun isBlocked(requestCategory: Int, url: String): Boolean {
        if (!challengeActive) {
            return container.cookieFor(requestCategory, url) != null && !solved
        }
        waitForEvent()
        return !solved
    }

    /**
     * Handles a block answer [info] for this session once the open challenge (if any) has ended,
     * as isBlocked waits for it.
     */
    suspend fun loadConfig(info: EndpointInfo?): Any? {
        waitForEvent()
        return handleEndpoint(info)
    }

    /**
     * Asks the config service whether the SDK is on for this app id with [source]'s device data,
     * and keeps its answer, as start does.
     */
    suspend fun loadSource(source: SourceProvider?): Boolean {
        val eventHandler = client.fetchAppConfig(config, source)
        config.eventHandler = eventHandler
        config.enabled = eventHandler.enabled
        return eventHandler.enabled
    }

    suspend fun readCookie(callback: () -> Unit): String? = store(callback, 0)

    suspend fun readValue(callback: () -> Unit): String? = store(callback, 1)

    suspend fun readSessionCookie(callback: () -> Unit): String? = store(callback, 2)

    /** Keeps [callback] in the map of [kind] (CacheStoreLambda) and gives its key. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun store(callback: () -> Unit, kind: Int): String {
        val key = UUID.randomUUID().toString()
        val step = CacheStoreLambda(this, key, callback, null, kind) as (suspend CoroutineScope.() -> Any?)
        withContext(dispatcher, step)
        return key
    }

    /** The headers a request of this session carries (HeaderBuilder). */
    fun collectHeaders(): HashMap<String, String> =
        HeaderBuilder.build(config, AppHelper(18, 0).getDeviceInfo(context))

    /** Whether [url] is a host of this session (any host when the policy names no domain). */
    fun isUrlAllowed(url: URL?): Boolean {
        val host = url?.host ?: return false
        val domains = config.policy.domains
        return domains.isEmpty() || domains.any { host == it || host.endsWith(".$it") }
    }

    /**
     * A blocked request: kept, told to the delegate and the block listeners, and its block page
     * (the answer's `page`) opened. Gives whether a page opened.
     */
    fun handleEndpoint(info: EndpointInfo?): Any? {
        val body = info?.body ?: return false
        val block = try {
            SessionInfo.fromJson(JSONObject(body))
        } catch (e: Exception) {
            return false
        }
        if (block.page.isEmpty()) {
            return false
        }
        container.add(info)
        blockedStatus = 403
        solved = false
        challengeActive = true
        container.blocked = true
        Handler(Looper.getMainLooper()).post(HandlerRunnable(this, 2))
        runAll(listeners)
        val key = UUID.randomUUID().toString()
        PXBlockActivity.d[key] = this
        val page = String(Base64.decode(block.page, Base64.DEFAULT))
        val intent = Intent(context, PXBlockActivity::class.java)
            .putExtra(PXBlockActivity.KEY, key)
            .putExtra(PXBlockActivity.PAGE, page)
            .putExtra(PXBlockActivity.BASE_URL, block.collectorURL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /** The captcha's result: a success keeps its token cookie (name|value|…), ending the challenge. */
    override fun onResult(activity: PXBlockActivity, result: AppContainer.CaptchaCallback) {
        if (result.status != WebViewResult.SUCCESS) {
            return
        }
        val parts = result.token?.split("|")
        if (parts != null && parts.size > 1) {
            val data = config.storage ?: ChallengeData()
            data.fields = arrayListOf(ChallengeField(parts[0], parts[1]))
            data.token = parts[1]
            config.storage = data
        }
        solved = true
        container.clear()
        PXBlockActivity.d.remove(activity.b)
        activity.finish()
        challengeActive = false
        container.blocked = false
        releaseWaiters()
        Handler(Looper.getMainLooper()).post(HandlerRunnable(this, 0))
        runAll(callbacks)
    }

    /** The block page closed without a result: the challenge is cancelled. */
    override fun onClosed(activity: PXBlockActivity) {
        blockController.dismissBlockActivity(activity)
    }

    private fun releaseWaiters() {
        synchronized(this) {
            for (i in 0 until waiterCount) {
                waiters.release()
            }
            waiterCount = 0
        }
    }

    private fun runAll(map: HashMap<String, () -> Unit>) {
        for (action in map.values) {
            Handler(Looper.getMainLooper()).post { action.invoke() }
        }
    }

    private fun source(): SourceProvider = SourceFactory(context).getSource(state, config)

    /** A time-based UUID and the device model, as the user switch sends them. */
    private fun fingerprint(source: SourceProvider): FingerprintParams {
        val current = System.currentTimeMillis()
        val last = DensityUtils.lastTimestamp
        val timestamp = if (current <= last) last + 1 else current
        DensityUtils.lastTimestamp = timestamp
        return FingerprintParams(UUID(timestamp, 1L).toString(), source.deviceInfo?.deviceModel, null)
    }

}
