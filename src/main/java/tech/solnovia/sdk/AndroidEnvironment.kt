package tech.solnovia.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.measureTimedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.logging2.LoggingBase
import strings.DotVisibilityTask
import tech.solnovia.data.AppItemsProvider
import tech.solnovia.data.CellInfoCapturer
import tech.solnovia.data.DeviceItemProvider
import tech.solnovia.data.WifiInfoCapturer
import tech.solnovia.db.LocationInfo
import tech.solnovia.dto.CollectionError
import tech.solnovia.dto.DeviceInfo
import tech.solnovia.dto.GpsItem
import tech.solnovia.dto.MetricType
import tech.solnovia.sdk.location.XpointLocationProvider

class AndroidEnvironment constructor(

    private val aaidProvider: AaidProvider,
    appName: String,
    private val appContext: Context,
    private val permissionChecker: PermissionChecker,
    private val attestationStatusProvider: AttestationStatusProvider,
    private val deviceIdProvider: () -> String,
    currentTimeMillis: () -> Long,
    private val xpointLocationProvider: XpointLocationProvider,
    private val lastIntentRef: AtomicReference<Intent>

): Environment(
    appName,
    DotVisibilityTask.string(-13695368657083L),
    DotVisibilityTask.string(-13729728395451L),
    currentTimeMillis
) {

    companion object: LoggingBase() {}

    private fun actualizeGpsFromIntent(intent: Intent) {
        val locations = xpointLocationProvider.handleLocationBroadcast(intent)
        val gpsSet = locations.map {
            with(LocationInfo) { it.toLocationInfo().toLocationItem(DotVisibilityTask.string(-14829240023227L)) }
        }.toSet()
        // Kept so actualizeGps can refill a stale repository from the last broadcast without
        // waiting.
        prevGps.set(gpsSet)
        collectedData.update(
            gpsItems = gpsSet,
            fromBroadcast = true,
            error = xpointLocationProvider.error,
        )
    }

    private fun actualizeGpsFromLastIntentRef() {
        lastIntentRef.get()?.let { last ->
            actualizeGpsFromIntent(last)
            // The pending intent is cleared after it is applied, so later calls do not apply it
            // again.
            lastIntentRef.set(null)
        }
    }

    internal fun updateGps(intent: Intent) {
        actualizeGpsFromIntent(intent)
        // Each broadcast-driven update asks for a send to be scheduled if a callback is
        // registered.
        scheduleSendCallbackRef.value?.invoke()
    }

    fun updateWifi() {
        val (wifiSet, wifiError) = wifiInfoCapturer.getWiFiItems()
        collectedData.update(
            wifiItems = wifiSet,
            fromBroadcast = true,
            error = wifiError
        )
        scheduleSendCallbackRef.value?.invoke()
    }

    /**
     * Starts a Wi-Fi scan early so results may already be available at the first update.
     */
    override fun init() {
        wifiInfoCapturer.startScan()
    }

    // Device info collectors
    private val wifiManager by lazy { ContextCompat.getSystemService(appContext, WifiManager::class.java) }
    private val telephonyManager by lazy { ContextCompat.getSystemService(appContext, TelephonyManager::class.java) }
    private val connectivityManager by lazy { ContextCompat.getSystemService(appContext, ConnectivityManager::class.java) }

    private val cellInfoCapturer by lazy {
        CellInfoCapturer(
            telephonyManager = telephonyManager,
            permissionChecker = permissionChecker,
        )
    }

    private val wifiInfoCapturer by lazy {
        WifiInfoCapturer(
            context = appContext,
            wifiManager = wifiManager,
            permissionChecker = permissionChecker,
        )
    }

    private val appItemsProvider by lazy {
        AppItemsProvider(
            appContext
        )
    }

    private val deviceItemProvider by lazy {
        DeviceItemProvider(
            appContext,
            aaidProvider,
            attestationStatusProvider,
            connectivityManager
        )
    }

    /**
     * Starts empty, so the first actualizeGps waits up to its timeout for a broadcast.
     */
    private val prevGps = AtomicReference<Set<GpsItem>>(setOf())

    /**
     * Connect timeout is 1500 ms. Any exception, including a DNS or connect failure, yields false.
     */
    private fun canReach(address: String, port: Int): Boolean = runCatching {
        val socket = Socket()
        socket.connect(InetSocketAddress(address, port), 1500)
        socket.close()
        true
    }.getOrElse {
        false
    }

    /**
     * Probes port 53 with a TCP connect. A successful connect counts as internet access.
     */
    private fun isConnectedToInternet(): Boolean = canReach(DotVisibilityTask.string(-15409060608187L), 53)

    private suspend fun waitSoonExpectedGps(gpsRepo: InMemoryRepo<GpsItem>) {
        var now = currentTimeMillis()
        val newestGpsItemTimestamp = gpsRepo.newestItemTimestamp()
        val expirationTs = newestGpsItemTimestamp + 10.seconds.inWholeMilliseconds
        var timeToWait = expirationTs - now

        // Waits only when the newest GPS item expires within the next 1 to 2999 ms. For example,
        // with newest at 0 and now at 8500, expiry is 10000 and timeToWait is 1500, so it polls
        // until a newer item arrives or now passes 10500.
        if (timeToWait in 1..< 3.seconds.inWholeMilliseconds) {
            logger.logWarn(DotVisibilityTask.string(-14288074143931L) + timeToWait + DotVisibilityTask.string(-14404038260923L))

            // busy wait with check
            while (gpsRepo.newestItemTimestamp() == newestGpsItemTimestamp && expirationTs + 500 > now) {
                delay(200)
                now = currentTimeMillis()
            }
        }
    }

    override suspend fun actualizeGps(
        workPeriod: Duration,
        metricCollector: MetricCollector,
        timeout: Duration,
    ) {
        // Without location permission the GPS items are cleared and DENIED is reported, so no
        // waiting takes place.
        if (!permissionChecker.hasLocationPermissions) {
            collectedData.update(
                gpsItems = setOf(),
                fromBroadcast = true,
                error = CollectionError.DENIED.description
            )
            return
        }
        actualizeGpsFromLastIntentRef()
        var xpointLocationProviderError: String? = null
        // The cached broadcast set is used only when the repository is stale for this work period.
        // Otherwise nothing is written.
        if (collectedData.gpsItemsRepo.isOutdated(currentTimeMillis(), workPeriod)) {
            var gpsSet = prevGps.get()
            if (gpsSet.isEmpty()) {
                // gpsSet is reassigned inside the timed block, so after a timeout it keeps the
                // last value read, usually empty, and the TIMEOUT error is reported with it.
                val (res, tt) = measureTimedValue() {
                    // this code will block with given timeout waiting for at least one gps
                    val res = withTimeoutOrNull(timeout) {
                        while(gpsSet.isEmpty()) {
                            delay(200)
                            actualizeGpsFromLastIntentRef()
                            gpsSet = prevGps.get()
                        }
                        logger.logInfo(DotVisibilityTask.string(-9018149271739L))
                        gpsSet
                    }
                    if (res == null) {
                        logger.logInfo(DotVisibilityTask.string(-14962384009403L))
                        xpointLocationProviderError = CollectionError.TIMEOUT.description
                    }
                }
                logger.logInfo(DotVisibilityTask.string(-15095527995579L) + tt)
                collectedData.update(
                    gpsItems = gpsSet,
                    fromBroadcast = true,
                    error = xpointLocationProviderError
                )
            } else {
                collectedData.update(
                    gpsItems = gpsSet,
                    fromBroadcast = true,
                    error = xpointLocationProviderError
                )
            }
        } else {
            logger.logDebug(DotVisibilityTask.string(-14833534990523L))
        }
    }

    override val deviceInfo: DeviceInfo get() =
        DeviceInfo(
            android.os.Build.BRAND,
            android.os.Build.MODEL,
            android.os.Build.VERSION.RELEASE,
            android.os.Build.VERSION.SDK_INT,
        )

    override fun serialNumber(): String = deviceIdProvider()

    override fun osVersion(): String = android.os.Build.VERSION.RELEASE

    override val adId: String?
        get() = runBlocking {
            withContext(Dispatchers.IO) {
                aaidProvider.getAaid()
            }
        }

    override suspend fun updateCoordinateInfo(workPeriod: Duration, metricCollector: MetricCollector, timeout: Duration) {
        actualizeGpsFromLastIntentRef()
        val now = currentTimeMillis()
        // refreshed while waiting below
        var checkTs = now

        val wifiItemsRepo = collectedData.wiFiItemsRepo
        val gpsItemsRepo = collectedData.gpsItemsRepo

        val wifiItemsOutdated = wifiItemsRepo.isOutdated(now, workPeriod)

        // A new scan is started only when Wi-Fi data is stale for this work period.
        if (wifiItemsOutdated) {
            wifiInfoCapturer.startScan()
        }

        // The pre-wait runs only for a 10-second work period, matching the 10-second expiry used
        // in waitSoonExpectedGps.
        if (workPeriod == 10.seconds) {
            waitSoonExpectedGps(gpsItemsRepo)
        }
        // Judged against the start time `now`, not the time after the pre-wait, so the metric
        // checks below refer to staleness at entry.
        val gpsItemsOutdated = gpsItemsRepo.isOutdated(now, workPeriod)

        if (gpsItemsOutdated || wifiItemsOutdated) {
            withTimeoutOrNull(timeout) {
                // busy wait for up to 2 seconds (200*10)
                var waitCounter = 0
                // First loop stops once both sources are fresh, or after 10 polls of 200 ms (about
                // 2 s). The second loop continues only while both are stale, bounded by the outer
                // timeout.
                while (
                    (gpsItemsRepo.isOutdated(checkTs, workPeriod) || wifiItemsRepo.isOutdated(checkTs, workPeriod)) &&
                    waitCounter < 10
                ) {
                    delay(200)
                    waitCounter++
                    checkTs = currentTimeMillis()
                }
                // additional busy wait while both gps and wifi are outdated
                while (gpsItemsRepo.isOutdated(checkTs, workPeriod) && wifiItemsRepo.isOutdated(checkTs, workPeriod)) {
                    delay(200)
                    checkTs = currentTimeMillis()
                }
            }
        }

        // Durations are recorded only for sources that were stale on entry, measured from that
        // entry time.
        if (wifiItemsOutdated) {
            metricCollector.measureDurationTillNow(MetricType.WIFI_COLLECTION_TIME, now)
        }
        if (gpsItemsOutdated) {
            metricCollector.measureDurationTillNow(MetricType.GPS_COLLECTION_TIME, now)
        }

        val (wifiItems, wifiInfoCapturerError) = wifiInfoCapturer.getWiFiItems()
        val (cellItems, cellInfoCapturerError) = metricCollector.measureTime(MetricType.CELL_COLLECTION_TIME) {
            cellInfoCapturer.getCellItems()
        }

        collectedData.update(
            wifiItems = wifiItems,
            error = wifiInfoCapturerError,
        )

        collectedData.update(
            cellItems = cellItems,
            error = cellInfoCapturerError?.description,
        )
    }

    override fun setNetworkAvailabilityCallback(networkAvailabilityChanged: (Boolean) -> Unit): Result<() -> Unit> = kotlin.runCatching {
        val networkCallback = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // onReceive runs on the main thread. The blocking socket probe is launched on the
                // default dispatcher instead, so the callback is invoked off the main thread.
                GlobalScope.launch {
                    val isConnected = isConnectedToInternet()
                    networkAvailabilityChanged(isConnected)
                }
            }
        }
        appContext.registerReceiver(
            networkCallback,
            IntentFilter(DotVisibilityTask.string(-15559384463547L)),
        )
        // The returned lambda unregisters the receiver. If registration throws, the Result holds
        // the failure and nothing is registered.
        return@runCatching  {
            appContext.unregisterReceiver(networkCallback)
            Unit
        }
    }

    override suspend fun updateDeviceInfo(appScanNeeded: Boolean, metricCollector: MetricCollector) {
        val appItems = if (appScanNeeded) {
            // App items are collected only when a scan is requested. Otherwise null is passed to
            // update.
            metricCollector.measureTimeA(MetricType.APP_COLLECTION_TIME) {
                appItemsProvider.getAppItems()
            }
        } else {
            null
        }

        // Device item collection runs on the IO dispatcher.
        val deviceItem = withContext(Dispatchers.IO) {
            metricCollector.measureTime(MetricType.DEVICEINFO_COLLECTION_TIME) {
                deviceItemProvider.getDeviceItem()
            }
        }
        // Only non-null errors are kept, each prefixed by its source before joining.
        val errors = listOfNotNull(
            xpointLocationProvider.error?.let { DotVisibilityTask.string(-13751203231931L) + it },
            wifiInfoCapturer.getWiFiItems().second?.let { DotVisibilityTask.string(-13802742839483L) + it }
        )
        collectedData.update(
            appItems = appItems,
            deviceItem = setOf(deviceItem),
            fromBroadcast = true,
            error = errors.joinToString(DotVisibilityTask.string(-13858577414331L))
        )
    }

}
