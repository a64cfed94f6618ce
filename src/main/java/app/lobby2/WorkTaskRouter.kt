/*
 * Routes work for several unrelated features through one object whose four untyped fields take
 * different meanings depending on which constructor filled them, so each method works only on an
 * instance built for it. The kind-5 constructor's maps and Random serve candidate filtering and
 * weighted, cached selection, while the kind-11 list and lock serve page-load tracking. The
 * Context constructor's inflater, Handler and InflateThread serve async inflation. The
 * four-argument constructor supplies a Room database and insertion adapter for the SystemIdInfo
 * queries, or a key, sink and settings for routeEvent, or a LinearLayout for getRoot. A field of
 * the wrong type makes that method's casts throw.
 */
package app.lobby2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import com.ixsafen.segment.analytics.e0_2
import com.ixsafen.segment.analytics.i0_2
import com.ixsafen.segment.analytics.t_2
import com.ixsafen.segment.analytics.y_2
import java.util.Random
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.runBlocking
import ads.AdsWrapper
import adstate.AdsState
import binding.RootViewProvider
import challenge.ChallengeEvent
import common.Checks
import db.CursorUtils
import dispatchers.AppDispatchers
import inflate.BasicInflater
import inflate.InflateRequest
import inflate.InflateThread
import jobs.ChallengeJob
import jobs.CollectIdsJob
import payloads.BasePayload
import payloads.ScreenPayload
import payloads.TrackPayload
import payloads.Utils
import pools.Pool
import pools.PoolEntry
import debug.logging.CoroutineScopes
import selection.Candidate
import sorting.IndexedComparator
import tasks.AdsWrapperTask
import app.coroutines.CoroutineLauncher
import web.ChallengeStage
import web.TrackedWebView
import ui.MessageCallback

class WorkTaskRouter : RootViewProvider {
    /**
     * Holds a Pool, a HashMap of excluded locations to expiry times, an ArrayList or a
     * LinkedHashSet depending on kind. Through the four-argument constructor it holds the
     * RoomDatabase, the routeEvent key String or the root LinearLayout, and with a Context it
     * holds the BasicInflater. onChallengeEvent acts only while it is non-null.
     */
    @JvmField
    var workGenerationalId: Any? = null

    /**
     * For kind 5 it maps excluded priorities to expiry times; with four arguments it is the
     * EntityInsertionAdapter or the routeEvent sink; with a Context it is the Handler.
     * onPageLoaded collects ids only when it is non-null.
     */
    @JvmField
    var stoppedEvent: Any? = null

    /**
     * For kind 5 it caches the picked Candidate per top-priority group, for kind 11 it lists the
     * tracked web views, and with a Context it is the InflateThread; routeEvent reads its settings
     * from it.
     */
    @JvmField
    var roots: Any? = null

    /**
     * Kind 5 keeps the Random for weighted picks, kind 11 keeps the lock guarding roots, and with
     * a Context it holds the MessageCallback the Handler uses.
     */
    @JvmField
    var layoutPlayListType: Any? = null

    constructor()

    /**
     * Kinds other than 3, 5, 6, 11 and 12 leave all four fields null.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                workGenerationalId = Pool(256, 0)
                stoppedEvent = Pool(256, 0)
                roots = Pool(256, 0)
                layoutPlayListType = arrayOfNulls<PoolEntry>(32)
            }
            5 -> {
                val random = Random()
                roots = HashMap<Any?, Any?>()
                layoutPlayListType = random
                workGenerationalId = HashMap<Any?, Any?>()
                stoppedEvent = HashMap<Any?, Any?>()
            }
            6 -> {
                workGenerationalId = ArrayList<Any?>()
                stoppedEvent = ArrayList<Any?>()
                roots = ArrayList<Any?>()
                layoutPlayListType = ArrayList<Any?>()
            }
            11 -> {
                roots = ArrayList<TrackedWebView>()
                layoutPlayListType = ReentrantLock()
            }
            12 -> {
                workGenerationalId = LinkedHashSet<Any?>()
                stoppedEvent = LinkedHashMap<Any?, Any?>()
                layoutPlayListType = Charsets.UTF_8
            }
        }
    }

    constructor(secondHandleHelper: Any?, lastAddedEventHandleHelper: Any?, distinctId: Any?, eventsLogger: Any?) {
        this.workGenerationalId = secondHandleHelper
        this.stoppedEvent = lastAddedEventHandleHelper
        roots = distinctId
        layoutPlayListType = eventsLogger
    }

    /**
     * Delegates with secondFlag false and secondAmount null, so roots ends up false; a null flag
     * throws at the !! below.
     */
    constructor(flag: Boolean?, amount: Double?) : this(flag, amount, false, null)

    constructor(flag: Boolean?, amount: Double?, secondFlag: Boolean?, secondAmount: Double?) {
        this.workGenerationalId = flag
        this.stoppedEvent = amount
        // The && short-circuits: when flag is false, secondFlag is never read and may be null.
        roots = flag!! && secondFlag!!
        layoutPlayListType = secondAmount
    }

    constructor(context: Context) {
        // Assigned first because the Handler created below takes its callback from
        // layoutPlayListType; reversing the order would cast null.
        layoutPlayListType = MessageCallback(this, 0)
        workGenerationalId = BasicInflater(context)
        // Created without a Looper, so it binds to the constructing thread's Looper.
        stoppedEvent = Handler(layoutPlayListType as Handler.Callback)
        roots = InflateThread.instance
    }

    /**
     * Both stage branches need AdsWrapper to be ready: START only sets challengeStarted, while END
     * also sets challengeEnded and posts an AdsWrapperTask. ChallengeJob is launched for every
     * event type, not just START and END.
     */
    fun onChallengeEvent(challengeEvent: ChallengeEvent) {
        if (workGenerationalId != null) {
            if (challengeEvent.type == ChallengeStage.START) {
                val adsImplWrapper = AdsWrapper.instance
                if (adsImplWrapper != null && adsImplWrapper.isReady()) {
                    val dagFetcherData = adsImplWrapper.state as AdsState
                    val timerData = dagFetcherData.loadFlags
                    timerData?.challengeStarted = true
                }
            }

            if (challengeEvent.type == ChallengeStage.END) {
                val adsImplWrapper = AdsWrapper.instance
                if (adsImplWrapper != null && adsImplWrapper.isReady()) {
                    val dagFetcherData = adsImplWrapper.state as AdsState
                    val timerData = dagFetcherData.loadFlags
                    timerData?.challengeEnded = true

                    // Posting to the main looper runs the task on the main thread, whichever
                    // thread delivered the event.
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post(AdsWrapperTask(adsImplWrapper, 1))
                }
            }

            val source = AppDispatchers.background
            val scope = CoroutineScopes.create(source)

            CoroutineLauncher.launch(scope, null, null, ChallengeJob(0, null), 3)
        }
    }

    companion object {
        /**
         * Every value must be a Long expiry time. Entries at or before now go, e.g. now 1000 with
         * a→900, b→1000, c→1500 leaves only c. Keys are gathered first and removed after the loop,
         * because removing from a map like HashMap while iterating it throws
         * ConcurrentModificationException.
         */
        @JvmStatic
        fun removeExpired(now: Long, map: MutableMap<Any?, Any?>) {
            val expiredKeys = mutableListOf<Any?>()

            for ((key, value) in map) {
                val expires = value as Long
                if (expires <= now) {
                    expiredKeys.add(key)
                }
            }

            for (key in expiredKeys) {
                map.remove(key)
            }
        }
    }

    /**
     * Keeps input order; an empty list gives an empty result.
     */
    fun filterAllowed(list: ImmutableList<*>): ArrayList<Candidate> {
        // elapsedRealtime counts from boot, so stored expiry times must use the same clock.
        val now = SystemClock.elapsedRealtime()

        // Lapsed exclusions are purged first, so a candidate whose exclusion has expired is kept.
        removeExpired(now, workGenerationalId as MutableMap<Any?, Any?>)
        removeExpired(now, stoppedEvent as MutableMap<Any?, Any?>)

        val out = ArrayList<Candidate>()

        for (i in 0 until list.size) {
            val c = list[i] as Candidate
            // Skip candidates whose location or priority is currently excluded
            if (!(workGenerationalId as Map<Any?, Any?>).containsKey(c.location) &&
                !(stoppedEvent as Map<Any?, Any?>).containsKey(c.priority)) {
                out.add(c)
            }
        }

        return out
    }

    /**
     * Needs the kind-11 fields: the ReentrantLock in layoutPlayListType guards the roots list.
     */
    fun onPageLoaded(view: WebView, url: String?) {
        val f = AdsWrapper.instance
        if (f != null && f.isReady()) {
            val loadFlags = (f.state as AdsState).loadFlags
            if (loadFlags != null) {
                loadFlags.pageLoaded = true
            }
        }

        val lock = layoutPlayListType as ReentrantLock
        lock.lock()
        // Only the first entry whose webView equals view gets the url; any later match is left
        // unchanged.
        for (item in roots as ArrayList<TrackedWebView>) {
            if (item.webView == view) {
                item.url = url
                break
            }
        }
        lock.unlock()

        val tracker = stoppedEvent
        // qids stays null when stoppedEvent is null, as after the kind-11 constructor, and then
        // nothing is posted.
        var qids: ArrayList<String>? = null
        if (tracker != null) {
            qids = ArrayList()
            // runBlocking holds the calling thread until CollectIdsJob finishes, so qids is
            // complete before it is posted.
            runBlocking(block = CollectIdsJob(url, qids, null, 0))
        }

        if (qids != null) {
            Handler(Looper.getMainLooper()).post(androidx.fragment.app.g_2(qids as MutableList<Any?>, 1))
        }
    }

    /**
     * Needs workGenerationalId to be a RoomDatabase, and returns only the first matching row, or
     * null when none matches.
     */
    fun getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        val _statement = RoomSQLiteQuery.e(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")

        if (id.workSpecId == null) {
            _statement.bindNull(1)
        } else {
            // Placeholders are 1-based: index 1 is work_spec_id and index 2 is generation.
            _statement.bindString(1, id.workSpecId)
        }

        _statement.bindLong(2, id.generation.toLong())

        (this.workGenerationalId as RoomDatabase).assertNotSuspendingTransaction()

        val _cursor = CoroutineLauncher.query(this.workGenerationalId as RoomDatabase, _statement, false)
        try {
            // getColumnIndexOrThrow throws when a column is absent instead of returning -1.
            val _cursorIndexOfWorkSpecId = CursorUtils.getColumnIndexOrThrow(_cursor, "work_spec_id")
            val _cursorIndexOfGeneration = CursorUtils.getColumnIndexOrThrow(_cursor, "generation")
            val _cursorIndexOfSystemId = CursorUtils.getColumnIndexOrThrow(_cursor, "system_id")

            return if (_cursor.moveToFirst()) {
                // A NULL work_spec_id column is read as null, so the returned SystemIdInfo may
                // carry a null id.
                val _tmpWorkSpecId: String?

                if (_cursor.isNull(_cursorIndexOfWorkSpecId)) {
                    _tmpWorkSpecId = null
                } else {
                    _tmpWorkSpecId = _cursor.getString(_cursorIndexOfWorkSpecId)
                }

                val _tmpGeneration = _cursor.getInt(_cursorIndexOfGeneration)

                val _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)

                SystemIdInfo(_tmpWorkSpecId, _tmpGeneration, _tmpSystemId)
            } else {
                null
            }
        } finally {
            // Runs on the row path, the no-row path and when reading throws, so the cursor and
            // statement are always released.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Needs the RoomDatabase in workGenerationalId and the insertion adapter in stoppedEvent. If
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back; otherwise
     * it commits.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        (this.workGenerationalId as RoomDatabase).assertNotSuspendingTransaction()

        (this.workGenerationalId as RoomDatabase).beginTransaction()

        try {
            (this.stoppedEvent as EntityInsertionAdapter<SystemIdInfo>).insert(info)

            (this.workGenerationalId as RoomDatabase).setTransactionSuccessful()
        } finally {
            (this.workGenerationalId as RoomDatabase).endTransaction()
        }
    }

    /**
     * Throws ClassCastException unless workGenerationalId holds a LinearLayout.
     */
    override fun getRoot(): View {
        return workGenerationalId as LinearLayout
    }

    /**
     * Needs the Context constructor, so that roots is the InflateThread. The request carries this
     * router as inflater, the layout id, a null parent and lastEvent as callback.
     */
    fun requestInflate(layoutRes: Int, lastEvent: androidx.core.app.h_2) {
        // Reuse a pooled request when one is available
        var request = (roots as InflateThread).requestPool.acquire() as InflateRequest?
        if (request == null) {
            // An empty pool yields null, so a fresh request is built and each call enqueues
            // exactly one request.
            request = InflateRequest()
        }
        request.inflater = this
        request.resid = layoutRes
        request.parent = null
        request.callback = lastEvent

        val thread = roots as InflateThread
        try {
            thread.queue.put(request)
        } catch (e: InterruptedException) {
            throw RuntimeException("Failed to enqueue async inflate request", e)
        }
    }

    /**
     * Zero allowed candidates give null and one gives that candidate, with no draw or caching.
     */
    fun pickWeightedCandidate(candidates: ImmutableList<*>): Candidate? {
        val allowed = filterAllowed(candidates)
        val totalAfter = allowed.size

        if (totalAfter < 2) {
            return Iterables.getFirst(allowed, null)
        }

        // The grouping loop collects only the leading run of candidates equal in priority to the
        // first, so it depends on this sort putting equal priorities together.
        allowed.sortWith(IndexedComparator(5))

        val filteredRotations = mutableListOf<Pair<String, Int>>()
        val originalCpm = allowed[0].priority

        for (i in 0 until allowed.size) {
            val b2 = allowed[i]
            if (originalCpm == b2.priority) {
                // Group the candidates sharing the top priority; the group is the cache key
                filteredRotations.add(Pair(b2.location, b2.weight))
            } else {
                break
            }
        }

        // A group of one is returned without caching or a random draw.
        if (filteredRotations.size == 1) {
            return allowed[0]
        }

        // The key is the list of (location, weight) pairs; ArrayList and Pair compare by content,
        // so the same group in the same order returns the earlier pick.
        val cachedResult = (this.roots as MutableMap<Any?, Any?>)[filteredRotations] as Candidate?
        if (cachedResult != null) {
            return cachedResult
        }

        // The group is the leading prefix of the sorted list, so its size bounds the sublist.
        val resultList = allowed.subList(0, filteredRotations.size)
        var total = 0
        for (i in 0 until resultList.size) {
            total += resultList[i].weight
        }

        val number = this.layoutPlayListType as Random
        // nextInt needs total > 0 and gives r in [0, total). With weights 3, 1, 6 the total is 10:
        // r 0–2 picks the first, r 3 the second and r 4–9 the third.
        val r = number.nextInt(total)
        var lIdx = 0
        var sum = 0
        while (lIdx < resultList.size) {
            val `fun` = resultList[lIdx]
            sum += `fun`.weight
            if (r < sum) break
            lIdx++
        }

        // If no running sum passes r, the loop ends past the group and the last member is used.
        val res = if (lIdx < resultList.size) {
            resultList[lIdx]
        } else {
            Iterables.getLast(resultList)
        }

        (this.roots as MutableMap<Any?, Any?>)[filteredRotations] = res
        // The pick is stored under the group key, so later calls with the same group skip the
        // draw.
        return res
    }

    // Forwards track and screen payloads to the integration when the tracking plan allows it
    fun routeEvent(event: BasePayload) {
        // identify, alias and group are not routed: each is passed to Checks.reject and then a
        // NullPointerException is thrown.
        when (event.type()) {
            BasePayload.Type.identify -> {
                Checks.reject(event)
                throw NullPointerException()
            }
            BasePayload.Type.alias -> {
                Checks.reject(event)
                throw NullPointerException()
            }
            BasePayload.Type.group -> {
                Checks.reject(event)
                throw NullPointerException()
            }
            BasePayload.Type.track -> {
                val track = event as TrackPayload
                // The key names this router's integration; settings come from roots, and the sink
                // is stoppedEvent.
                val key = this.workGenerationalId as String
                val settings = this.roots as y_2
                val integrations: i0_2? = track.c("integrations")
                var trackPlan: i0_2? = null
                val plan: i0_2? = settings.c("plan")
                if (plan != null) {
                    trackPlan = plan.c("track")
                }

                val enabled: Boolean
                // With no track plan, only the payload's own integrations decide.
                if (Utils.isNullOrEmpty(trackPlan)) {
                    enabled = t_2.b(integrations, key)
                } else {
                    // The event's plan entry is looked up under track.d("event").
                    val eventPlan: i0_2? = trackPlan!!.c(track.d("event"))
                    if (Utils.isNullOrEmpty(eventPlan)) {
                        if (!Utils.isNullOrEmpty(integrations)) {
                            enabled = t_2.b(integrations, key)
                        } else {
                            // With neither a plan entry nor payload integrations, the "__default"
                            // entry decides: an empty default, a true f("enabled") on it, or the
                            // key "Segment.io" lets the event through.
                            val defaultPlan: i0_2? = trackPlan.c("__default")
                            enabled = Utils.isNullOrEmpty(defaultPlan) ||
                                defaultPlan!!.f("enabled") ||
                                "Segment.io" == key
                        }
                    } else if (!eventPlan!!.f("enabled")) {
                        // An event whose plan entry fails f("enabled") reaches only the
                        // "Segment.io" key.
                        enabled = "Segment.io" == key
                    } else {
                        // Plan integrations go in first and the payload's own integrations second,
                        // and the merged result decides.
                        val merged = i0_2()
                        val planIntegrations: i0_2? = eventPlan.c("integrations")
                        if (!Utils.isNullOrEmpty(planIntegrations)) {
                            merged.putAll(planIntegrations!!)
                        }
                        merged.putAll(integrations!!)
                        enabled = t_2.b(merged, key)
                    }
                }

                // Track payloads that are not enabled are dropped without any signal.
                if (enabled) {
                    (this.stoppedEvent as e0_2).b(track)
                }
            }
            BasePayload.Type.screen -> {
                val screen = event as ScreenPayload
                val key = this.workGenerationalId as String
                // Screen payloads skip the tracking plan; only their own integrations decide.
                if (t_2.b(screen.c("integrations"), key)) {
                    (this.stoppedEvent as e0_2).b(screen)
                }
            }
            else -> throw AssertionError("unknown type " + event.type())
        }
    }
}
