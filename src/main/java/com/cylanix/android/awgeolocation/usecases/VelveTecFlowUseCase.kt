/*
 * Runs a geolocation flow driven by events on a keyed bus. A GeolocateUser with a valid session
 * becomes a StartGeolocation built from the latest region, session and product area. That request
 * is checked for location services and permissions, and then a status change is posted that
 * carries a FindLastSuccessfulJWT lookup. A NoSuccessfulJWTFound or GeolocationAboutToExpire
 * trigger turns the latest StartGeolocation into a StartVelveTecGeolocation, which asks for a
 * license. When that license agrees with the current region, session and product area, a
 * RequestVelveTecGeolocation is emitted. Failures go to the optional callback in callbackStore,
 * and the chains share the first session subject and sessionStore's session checks.
 */
package com.cylanix.android.awgeolocation.usecases

import app.eventbus2.EventBusKeyed
import io.reactivex.Observable
import app.tuple.Quadruple
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.config.ProductAreaChangedEvent
import com.cylanix.android.awgeolocation.events.CurrentGeolocationInvalidated
import com.cylanix.android.awgeolocation.events.FindLastSuccessfulJWT
import com.cylanix.android.awgeolocation.events.FindLicenseEvent
import com.cylanix.android.awgeolocation.events.FindLastKnownGeolocationStatus
import com.cylanix.android.awgeolocation.events.GeolocateUser
import com.cylanix.android.awgeolocation.events.GeolocationAboutToExpire
import com.cylanix.android.awgeolocation.events.LicenseAvailable
import com.cylanix.android.awgeolocation.events.LocationPermissionsNotGrantedErrorIGTReporter
import com.cylanix.android.awgeolocation.events.LocationServicesOffErrorIGTReporter
import com.cylanix.android.awgeolocation.events.Logout
import com.cylanix.android.awgeolocation.events.NoSessionGeoFailure
import com.cylanix.android.awgeolocation.events.NoSuccessfulJWTFound
import com.cylanix.android.awgeolocation.events.RegionAvailable
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.events.SessionAvailable
import com.cylanix.android.awgeolocation.events.StartVelveTecGeolocation
import com.cylanix.android.awgeolocation.events.StartGeolocation
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlag
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlagValue
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.velvetec.LocationStatus
import com.cylanix.android.awgeolocation.logging.DetailedInfoEvent
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.InfoEvent
import com.cylanix.android.awgeolocation.permissions.IAppStateProvider
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.xpoint.IXpointManager
import io.reactivex.SdkUtilsRxSinkStickySubject
import io.reactivex.SdkUtilsRxSinkSubject
import io.reactivex.SdkUtilsRxSourceSubject
import java.util.concurrent.TimeUnit

/**
 * Building an instance subscribes every chain in init, so the bus starts driving the flow as soon
 * as this object exists.
 */
class VelveTecFlowUseCase(
    private val bus: EventBusKeyed,
    private val config: IAppStateProvider,
    private val sessionStore: IGeolocationSessionStore,
    private val callbackStore: ICallbackStore,
    private val logHandler: ILogHandler,
    private val featureFlagManager: IFeatureFlagManager,
    private val xpointManager: IXpointManager
) {

    /**
     * Internal and reassignable, unlike the other sources. Only a logout replaces it, and the
     * chains keep reading the subject they were built with.
     */
    internal var session = SdkUtilsRxSourceSubject(bus, SessionAvailable::class.java).subject()
    private val license = SdkUtilsRxSourceSubject(bus, LicenseAvailable::class.java).subject()
    private val regionAvailable = SdkUtilsRxSourceSubject(bus, RegionAvailable::class.java).subject()
    private val productAreaChanged = SdkUtilsRxSourceSubject(bus, ProductAreaChangedEvent::class.java).subject()
    private val velvetecUser = SdkUtilsRxSourceSubject(bus, StartVelveTecGeolocation::class.java).subject()
    private val retryGeolocation = SdkUtilsRxSourceSubject(bus, CurrentGeolocationInvalidated::class.java).subject()
    private val geolocateUser = SdkUtilsRxSourceSubject(bus, GeolocateUser::class.java).subject()
    private val startGeolocation = SdkUtilsRxSourceSubject(bus, StartGeolocation::class.java).subject()
    private val geolocationAboutToExpire = SdkUtilsRxSourceSubject(bus, GeolocationAboutToExpire::class.java).subject()
    private val noJWTfound = SdkUtilsRxSourceSubject(bus, NoSuccessfulJWTFound::class.java).subject()
    private val logout = SdkUtilsRxSourceSubject(bus, Logout::class.java).subject()

    private val findLastKnownLocationStatus = SdkUtilsRxSinkSubject<FindLastKnownGeolocationStatus>(bus)
    /**
     * These sinks carry the same event types that some of the sources above read, on the same bus.
     * For example, a StartVelveTecGeolocation given to attemptVelveTecUser has the same type that
     * velvetecUser reads, which lets one chain's output feed a later chain.
     */
    private val attemptGeolocateUser = SdkUtilsRxSinkSubject<GeolocateUser>(bus)
    private val attemptVelveTecUser = SdkUtilsRxSinkSubject<StartVelveTecGeolocation>(bus)
    private val findLicense = SdkUtilsRxSinkSubject<FindLicenseEvent>(bus)
    /**
     * StartGeolocation output goes to a sticky sink. The no-JWT chain reads the latest
     * StartGeolocation only through withLatestFrom, so no JWT trigger can pass before one has been
     * seen.
     */
    private val requestGeolocation = SdkUtilsRxSinkStickySubject<StartGeolocation>(bus)
    private val requestVelveTecGeolocation = SdkUtilsRxSinkStickySubject<RequestVelveTecGeolocation>(bus)

    /**
     * Holds every product area except Unknown. A start request whose current product area is
     * Unknown is rejected with a failure callback rather than dropped silently.
     */
    private val validProductAreas = ProductArea.values().filter { it != ProductArea.Unknown }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must stay
     * below the source and sink fields, because the chains read them while subscribing.
     */
    init {

        on_retry_geolocation_when_region_available_try_to_geolocate_user()
        on_find_geolocation_with_no_session_send_error()
        on_find_geolocation_with_session_then_start_geolocation_flow()
        on_start_geolocation_flow_check_location_services_and_permissions_then_attempt_get_jwt_from_cache()
        on_no_successful_jwt_then_attempt_geolocation()
        on_try_to_geolocate_user_find_requested_region_license()
        on_all_criteria_met_request_geolocation_with_velvetec()

        // Several Logout events within one second give a single "Logout" log event, sent one
        // second after the last of them.
        logout.debounce(1, TimeUnit.SECONDS).doOnNext {
            callbackStore.callback?.logEvent("Logout")
        }.subscribe()

        // A fresh session subject takes the next session. The chains stay joined to the first one;
        // logout clears the session store, so they drop their triggers until the next session is set.
        logout.subscribe {
            session = SdkUtilsRxSourceSubject(bus, SessionAvailable::class.java).subject()
            // The flag is read again at logout, so Xpoint is stopped only if the flag is enabled
            // at that moment.
            if (featureFlagManager.getFeatureFlagValue(FeatureFlag.ShadowRequestsWithXp) == FeatureFlagValue.ENABLED) {
                xpointManager.stopXpoint()
            }
        }

    }

    // Starts the Xpoint shadow request when enabled; never stops the flow
    private fun callXpoint(region: String, sessionId: String, productArea: ProductArea): Boolean {
        // The flag is read on each call, so a change to it applies to the next StartGeolocation
        // that passes both location checks.
        if (featureFlagManager.getFeatureFlagValue(FeatureFlag.ShadowRequestsWithXp) == FeatureFlagValue.ENABLED) {
            xpointManager.startXpoint(region, sessionId, productArea)
        }
        return true
    }

    /**
     * Final step of the flow. It joins a license with the latest region, session, product area and
     * VelveTec start request, and emits RequestVelveTecGeolocation only when they all agree.
     */
    private fun on_all_criteria_met_request_geolocation_with_velvetec() {
        // Each LicenseAvailable drives this chain. The other four sources contribute only their
        // latest value. Nothing is emitted until all four have emitted at least once, so a license
        // that arrives earlier is dropped, and so is one that arrives while no session is set.
        license.filter {
            sessionStore.hasSession()
        }.withLatestFrom(
            regionAvailable, session, productAreaChanged, velvetecUser
        ) { l, r, s, pa, g ->
            FlowDataLicenseCriteriaMatcher(
                l, r.region, s, pa.currentProductArea, g
            )
        }.filter {
            // All five checks must hold. Region, session id and product area are compared across
            // the license, the latest VelveTecGeolocation request, and the current region,
            // session and product area.
            val regionsMatch = it.geolocation.region == it.region
            // Worked case: the license and the VelveTec request both name region A, but the
            // current region is B. Then regionsMatch and licenseNameMatches are both false, so
            // isValid is false and no request is emitted.
            val licenseNameMatches = it.license.region == it.region
            val sessionIdMatches = it.geolocation.sessionId == it.session.sessionId
            val currentProductArea = it.productArea
            val productAreaMatches = it.geolocation.productArea == currentProductArea
            val licenseProductAreaMatches = it.license.productArea == currentProductArea
            val isValid = (regionsMatch
                    && licenseNameMatches
                    && sessionIdMatches
                    && productAreaMatches
                    && licenseProductAreaMatches
                    )

            if (!isValid) {
                // A mismatch is reported to the callback as a failure only while no
                // ExecuteVelveTecRequest sticky event is on the bus. Otherwise it is only logged
                // as INVALID_LICENSE, and the flow stops without a callback.
                if (bus.getStickyEvent(ExecuteVelveTecRequest::class.java) == null) {
                    // The failure uses the request's region, product code and flow identifier. The
                    // detail text lists each check through Map.toString, e.g.
                    // "{regionMatchesAttemptGeo=true, regionMatchesLicense=false, ...}".
                    callbackStore.callback?.locationFailureWithFlowIdentifier(
                        it.geolocation.region,
                        it.geolocation.productArea.code,
                        GeolocationError.MissingData(
                            """Geolocation Criteria Not Met
                    |${mapOf(
                                "regionMatchesAttemptGeo" to regionsMatch.toString(),
                                "regionMatchesLicense" to licenseNameMatches.toString(),
                                "productMatchesAttemptGeo" to productAreaMatches.toString(),
                                "productMatchesLicense" to licenseProductAreaMatches.toString(),
                                "sessionIdMatches" to sessionIdMatches.toString()
                            )}
                            """.trimMargin()
                        ),
                        it.geolocation.flowIdentifier
                    )
                } else {
                    // The log entry uses the license's flow identifier, while the failure callback
                    // above uses the request's.
                    logHandler.log(
                        InfoEvent.INVALID_LICENSE,
                        it.license.flowIdentifier,
                        IAttributeProvider {
                            mapOf(
                                "regionMatchesAttemptGeo" to regionsMatch.toString(),
                                "regionMatchesLicense" to licenseNameMatches.toString(),
                                "productMatchesAttemptGeo" to productAreaMatches.toString(),
                                "productMatchesLicense" to licenseProductAreaMatches.toString(),
                                "sessionIdMatches" to sessionIdMatches.toString()
                            )
                        }
                    )
                }
            }
            // Reporting happens as a side effect inside the filter, so each rejected combination
            // is reported exactly once before it is dropped.
            isValid
        }.map {
            // The flow identifier comes from the VelveTecGeolocation request, not the license, so
            // callbacks stay tied to the flow that asked for it.
            RequestVelveTecGeolocation(
                it.region,
                it.license.license,
                it.session.userId,
                it.session.sessionId,
                it.geolocation.region,
                it.productArea,
                it.geolocation.flowIdentifier,
                featureFlagManager
            )
        }.subscribe(requestVelveTecGeolocation)
    }

    /**
     * Reads the same GeolocateUser stream as the next chain but tests the opposite session
     * condition, so a request normally takes exactly one of the two branches. Here the flow
     * identifier is carried into NoSessionGeoFailure, which is posted to the bus.
     */
    private fun on_find_geolocation_with_no_session_send_error() {
        geolocateUser
        .filter {
            !sessionStore.hasValidSession()
        }.map {
            NoSessionGeoFailure(
                it.flowIdentifier
            )
        }.subscribe {
            bus.post(it)
        }
    }

    private fun on_find_geolocation_with_session_then_start_geolocation_flow() {
        geolocateUser.filter {
            // Runs before the session test, so every GeolocateUser is logged here, including those
            // the no-session chain handles.
            callbackStore.callback?.logEvent(
                "GeolocateUser",
                mapOf(
                    "id" to it.flowIdentifier.flowUUID
                )
            )
            // If region, session or product area has not been emitted yet, withLatestFrom drops
            // the request with no callback at all.
            sessionStore.hasValidSession()
        }.withLatestFrom(regionAvailable, session, productAreaChanged) { findLocation, rs, s, p ->
            Quadruple(rs.region, s.sessionId, p.currentProductArea, findLocation.flowIdentifier)
        }.map {
            StartGeolocation(
                region = it.first,
                sessionId = it.second,
                productArea = it.third,
                flowIdentifier = it.fourth
            )
        }.filter {
            // Worked case: with current product area Unknown, contains returns false. The callback
            // then gets MissingData listing "{productArea=Unknown}", and nothing reaches
            // requestGeolocation.
            val isValid = validProductAreas.contains(it.productArea)
            if (!isValid) {
                callbackStore.callback?.locationFailureWithFlowIdentifier(
                    it.region, it.productArea.code,
                    GeolocationError.MissingData(
                        """Start Geolocation Product Area Invalid
                        |${mapOf("productArea" to it.productArea.toString())}""".trimMargin()
                    ),
                    it.flowIdentifier
                )
            }
            isValid
        }.subscribe(requestGeolocation)
    }

    /**
     * Restarts VelveTec from the latest StartGeolocation when a trigger's region and session match
     * the current region and session. If they don't match, it reports a failure instead.
     */
    private fun on_no_successful_jwt_then_attempt_geolocation() {
        val noJWTFoundMapper = noJWTfound.map { FlowDataFoundGeolocation(
            sessionId = it.sessionId,
            region = it.region,
            product = it.product
        ) }
        val geolocationAboutToExpireMapper = geolocationAboutToExpire.map {
            FlowDataFoundGeolocation(
                sessionId = it.sessionId,
                region = it.region,
                product = it.product
            )
        }
        // A missing cached JWT and an about-to-expire geolocation both restart VelveTec in the
        // same way, so both are mapped to one shape first.
        // Triggers that arrive while no session is set (after a logout) are dropped.
        Observable.merge(
            noJWTFoundMapper,
            geolocationAboutToExpireMapper
        ).filter {
            // Triggers that arrive before any StartGeolocation, region or session has been emitted
            // are dropped by withLatestFrom without a callback.
            sessionStore.hasSession()
        }.withLatestFrom(
            startGeolocation, regionAvailable, session
        ) { foundGeolocation, findGeolocation, r, s ->
            Quadruple(foundGeolocation, findGeolocation, r.region, s)
        }.filter {
            // All four checks compare against the current region and session id. Worked case: the
            // trigger names session s1 while the current session is s2. Then foundSessionIdMatches
            // is false and a failure is sent with the trigger's region and product and the
            // StartGeolocation's flow identifier.
            val foundRegionMatches = it.first.region == it.third
            val foundSessionIdMatches = it.first.sessionId == it.fourth.sessionId
            val findRegionMatches = it.second.region == it.third
            val findSessionIdMatches = it.second.sessionId == it.fourth.sessionId
            val isValid = (foundRegionMatches
                    && foundSessionIdMatches
                    && findRegionMatches
                    && findSessionIdMatches)
            if (!isValid) {
                callbackStore.callback?.locationFailureWithFlowIdentifier(
                    it.first.region, it.first.product,
                    GeolocationError.MissingData("""No JWT, Criteria Not Met
                    |${mapOf(
                        "foundRegionMatches" to foundRegionMatches.toString(),
                        "foundSessionIdMatches" to foundSessionIdMatches.toString(),
                        "findRegionMatches" to findRegionMatches.toString(),
                        "findSessionIdMatches" to findSessionIdMatches.toString()
                    )}
                            """.trimMargin()
                    ),
                    it.second.flowIdentifier
                )
            }
            isValid
        }.map {
            // Only the StartGeolocation data goes on. The trigger served just as the signal and as
            // the thing that was checked.
            it.second
        }.map {
            // Passed to attemptVelveTecUser, which carries the StartVelveTecGeolocation type that
            // velvetecUser reads. That request then drives the license lookup and the final
            // criteria match.
            StartVelveTecGeolocation(
                region = it.region,
                sessionId = it.sessionId,
                productArea = it.productArea,
                flowIdentifier = it.flowIdentifier
            )
        }.subscribe(attemptVelveTecUser)
    }


    /**
     * Turns a CurrentGeolocationInvalidated back into a GeolocateUser with the same flow
     * identifier, so the flow re-enters at its first step. It does so only when the invalidated
     * license name equals the current region and the session is valid. Retries that arrive before
     * any region is available are dropped.
     */
    private fun on_retry_geolocation_when_region_available_try_to_geolocate_user() {
        retryGeolocation.withLatestFrom(regionAvailable) { retryData, region ->
            retryData to region
        }.filter {
            it.first.licenseName == it.second.region && sessionStore.hasValidSession()
        }.map {
            it.first.flowIdentifier
        }.map {
            GeolocateUser(it)
        }.subscribe(attemptGeolocateUser)
    }

    private fun on_start_geolocation_flow_check_location_services_and_permissions_then_attempt_get_jwt_from_cache() {
        startGeolocation.filter {
            // Logs LOCATE_USER for every StartGeolocation, with its force flag, before any check
            // can reject it.
            logHandler.log(
                DetailedInfoEvent.LOCATE_USER,
                it.flowIdentifier,
                IAttributeProvider {
                    mapOf(
                        "force" to it.flowIdentifier.force
                    )
                }
            )
            // Location services are checked first. When they are off, only NoLocationServices is
            // reported, both to the callback and as a bus event, and permissions are not checked.
            val hasLocationServices = config.hasLocationOn()
            if (!hasLocationServices) {
                callbackStore.callback?.locationFailureWithFlowIdentifier(
                    it.region,
                    it.productArea.code,
                    GeolocationError.NoLocationServices,
                    it.flowIdentifier
                )
                bus.post(LocationServicesOffErrorIGTReporter(it.flowIdentifier))
            }
            hasLocationServices
        }.filter {
            // Reached only with location services on, so a permission failure means the services
            // check has already passed.
            val hasLocationPermissions = config.hasLocationPermissions()
            if (!hasLocationPermissions) {
                callbackStore.callback?.locationFailureWithFlowIdentifier(
                    it.region,
                    it.productArea.code,
                    GeolocationError.LocationPermissions,
                    it.flowIdentifier
                )
                bus.post(LocationPermissionsNotGrantedErrorIGTReporter(it.flowIdentifier))
            }
            hasLocationPermissions
        }.filter {
            // Xpoint is started only after both location checks pass. callXpoint returns true, so
            // this filter never drops a request.
            callXpoint(it.region, it.sessionId, it.productArea)
        }.map {
            // Posts an IN_PROGRESS status for the region and product code. Its nextEvent carries
            // the FindLastSuccessfulJWT lookup, with the same region, session, product code and
            // flow identifier.
            GeolocationStatusChange(
                status = LocationStatus.IN_PROGRESS,
                region = it.region,
                product = (it.productArea).code,
                flowIdentifier = it.flowIdentifier,
                nextEvent = FindLastSuccessfulJWT(
                    it.region, it.sessionId, product = it.productArea.code, it.flowIdentifier
                )
            )
        }.subscribe {
            bus.post(it)
        }
    }

    private fun on_try_to_geolocate_user_find_requested_region_license() {
        // Each VelveTecGeolocation request asks for the license of its region and product area.
        // The license that comes back is later matched against this same request.
        velvetecUser.map {
            FindLicenseEvent(
                region = it.region,
                productArea = it.productArea,
                flowIdentifier = it.flowIdentifier
            )
        }.subscribe(findLicense)
    }
}
