/*
 * Keeps one process-wide list of ChallengeController sessions and routes each SDK call to one of
 * them. A call finds its session by app id, by whether the session allows a URL's domain, or by
 * falling back to an unrestricted or first session. Sessions are added in startSession and read
 * only through helpers that hold mutex. After the first start the object observes the process
 * lifecycle: onStart arms a five-minute refresh timer and runs DelayedStepTask step 1, and onStop
 * cancels the timer and runs step 2. Event, telemetry, session-event and payload calls run their
 * task on the session's own dispatcher.
 */
package app.http.cache

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.evreren.block.EndpointInfo
import app.lobby2.WorkTaskRouter
import app.challenge.RequestInfo
import app.observer.SessionListener
import app.observer.SessionObserver
import app.session7.SchedulerLauncher
import app.storage.SummaryStorage
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.main.PXPolicy
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.Timer
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import web.TrackedWebView

object SessionManager :
    SessionManagerProtocol,
    SessionObserver,
    SessionListener,
    DefaultLifecycleObserver {

    /**
     * Registered sessions in start order. Every lookup returns the first match, so among sessions
     * with the same app id the earliest one wins.
     */
    private val sessions = ArrayList<ChallengeResult>()
    /**
     * Holds the tracked web views and the lock that applyConfig takes while it copies them.
     */
    private val sessionsGuard = WorkTaskRouter(11)
    /**
     * Guards sessions. The loops over all sessions copy the list first, so their tasks run after
     * the lock is released.
     */
    private val mutex = Mutex()
    val clearMutex = Mutex()

    /**
     * Set by the first startSession; later calls skip the holder assignment and the observer
     * registration.
     */
    var initialized = false
    /**
     * First Application seen; a later start with another instance does not replace it.
     */
    var application: Application? = null
    private var refreshTimer: Timer? = null

    /**
     * Epoch milliseconds of the last refresh pass; volatile so a write on one thread is seen by
     * the next check on another. The starting zero makes the first check always pass.
     */
    @Volatile
    private var lastRefreshTime: Long = 0

    /**
     * One random id for the process, since the object is created once.
     */
    override val sessionId: String = UUID.randomUUID().toString()

    /**
     * Starts a session for [appId] under [policy] when one is given (the first start keeps [app]
     * and watches the app's lifecycle) and registers it; gives whether the SDK is on for it. A
     * second start for the same app id keeps the session, starting it again if it had not started.
     */
    suspend fun startSession(
        app: Application,
        appId: String,
        delegate: EvreRenDelegate?,
        policy: PXPolicy?,
    ): Boolean {
        if (application == null) {
            application = app
        }
        SummaryStorage.init(app)
        if (!initialized) {
            initialized = true
            // The request checks (coroutine.fetch) reach the sessions through this holder.
            reporting.JsonUtils.sessionManager = this
            // Lifecycle observers must be added on the main thread, so registration is posted
            // there. An observer added while the app is already in the foreground still receives
            // onStart.
            Handler(Looper.getMainLooper()).post {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@SessionManager)
            }
        }
        val existing = findSessionById(appId) as? ChallengeController
        if (existing != null) {
            return existing.config.initialized || existing.start()
        }
        val controller = ChallengeController(app, appId, delegate)
        if (policy != null) {
            controller.config.policy = policy
        }
        // Added under the lock before start(), so lookups can already find the session while it is
        // starting.
        mutex.withLock { sessions.add(controller) }
        return controller.start()
    }

    override suspend fun isBlocked(requestCategory: Int, appId: String, url: String): Boolean {
        val controller = findSessionById(appId) as? ChallengeController ?: return false
        return controller.isBlocked(requestCategory, url)
    }

    override suspend fun sendEvent(requestCategory: String, eventType: String) {
        val controller = findSessionById(requestCategory) as? ChallengeController ?: return
        // The last CacheEntryTask argument picks the kind of send: 0 here, 1 for telemetry, 2 for
        // session events. withContext suspends until the task finishes on the controller's
        // dispatcher.
        withContext(controller.dispatcher, CacheEntryTask(controller, eventType, null, 0))
    }

    override suspend fun setCustomParams(params: HashMap<String, String>, requestCategory: String) {
        val controller = findSessionById(requestCategory) as? ChallengeController ?: return

        val filtered = HashMap<String, String>()

        for ((key, value) in params) {
            // Only custom_param1 through custom_param10 are kept: custom_param3 and custom_param10
            // pass, while custom_param0, custom_param11 and Custom_param1 are dropped.
            if (key.matches(Regex("^custom_param([1-9]|10)$"))) {
                filtered[key] = value
            }
        }

        // Replaces the previous headers entirely, so a map that is empty after filtering clears
        // them.
        controller.config.headers = filtered
    }

    override suspend fun setPolicy(policy: PXPolicy, requestCategory: String) {
        val controller = findSessionById(requestCategory) as? ChallengeController ?: return
        controller.config.policy = policy
    }

    override suspend fun sendTelemetry(requestCategory: String, eventType: String) {
        val controller = findSessionById(requestCategory) as? ChallengeController ?: return
        withContext(controller.dispatcher, CacheEntryTask(controller, eventType, null, 1))
    }

    override suspend fun sendSessionEvent(requestCategory: String, eventType: String) {
        val controller = findSessionById(requestCategory) as? ChallengeController ?: return
        withContext(controller.dispatcher, CacheEntryTask(controller, eventType, null, 2))
    }

    override suspend fun sendPayload(appId: String, request: RequestInfo) {
        val controller = findSessionById(appId) as? ChallengeController ?: return
        withContext(controller.dispatcher, CacheEntryTask(request, controller, null))
    }

    override suspend fun getSessionValue(requestCategory: String, callback: () -> Unit): String? {
        val controller = findSessionById(requestCategory) as? ChallengeController ?: return null
        return controller.readValue(callback)
    }

    override suspend fun getSessionCookie(url: String, callback: () -> Unit): String? {
        val controller = findSessionById(url) as? ChallengeController ?: return null
        return controller.readSessionCookie(callback)
    }

    override suspend fun getCookie(appId: String, callback: () -> Unit): String? {
        val controller = findSessionById(appId) as? ChallengeController ?: return null
        return controller.readCookie(callback)
    }

    /**
     * Copies the web view list while holding the router's lock, then calls onPageLoaded for each
     * entry with a URL after the lock is released.
     */
    fun applyConfig(sessionManagerProtocol: ChallengeController) {
        val lock = sessionsGuard.layoutPlayListType as ReentrantLock
        lock.lock()
        val snapshot = ArrayList(sessionsGuard.roots as ArrayList<TrackedWebView>)
        lock.unlock()
        for (entry in snapshot) {
            val tag = entry.url
            if (tag != null) {
                sessionsGuard.onPageLoaded(entry.webView, tag)
            }
        }
    }

    override suspend fun getSessionHeaders(appId: String): HashMap<String, String>? {
        val controller = findSessionById(appId) as? ChallengeController
        var result = HashMap<String, String>()
        // Headers are collected only when automatic interception is off. Otherwise, or with no
        // session, the result is an empty map, never null.
        if (controller != null && !controller.config.policy.requestsInterceptedAutomaticallyEnabled) {
            result = controller.collectHeaders()
        }
        return result
    }

    override suspend fun runWhenReady(appId: String, callback: () -> Unit) {
        val controller = findSessionById(appId) as? ChallengeController ?: return
        // With storage present the callback is posted to the main thread. Without it, the callback
        // is queued on the controller's delegate list.
        if (controller.config.storage != null) {
            Handler(Looper.getMainLooper()).post { callback.invoke() }
        } else {
            controller.delegate.add(callback)
        }
    }

    override suspend fun checkUrl(url: URL?): Boolean {
        // The first session whose isUrlAllowed accepts the URL decides; no match gives false.
        val controller = matchesDomain(url) as? ChallengeController ?: return false
        return controller.isUrlAllowed(url)
    }

    override suspend fun reportUrl(url: URL) {
        val controller = matchesDomain(url) as? ChallengeController ?: return

        val urlString = url.toString()
        val appId = controller.config.appId

        // The launch is not awaited: reportUrl returns as soon as the work is scheduled on the IO
        // dispatcher.
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch(block = SchedulerLauncher(appId, true, urlString, null))
    }

    override suspend fun getHeaders(url: URL): HashMap<String, String> {
        val controller = matchesDomain(url) as? ChallengeController ?: return HashMap()
        return controller.collectHeaders()
    }

    override suspend fun handleRequest(url: URL, result: EndpointInfo?): Any? {
        val controller = matchesDomain(url)
        // A URL that no session's domains allow falls back to findActiveSession, so an
        // unrestricted session still handles it. The result is null when no session exists.
        return if (controller != null) {
            (controller as ChallengeController).handleEndpoint(result)
        } else {
            (findActiveSession() as? ChallengeController)?.handleEndpoint(result)
        }
    }

    override suspend fun shouldInterceptRequest(
        requestCategory: Int,
        appId: String,
        url: String,
    ): Boolean {
        val controller = findSessionById(appId) as? ChallengeController ?: return false
        // True only when interception is manual and the container holds an entry for this category
        // and URL.
        val cookie = if (controller.config.policy.requestsInterceptedAutomaticallyEnabled) {
            null
        } else {
            controller.container.cookieFor(requestCategory, url)
        }
        return cookie != null
    }

    override suspend fun getSessionToken(requestCategory: String): String? {
        val controller = findSessionById(requestCategory) as? ChallengeController ?: return null
        return controller.config.storage?.token
    }

    override suspend fun getCookieValue(requestCategory: Int, url: String): EndpointInfo? {
        // Ignores the URL's domain: the entry comes from the unrestricted or the first session.
        val controller = findActiveSession() as? ChallengeController ?: return null
        return controller.container.cookieFor(requestCategory, url)
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) {
        // The null check stops repeated onStart calls from stacking timers. The first run comes
        // after five minutes, then one every five minutes.
        if (refreshTimer == null) {
            refreshTimer = Timer().apply {
                scheduleAtFixedRate(RefreshTimerTask(), 5 * 60 * 1000L, 5 * 60 * 1000L)
            }
        }
        // runBlocking holds the calling thread until DelayedStepTask step 1 completes.
        runBlocking(block = DelayedStepTask(1, null))
    }

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) {
        // Cancelled and dropped so the next onStart creates a new Timer, because a cancelled
        // java.util.Timer cannot take new tasks.
        refreshTimer?.cancel()
        refreshTimer = null
        runBlocking(block = DelayedStepTask(2, null))
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit

    /**
     * A null id matches the first session whatever its app id; otherwise the first session with an
     * equal appId is returned.
     */
    internal suspend fun findSessionById(id: String?): ChallengeResult? {
        return mutex.withLock {
            sessions.firstOrNull { session ->
                id == null || (session as ChallengeController).config.appId == id
            }
        }
    }

    /**
     * A copy, so callers can iterate and suspend without holding the lock while sessions are
     * added.
     */
    private suspend fun getSessionsSnapshot(): List<ChallengeResult> {
        return mutex.withLock {
            ArrayList(sessions)
        }
    }

    internal suspend fun touchSessions() {
        for (session in getSessionsSnapshot()) {
            val controller = session as ChallengeController
        }
    }

    internal suspend fun sendHeartbeats() {
        for (session in getSessionsSnapshot()) {
            val controller = session as ChallengeController
            // One launch per session with action 2, none awaited, so heartbeats run in parallel on
            // each dispatcher.
            CoroutineScope(controller.dispatcher).launch(block = SessionAction(controller, null, 2))
        }
    }

    internal suspend fun refreshSessions() {
        for (session in getSessionsSnapshot()) {
            val controller = session as ChallengeController
            // Unlike sendHeartbeats, each refresh (action 3) is awaited in turn, so sessions
            // refresh one after another.
            withContext(controller.dispatcher, SessionAction(controller, null, 3))
        }
    }

    internal suspend fun refreshIfDue() {
        val now = System.currentTimeMillis()
        // Refresh only once 95% of the five-minute interval has passed.
        val interval = 5 * 60 * 1000L * 0.95

        // The interval is 285000 ms: a call 200000 ms after the last pass returns here, while one
        // 290000 ms after it runs.
        if ((now - lastRefreshTime) < interval) {
            return
        }

        // Stamped before launching, so an overlapping call inside the window returns early instead
        // of launching again.
        lastRefreshTime = now

        for (session in getSessionsSnapshot()) {
            val controller = session as ChallengeController
            CoroutineScope(controller.dispatcher).launch(block = SessionAction(controller, null, 1))
        }
    }

    /** [refreshIfDue] and [sendHeartbeats] in the static form (owner first) that their Java frames call. */
    @JvmStatic
    suspend fun refreshIfDue(owner: SessionManager) = owner.refreshIfDue()

    @JvmStatic
    suspend fun sendHeartbeats(owner: SessionManager) = owner.sendHeartbeats()

    // Prefers a session without domain restrictions, otherwise falls back to the first one.
    private suspend fun findActiveSession(): ChallengeResult? {
        // Two separate lock sections, so the list may change between the unrestricted search and
        // the first-session fallback.
        return mutex.withLock {
            sessions.firstOrNull { session ->
                (session as ChallengeController).config.policy.domains.isEmpty()
            }
        } ?: mutex.withLock {
            sessions.firstOrNull()
        }
    }

    internal suspend fun matchesDomain(url: URL?): ChallengeResult? {
        return mutex.withLock {
            // isUrlAllowed runs while the lock is held, so it must not look up sessions itself, or
            // it would wait forever on the non-reentrant Mutex.
            sessions.firstOrNull { session ->
                (session as ChallengeController).isUrlAllowed(url)
            }
        }
    }
}
