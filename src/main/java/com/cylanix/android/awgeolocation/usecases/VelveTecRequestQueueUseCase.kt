package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.events.AppInForeground
import com.cylanix.android.awgeolocation.events.VelveTecFailure
import com.cylanix.android.awgeolocation.events.GeopacketAvailable
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.velvetec.FailedToGenerateGeoPacket
import com.cylanix.android.awgeolocation.logging.ErrorEvent
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.InfoEvent
import app.eventbus2.StickyEventBus2
import app.eventbus2.Subscribe

/**
 * Stores and serializes VelveTec requests on the event bus and posts ExecuteVelveTecRequest events when queued RequestVelveTecGeolocation events
 * are ready to execute.
 */
class VelveTecRequestQueueUseCase(
    val bus: StickyEventBus2,
    val logHandler: ILogHandler
) {

    /**
     * Set while a request runs or waits; while true, every new request goes to the single pending
     * slot instead of starting. It is cleared only when executePendingRequest finds no pending
     * request.
     */
    private var shouldHoldRequests = false
    private var pendingRequest: RequestVelveTecGeolocation? = null

    init {
        bus.register(this)
    }

    @Subscribe
    fun on(event: RequestVelveTecGeolocation) {
        // Background means no sticky AppInForeground event is stored on the bus.
        val appInBackground = bus.getStickyEvent(AppInForeground::class.java) == null
        val requestExecuting = bus.getStickyEvent(ExecuteVelveTecRequest::class.java)

        if (shouldHoldRequests || appInBackground) {  //requests are held or app is in background, add request to queue
            // A request is dropped only if it matches the one held in the sticky
            // ExecuteVelveTecRequest. Otherwise it is queued, even when that sticky is absent.
            if (requestExecuting != null && requestExecuting.request.matchesRequest(event)) {
                bus.post(LogEvent("RequestVelveTecGeolocation",
                    mapOf("message" to "Matching request already in progress, discarding new request with reason ${event.flowIdentifier.reason}")))
                return
            }
            // There is one slot, so a newer held request replaces any earlier pending one.
            pendingRequest = event
            bus.post(LogEvent("RequestVelveTecGeolocation", mapOf("message" to "Held in queue")))
        } else {  //there are no holds and the app is in foreground, start executing this request
            shouldHoldRequests = true
            // If a sticky ExecuteVelveTecRequest still exists, the event is reposted. Because
            // shouldHoldRequests is now true, the repost takes the holding branch, where it is
            // either discarded as a match or queued.
            requestExecuting?.let { bus.post(event) } ?: bus.postSticky(ExecuteVelveTecRequest(event, event.flowIdentifier))
        }
    }

    @Subscribe
    fun on(event: VelveTecResponse) {
        // The sticky is cleared first so that executePendingRequest sees no running request and
        // can start the queued one.
        bus.removeStickyEvent(ExecuteVelveTecRequest::class.java)

        when (val responseEvent = event.responseEvent) {
            is VelveTecFailure -> logHandler.log(ErrorEvent.VELVETEC_RESPONSE, responseEvent, responseEvent.flowIdentifier)
            is FailedToGenerateGeoPacket -> logHandler.log(ErrorEvent.VELVETEC_BLANK_TOKEN, responseEvent.flowIdentifier)
            is GeopacketAvailable -> logHandler.log(InfoEvent.GEOPACKET_RETURNED, responseEvent.flowIdentifier)
        }

        // The finished request's responseEvent is forwarded only in the NO_REQUEST case. In the
        // other two cases it is logged but not posted.
        val status = executePendingRequest()
        when (status) {
            PendingRequestStatus.NO_REQUEST -> {
                bus.post(LogEvent("VelveTecResponse", mapOf("message" to "Queue empty, returning response event")))
                bus.post(event.responseEvent)
            }
            PendingRequestStatus.EXISTS_BUT_NOT_EXECUTING -> {
                bus.post(LogEvent("VelveTecResponse", mapOf("message" to "Cannot run queued request, app is in background")))
            }
            PendingRequestStatus.EXECUTING -> {
                bus.post(LogEvent("VelveTecResponse", mapOf("message" to "Running queued request")))
            }
        }
    }

    @Subscribe
    fun on(event: AppInForeground) {
        // The event is passed in so it counts as foreground even if no sticky AppInForeground is
        // found.
        executePendingRequest(event)
    }

    @Subscribe
    fun on(event: VelveTecExceptionThrown) {
        // An exception ends the running request just as a response does, so the sticky is cleared
        // and the queue is advanced.
        bus.removeStickyEvent(ExecuteVelveTecRequest::class.java)
        bus.post(LogEvent("VelveTec Exception", mapOf("exception" to "${event.exception.message}")))
        executePendingRequest()
    }

    private fun executePendingRequest(appInForegroundEvent: AppInForeground? = null): PendingRequestStatus {
        // Foreground holds if either the passed event is non-null or a sticky AppInForeground
        // exists.
        val appInForeground = appInForegroundEvent != null || bus.getStickyEvent(AppInForeground::class.java) != null
        val executingRequest = bus.getStickyEvent(ExecuteVelveTecRequest::class.java)
        // A local copy lets the mutable field be smart-cast to non-null below.
        val pendingRequest = pendingRequest

        return if (pendingRequest == null) {
            shouldHoldRequests = false
            PendingRequestStatus.NO_REQUEST
        } else {
            // Holding stays on while a request is pending, even when it cannot start yet.
            shouldHoldRequests = true

            // Starting a request needs both foreground and no running request. For example, a
            // request pending in the background waits until an AppInForeground event triggers this
            // method again.
            if (appInForeground && executingRequest == null) {
                this.pendingRequest = null
                bus.postSticky(ExecuteVelveTecRequest(pendingRequest, pendingRequest.flowIdentifier))

                PendingRequestStatus.EXECUTING
            } else PendingRequestStatus.EXISTS_BUT_NOT_EXECUTING
        }
    }

    /**
     * These values tell the VelveTecResponse handler whether to forward the response or only log.
     */
    enum class PendingRequestStatus {
        EXECUTING, EXISTS_BUT_NOT_EXECUTING, NO_REQUEST
    }
}
