package tech.solnovia.sdk.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.DeadObjectException

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import gps.GPSUtil

import java.io.IOException

import kotlin.coroutines.suspendCoroutine

import app.logging2.Logger

import tech.solnovia.data.LocationReceiver
import tech.solnovia.dto.CollectionError
import tech.solnovia.sdk.PermissionChecker

/**
 * Location provider built on the fused location client. Subscription problems are recorded in
 * error rather than thrown.
 */
class GoogleXpointLocationProvider(private val appContext: Context) : XpointLocationProvider {

    /**
     * Created lazily, so building the provider does not touch Play services until updates are
     * requested or removed.
     */
    private val locationProvider by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }

    override var error: String? = null
        private set

    override suspend fun getAdvertisingInfoTask(
        context: Context,
        logger: Logger,
        logInfoId: (String?) -> Unit
    ): Pair<String, Boolean>? = suspendCoroutine { continuation ->
        continuation.resumeWith(
            runCatching {
                logger._debug("Starting getAdvertisingInfoTask")
                // getAdvertisingIdInfo blocks, and the lookup runs on the calling coroutine's
                // thread, so it must not be called from the main thread.
                val adTaskResult = AdvertisingIdClient.getAdvertisingIdInfo(context)
                logInfoId(adTaskResult?.id)
                Pair(adTaskResult.id, adTaskResult.isLimitAdTrackingEnabled)
            }.onFailure { e ->
                if (e !is DeadObjectException) {
                    logger._error(e.message.orEmpty(), e)
                }
            }.recoverCatching { e ->
                // I/O and repairable errors give no info, unavailable services an empty id
                when (e) {
                    is IOException, is GooglePlayServicesRepairableException -> null
                    is DeadObjectException, is GooglePlayServicesNotAvailableException -> Pair("", true)
                    else -> throw e
                }
            }
        )
    }

    override fun handleLocationBroadcast(intent: Intent): List<Location> {
        val result = LocationResult.extractResult(intent)
        val isMissingLocations = LocationResult.hasResult(intent)
        // Locations are returned only when the intent carries a LocationResult; any other intent
        // gives an empty list, never null.
        if (isMissingLocations && LocationResult.extractResult(intent)?.locations != null)
            return result?.locations ?: emptyList()
        return emptyList()
    }

    @SuppressLint("InlinedApi")
    override fun isLocationEnabled(context: Context): Boolean =
        with(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager) {
            // Both checks must pass, so network-only location counts as disabled.
            return@with GPSUtil.isEnabled(this) && isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    override fun serviceAvailability(context: Context, logger: Logger) =
        try {
            // Only the not-available exception is caught and logged; anything else thrown here
            // reaches the caller.
            GoogleApiAvailability.getInstance()
                .verifyGooglePlayServicesIsAvailable(context, GOOGLE_PLAY_SERVICES_VERSION)
        } catch (e: GooglePlayServicesNotAvailableException) {
            logger.logErrorWithThrowable("Google play services unavailable", e)
        }

    @SuppressLint("MissingPermission")
    override fun subscribeLocationUpdates(updateIntervalMS: Long, fastestUpdateIntervalMS: Long) {
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, updateIntervalMS
        ).setMinUpdateIntervalMillis(fastestUpdateIntervalMS).build()

        // Reset on every call. A disabled GPS is recorded but the request is still made, and a
        // permission error overwrites it.
        error =
            if (!isLocationEnabled(appContext)) "Location Service/ GPS is disabled in device" else null

        with(PermissionChecker(appContext)) {
            if (hasLocationPermissions) {
                try {
                    locationProvider.requestLocationUpdates(
                        locationRequest,
                        LocationReceiver.getLocationPendingIntent(appContext),
                    )
                } catch (throwable: SecurityException) {
                    // Permission can be revoked between the check and the request.
                    error = "Error creating location service" + throwable.message
                }
            } else {
                error = CollectionError.DENIED.description
            }
        }

    }

    override fun unsubscribeLocationUpdates() {
        // The same PendingIntent identifies the subscription to remove.
        locationProvider.removeLocationUpdates(LocationReceiver.getLocationPendingIntent(appContext))
    }

    companion object {
        private const val GOOGLE_PLAY_SERVICES_VERSION = 13000000
    }

}
