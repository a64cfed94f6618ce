/*
 * Builds and holds the Android side of the SDK (device identity, permission checks, attestation,
 * location and an OkHttp-backed API client) and exposes them through the CommonSdkServices
 * contract. One process-wide instance lives in the companion's AtomicReference. updateInstance
 * must run before getInstance, which otherwise throws IllegalArgumentException. The companion's
 * lastIntentRef is shared with every AndroidEnvironment built here, so an intent stored by
 * saveLastGpsIntent is visible to whichever instance reads it.
 */
package tech.solnovia.sdk

import android.content.Context
import android.content.Intent
import android.provider.Settings

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.time.Duration

import kotlinx.coroutines.delay

import app.logging2.LoggingBase

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.config
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient



import tech.solnovia.currentTimestamp
import tech.solnovia.data.LocationReceiver
import tech.solnovia.sdk.location.XpointLocationProvider

/**
 * Class that holds references to the implementation of all components of the Xpoint Android SDK
 */
class XpointSdkServices(
    context: Context,
    safetyNetApiKey: () -> String,
    private val xpointLocationProvider: XpointLocationProvider
) : CommonSdkServices {

    /**
     * The application context is used so that services held in a static reference don't retain a
     * caller's Activity.
     */
    internal val appContext = context.applicationContext

    private val aaidProvider = AaidProvider(appContext, xpointLocationProvider)
    internal val permissionChecker = PermissionChecker(appContext)

    /**
     * The fused location client is created on first access, not during construction.
     */
    internal val locationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }


    /**
     * A name-based UUID built from the UTF-8 bytes of ANDROID_ID, so the same ANDROID_ID always
     * gives the same id. It is computed once, on first read.
     */
    private val deviceId by lazy {
        LocationReceiver.getLocationPendingIntent(appContext)

        val bytes = Settings.Secure.getString(
            appContext.contentResolver, Settings.Secure.ANDROID_ID
        ).byteInputStream(Charset.forName("utf8")).readBytes()
        UUID.nameUUIDFromBytes(bytes).toString()
    }



    /**
     * Passing the property reference lets the provider read deviceId only when it needs it,
     * instead of forcing it at construction.
     */
    private val attestationStatusProvider = AttestationStatusProvider(appContext, ::deviceId)

    override val currentTimeMillis: () -> Long = ::currentTimestamp

    override val delayWrapper: suspend (Duration) -> Unit = ::delay

    /**
     * createEngine runs during construction, so each instance gets its own engine factory with the
     * 30-second timeouts.
     */
    override val xpointApi: XpointApiImpl = XpointApiImpl(currentTimeMillis, createEngine())

    /**
     * lastIntentRef belongs to the companion, so every instance receives the same reference.
     */
    val androidEnvironment = AndroidEnvironment(aaidProvider,
        "app name",
        appContext,
        permissionChecker,
        attestationStatusProvider,
        ::deviceId,
        currentTimeMillis,
        xpointLocationProvider,
        lastIntentRef)

    private fun createEngine(): HttpClientEngineFactory<OkHttpConfig> {
        val clientConfig: OkHttpClient.Builder.() -> Unit = {
            retryOnConnectionFailure(true)
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
        }

        // OkHttpConfig.config runs the engine's own client settings first and these after them,
        // so the timeouts override the defaults.
        return OkHttp.config {
            config(clientConfig)
        }
    }

    override val clientConfigService: ClientConfigService? = null

    override val environment = androidEnvironment

    fun subscribeLocationUpdates(updateIntervalMS: Long, fastestUpdateIntervalMS: Long) {
        xpointLocationProvider.subscribeLocationUpdates(updateIntervalMS, fastestUpdateIntervalMS)
    }

    fun unsubscribeLocationUpdates() {
        xpointLocationProvider.unsubscribeLocationUpdates()
    }

    fun updateAndroidEnvironmentGPS(intent: Intent) {
        androidEnvironment.updateGps(intent)
    }


    companion object : LoggingBase() {

        /**
         * The value is in seconds and applies to both the connect and the read timeout.
         */
        private const val TIMEOUT = 30L

        /**
         * updateInstance replaces any earlier instance without releasing it. get and set are
         * visible across threads.
         */
        private val instance = AtomicReference<XpointSdkServices>()
        private val lastIntentRef = AtomicReference<Intent>()

        @JvmStatic
        fun getInstance(): XpointSdkServices {
            return requireNotNull(instance.get()) {
                "The Xpoint SDK is not initialized! Make sure to call init before calling other methods."
            }
        }

        /**
         * Returns null until updateInstance has been called, instead of throwing.
         */
        @JvmStatic
        fun getInstanceUnsafe(): XpointSdkServices? = instance.get()

        @JvmStatic
        fun updateInstance(services: XpointSdkServices) {
            instance.set(services)
        }

        /**
         * Passing null clears the stored intent.
         */
        fun saveLastGpsIntent(intent: Intent?) {
            lastIntentRef.set(intent)
        }

    }

}
