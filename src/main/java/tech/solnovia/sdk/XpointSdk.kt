/*
 * Keeps a single process-wide SDK object and ties the session lifecycle to location updates and a
 * Wi-Fi scan broadcast receiver. The companion holds the application context, the stored SafetyNet
 * key and the instance, and use must supply the context before init or getInstance, which
 * otherwise throw. init picks a location provider and wraps it in a services object that becomes
 * the global services instance. It then subscribes to location, registers the receiver, applies
 * configuration values and starts the SDK. Login and checkIfInitiated subscribe again, and
 * wageringEnd or doOnNoActiveSessions stop the updates.
 */
package tech.solnovia.sdk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import co.touchlab.kermit.Severity
import app.logging2.LoggingBase
import app.logging2.LoggingRoot
import strings.StringDecoder
import tech.solnovia.data.WifiScanReceiver
import tech.solnovia.sdk.location.GoogleXpointLocationProvider
import tech.solnovia.sdk.location.XpointLocationProvider
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class XpointSdk(services: XpointSdkServices) : CommonSdk(services) {

    /**
     * Location updates stop before the base class ends wagering, which clears the subscription
     * flag so a later subscribe call can subscribe again.
     */
    override fun wageringEnd(onDone: (() -> Unit)?, onException: ((Exception) -> Unit)?) {
        unsubscribeLocationUpdates()
        return super.wageringEnd(onDone, onException)
    }

    /**
     * Replaces the stored key, then pushes values into the instance: a null client or user id
     * leaves the current value in place, while custom data is passed on even when null.
     */
    fun init(credentialProvider: CredentialProvider) {
        storedSafetyNetApiKey = credentialProvider.safetyNetApiKey

        credentialProvider.client?.also { updateClientKey(it) }
        credentialProvider.userId?.also { updateUserId(it) }
        updateCustomData(credentialProvider.customData)
    }

    /**
     * Both calls are guarded (subscribe returns when already subscribed, registration returns
     * while a receiver is held), so repeated checks add nothing twice.
     */
    override fun checkIfInitiated() {
        super.checkIfInitiated()
        subscribeLocationUpdates()
        registerWifiScanReceiver()
    }

    override fun doOnNoActiveSessions() {
        unsubscribeLocationUpdates()

        // Only when registration returned an intent is the receiver unregistered and both fields
        // cleared, which lets registerWifiScanReceiver register again.
        if (wifiManagerIntent != null) {
            (appContext ?: throw IllegalArgumentException(StringDecoder.decode(-12067576051899L))).also {
                wifiScanReceiver?.also { receiver -> it.unregisterReceiver(receiver) }
            }
            wifiManagerIntent = null
            wifiScanReceiver = null
        }
    }

    // No-op
    fun enableTimeout() {}

    override fun login(
        userId: String,
        client: String?,
        customData: String?
    ) {
        super.login(userId, client, customData)
        // Subscribing here retries the subscription when location permission was missing during
        // init.
        subscribeLocationUpdates()
    }

    @Throws(XpointSdkException::class, InterruptedException::class)
    fun suitableJurisdictionAreaTC(
        clientKey: String,
        clientBrand: String?
    ): XpointSdkApi.JurisdictionAreas? {
        val result = AtomicReference<XpointSdkApi.JurisdictionAreas?>(null)
        val failure = AtomicReference<Exception?>(null)
        // Blocks the caller until the lookup finishes on its own thread; join can throw
        // InterruptedException. A failure of the lookup is rethrown on the caller's thread.
        val thread = Thread {
            try {
                result.set(suitableJurisdictionArea(clientKey, clientBrand))
            } catch (e: Exception) {
                failure.set(e)
            }
        }
        thread.start()
        thread.join()
        // A failure takes priority over any result; otherwise the lookup's value is returned,
        // which may be null.
        failure.get()?.let { throw it }
        return result.get()
    }

    companion object : LoggingBase() {

        // No-op
        @JvmStatic
        fun enableTimeouts() {
        }

        /**
         * Set by use and read by init and the receiver code; init throws while it is null.
         */
        @Volatile
        private var appContext: Context? = null
        internal fun use(applicationContext: Context) {
            this.appContext = applicationContext
        }

        //<editor-fold desc="LocationServices">
        const val LOCATION_UPDATE_INTERVAL_MS: Long = 10 * 1000 // 10 sec
        const val LOCATION_FASTEST_UPDATE_INTERVAL_MS: Long = 10 * 1000 // 10 sec

        /**
         * Set only after the permission check passes, so without permission every call checks
         * again and returns without subscribing.
         */
        private var locationUpdatesSubscribed = AtomicBoolean(false)
        private fun subscribeLocationUpdates() {
            if (locationUpdatesSubscribed.get()) return

            val it = XpointSdkServices.getInstance()
            if (it.permissionChecker.hasLocationPermissions) {
                it.subscribeLocationUpdates(
                    LOCATION_UPDATE_INTERVAL_MS, LOCATION_FASTEST_UPDATE_INTERVAL_MS
                )
                locationUpdatesSubscribed.set(true)
            }
        }

        private fun unsubscribeLocationUpdates() {
            if (locationUpdatesSubscribed.get()) {
                XpointSdkServices.getInstance().unsubscribeLocationUpdates()
                locationUpdatesSubscribed.set(false)
            }
        }
        //</editor-fold>

        //<editor-fold desc="WiFiReceiver">
        private var wifiManagerIntent: Intent? = null
        private var wifiScanReceiver: WifiScanReceiver? = null

        // init registers the receiver; once doOnNoActiveSessions has unregistered it, the next
        // checkIfInitiated (a session starting) registers it again.
        @Synchronized
        private fun registerWifiScanReceiver() {
            if (wifiScanReceiver != null) return

            // When appContext is null the safe call skips its arguments, so no receiver is created
            // and the field stays null.
            wifiManagerIntent = appContext?.registerReceiver(
                WifiScanReceiver().also { receiver -> wifiScanReceiver = receiver },
                IntentFilter(StringDecoder.decode(-8807695874235L))
            )
        }
        //</editor-fold>

        @Volatile
        private var xpointSdk: XpointSdk? = null

        /**
         * The first call builds an instance with a decoded default key and an empty in-memory
         * configuration, and synchronization keeps concurrent getInstance callers from building
         * two.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): XpointSdk {
            return xpointSdk ?: init(
                safetyNetApiKey = StringDecoder.decode(-7471961045179L),
                configurationProvider = InMemoryConfigurationProvider()
            ).also {
                xpointSdk = it
            }
        }

        /**
         * Returns null instead of creating an instance.
         */
        internal fun getInstanceUnsafe(): XpointSdk? = xpointSdk

        @JvmStatic
        fun init(
            safetyNetApiKey: String,
            configurationProvider: ConfigurationProvider
        ): XpointSdk {
            // If an instance already exists it is logged and returned, and the new key and
            // configuration are ignored.
            xpointSdk != null && return xpointSdk!!.also {
                logger.logDebug(StringDecoder.decode(-7678119475387L))
            }

            // The key is stored before the context check, so it stays updated even when init then
            // throws.
            storedSafetyNetApiKey = safetyNetApiKey

            val appContext = appContext
                ?: throw IllegalArgumentException(StringDecoder.decode(-7781198690491L))

            // For one manufacturer a provider class is loaded by reflection through its Context
            // constructor, and any exception falls back to the Google provider. Whichever provider
            // is chosen then reports service availability to the logger.
            val locationProvider = if (Build.MANUFACTURER.lowercase(Locale.ROOT) == StringDecoder.decode(-8206400452795L)) {
                try {
                    Class.forName(StringDecoder.decode(-8236465223867L))
                        .getConstructor(Context::class.java)
                        .newInstance(appContext) as XpointLocationProvider
                } catch (e: Exception) {
                    GoogleXpointLocationProvider(appContext)
                }
            } else {
                GoogleXpointLocationProvider(appContext)
            }
                .apply { serviceAvailability(appContext, logger) }
            // The services get a reference to the property rather than its value, so they can read
            // the key as later replaced.
            val services =
                XpointSdkServices(appContext, ::storedSafetyNetApiKey, locationProvider).also {
                    // The global services must be set before subscribeLocationUpdates runs,
                    // because that method reads XpointSdkServices.getInstance().
                    XpointSdkServices.updateInstance(it)
                }
            return XpointSdk(services).also {
                // The field is assigned before configuration and start, so later init calls return
                // this same object.
                xpointSdk = it

                subscribeLocationUpdates()

                registerWifiScanReceiver()

                configurationProvider.client?.also { client -> it.updateClientKey(client) }
                configurationProvider.userId?.also { userId -> it.updateUserId(userId) }
                configurationProvider.customData?.also { customData ->
                    it.updateCustomData(
                        customData
                    )
                }
                configurationProvider.clientBrand?.also { clientBrand ->
                    it.updateClientBrand(
                        clientBrand
                    )
                }

                // init returns the instance whatever start reports, and success or failure only
                // reaches the log.
                it.start(onDone = {
                    logger.logInfo { StringDecoder.decode(-11453395728571L) }
                }, onFail = { errorMessage ->
                    logger.logError(Error(errorMessage)) { StringDecoder.decode(-9318796982459L) }
                })
            }
        }

        @JvmStatic
        fun setLoggingSeverity(severity: Severity) {
            // Sets the minimum severity on the shared writer, which affects every logger that
            // writes through it.
            LoggingRoot.writer.minSeverity.value = severity
        }

        /**
         * Reading this before init or getInstance has run throws
         * UninitializedPropertyAccessException.
         */
        @Volatile
        internal lateinit var storedSafetyNetApiKey: String

        val apiInstance: XpointSdkApi
            /**
             * Each read goes through getInstance, so the first read creates the default instance.
             */
            @JvmStatic
            get() = getInstance()


        /**
         * Decoded once when the companion is initialized.
         */
        private val BF_USER_ID = StringDecoder.decode(-12316684155067L)
        private val BF_CLIENT = StringDecoder.decode(-12351043893435L)
        private val BF_DEVICE_ID = StringDecoder.decode(-12381108664507L)
    }
}
