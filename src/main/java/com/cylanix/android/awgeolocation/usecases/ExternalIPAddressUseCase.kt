/*
 * Checks that the device's external IP address still matches the IP stored with the JWT, and
 * invalidates the current region's geolocation when the lookup fails or the two differ. The
 * instance registers itself on the bus when it is built and reacts to connectivity changes,
 * connection-info responses and geolocation status changes. On reconnect it asks for connection
 * info at once, unless a VelveTec request is in progress. In that case it posts a sticky
 * pending-check marker, and a later VERIFIED status runs the deferred check. A successful response
 * is reposted as ResolvedExternalIPAddress, which this same class compares with the stored JWT IP.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.api.IGeolocationApiNetworkClient
import com.cylanix.android.awgeolocation.docs.ConnectionInfoDoc
import com.cylanix.android.awgeolocation.events.GeolocationAPIError
import com.cylanix.android.awgeolocation.events.InvalidateCurrentGeolocation
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.events.ResolvedExternalIPAddress
import com.cylanix.android.awgeolocation.events.StickyVelveTecInProgress
import com.cylanix.android.awgeolocation.events.StickyPendingExternalIPAddressCheck
import com.cylanix.android.awgeolocation.velvetec.LocationStatus
import com.cylanix.android.awgeolocation.logging.ErrorEvent
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.network.DeviceConnectivityEvent
import com.cylanix.android.awgeolocation.retrofit.OnFailedResponse
import com.cylanix.android.awgeolocation.retrofit.OnSuccessfulResponse
import com.cylanix.android.awgeolocation.store.ILocationStore
import com.cylanix.android.awgeolocation.store.IRegionStore

import app.eventbus2.EventBusKeyed
import app.eventbus2.Subscribe

class ExternalIPAddressUseCase(
        private val bus: EventBusKeyed,
        private val locationStore: ILocationStore,
        private val regionStore: IRegionStore,
        private val apiNetworkClient: IGeolocationApiNetworkClient,
        private val logHandler: ILogHandler) {

    companion object {
        const val TAG = "ExternalIPAddressUseCase"
    }

    init {
        // Registering in the constructor makes every subscriber below live as soon as the instance
        // exists.
        bus.register(this)
    }

    @Subscribe(genericClass = ConnectionInfoDoc::class)
    fun on(e: OnFailedResponse<ConnectionInfoDoc>) {
        bus.post(LogEvent("Received IP Address", mapOf("IP" to "FAILED")))

        // A failed lookup is treated like a mismatch. The error is logged under the request's
        // flow, and the geolocation for the current region is then invalidated.
        logHandler.log(ErrorEvent.RETRIEVE_IP, GeolocationAPIError(e.httpErrorCode, e.authStatus, e.errorBody, e.exception), e.requestFlowIdentifier)
        bus.post(LogEvent("ConnectionInfoDoc", mapOf("message" to "Failed to check IP: Invalidating Current Session")))
        bus.post(InvalidateCurrentGeolocation(regionStore.region, e.requestFlowIdentifier))
    }

    @Subscribe(genericClass = ConnectionInfoDoc::class)
    fun on(e: OnSuccessfulResponse<ConnectionInfoDoc>) {
        bus.post(LogEvent("Received IP Address", mapOf("IP" to e.body.ipAddress)))

        // The comparison happens in the ResolvedExternalIPAddress subscriber, which receives the
        // request's flow identifier.
        bus.post(ResolvedExternalIPAddress(e.body.ipAddress, e.requestFlowIdentifier))
    }

    @Subscribe
    fun on(e: DeviceConnectivityEvent) {
        bus.post(LogEvent(e.toString()))
        // Disconnect events are only logged.
        if (e.isConnected) {
            // Defer the IP check until the running VelveTec request has finished
            if (bus.getStickyEvent(StickyVelveTecInProgress::class.java) != null) {
                bus.post(LogEvent("DeviceConnectivityEvent", mapOf("message" to "External IP Check: Waiting For Current VelveTec To Finish")))
                bus.postSticky(StickyPendingExternalIPAddressCheck)
            } else {
                callConnectionInfoIfNeeded()
            }
        }
    }

    @Subscribe
    fun on(e: ResolvedExternalIPAddress) {
        val ipAddress = e.ipAddress
        val jwtIpAddress = locationStore.JWTIPAddress
        // With no stored JWT IP, nothing is compared or logged. Otherwise, an equal address logs a
        // match, and a different one logs both addresses and invalidates the session.
        jwtIpAddress?.let {
            if (ipAddress != jwtIpAddress) {
                bus.post(LogEvent("ResolvedExternalIPAddress", mapOf("message" to "IP Mismatch: Invalidating Current Session", "IP" to ipAddress, "JWTIP" to jwtIpAddress)))
                bus.post(InvalidateCurrentGeolocation(regionStore.region, e.flowIdentifier))
            } else {
                bus.post(LogEvent("ResolvedExternalIPAddress", mapOf("message" to "IP Address Match")))
            }
        }
    }

    @Subscribe
    fun on(e: GeolocationStatusChange) {
        when(e.status) {
            LocationStatus.IN_PROGRESS -> {
                // A new request clears any check queued earlier. Only a connectivity event that
                // arrives during this request queues a new one.
                bus.removeStickyEvent(StickyPendingExternalIPAddressCheck::class.java)
                bus.postSticky(StickyVelveTecInProgress(e.region, e.product))
            }
            LocationStatus.VERIFIED -> {
                bus.removeStickyEvent(StickyVelveTecInProgress::class.java)

                // The pending marker is removed before the call, so a queued check runs only once
                // per VERIFIED status.
                if (bus.getStickyEvent(StickyPendingExternalIPAddressCheck::class.java) != null) {
                    bus.removeStickyEvent(StickyPendingExternalIPAddressCheck::class.java)
                    callConnectionInfoIfNeeded()
                }
            }
            else -> {
                bus.removeStickyEvent(StickyPendingExternalIPAddressCheck::class.java)
                bus.removeStickyEvent(StickyVelveTecInProgress::class.java)
            }
        }
    }

    private fun callConnectionInfoIfNeeded() {
        // Without both a JWT and its IP there is nothing to compare, so no request is sent. The
        // answer arrives asynchronously through the OnSuccessfulResponse and OnFailedResponse
        // subscribers.
        if (locationStore.JWT != null && locationStore.JWTIPAddress != null) {
            apiNetworkClient.getConnectionInfo()
        }
    }

}
