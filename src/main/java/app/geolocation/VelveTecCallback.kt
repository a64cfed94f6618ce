/*
 * Receives outcomes from the geolocation SDK and reports them to the app. Each final outcome
 * (passed, rejected or location failure) is wrapped in a VelveTecResult, turned into JSON with
 * Gson and passed to resultListener when one is set. SDK log events go to a logger that
 * beginLogging builds. setResultCallback must be called to register this object with the SDK.
 * beginLogging must run before logEvent, since datadogLogger is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package app.geolocation

import android.content.Context
import app.analytics3.PerformanceTracer
import app.bridge2.AppListener
import app.casino.AnalyticsEventParser
import app.casino.CasinoContextHolder
import app.casino.settings.CasinoSettingsStore
import app.logs.LogsBuilder
import app.logs.Logger
import com.valtavik.template.bll.velvetec.model.VelveTecPayload
import com.valtavik.template.bll.velvetec.model.VelveTecRejection
import com.valtavik.template.bll.velvetec.model.VelveTecResult
import com.valtavik.template.bll.velvetec.model.ResultType
import com.cylanix.android.awgeolocation.IAWGeolocation
import com.cylanix.android.awgeolocation.IAWGeolocationCallback
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.callbackdata.GeolocationRejection
import com.cylanix.android.awgeolocation.logging.LogLevel
import com.cylanix.android.awgeolocation.logging.LoggerConfig
import com.google.gson.Gson

/**
 * Turns each SDK outcome into a VelveTecResult, serializes it with Gson and hands the JSON string
 * to resultListener.
 */
class VelveTecCallback(
    awUtils: AnalyticsEventParser,
    val casinoAppConfig: CasinoSettingsStore,
    val geolocationSDK: IAWGeolocation,
    context: Context,
    private val performanceTracker: PerformanceTracer,
    private val velveTecLogger: CasinoContextHolder,
    private val gson: Gson
) : IAWGeolocationCallback {

    /**
     * Null means results are still built and logged but delivered to no one; the listener gets the
     * JSON string, not the result object.
     */
    var resultListener: VelveTecListener2? = null
    lateinit var datadogLogger: Logger

    /** Makes this the SDK's callback: nothing else hands the SDK its outcomes' receiver. */
    fun setResultCallback() {
        geolocationSDK.setCallback(this)
    }

    /**
     * Of the three outcomes, only this one stops the wrapper_velvetec_check trace and puts the
     * SDK's jwt into the payload; region and product are not used.
     */
    override fun geolocationPassed(region: String, product: String, jwt: String) {
        AppListener.logDebug("AWGeolocation geolocationPassed")
        performanceTracker.stopTrace("wrapper_velvetec_check")
        val result = VelveTecResult(
            ResultType.VELVETEC_PASSED,
            VelveTecPayload(jwt)
        )
        val json = gson.toJson(result)
        resultListener?.velveTecFinished(json)

        velveTecLogger.casinoConfig.getGcMessage()

        AppListener.logDebug("AWGeolocation geolocation passed")
    }

    /**
     * The SDK's log level is mapped to its Android level and forwarded along with the attributes,
     * unchanged.
     */
    override fun logEvent(eventName: String, logLevel: LogLevel, attributes: Map<String, Any>) {
        datadogLogger.logMessage(logLevel.androidLogLevel, eventName, attributes)
        AppListener.logDebug("Geolocation Event: $eventName with attributes: $attributes")
    }

    override fun geolocationRejected(
        region: String,
        product: String,
        rejection: GeolocationRejection
    ) {
        // The rejection's message and troubleshooters are copied into a VelveTecRejection so they
        // reach the listener inside the JSON; the same JSON is also written to the app's error
        // log.
        val result = VelveTecResult(
            ResultType.VELVETEC_REJECTED,
            VelveTecPayload(
                "",
                VelveTecRejection(
                    message = rejection.message,
                    troubleshooters = rejection.troubleshooters
                )
            )
        )
        val json = gson.toJson(result)
        resultListener?.velveTecFinished(json)

        velveTecLogger.casinoConfig.getGcMessage()

        AppListener.logErrorMessage("AWGeolocation geolocation rejected json: $json")
    }

    override fun locationFailure(
        headlineTitle: String?,
        title: String?,
        errorType: GeolocationError
    ) {
        // Both titles are dropped and only the GeolocationError is serialized, so the listener
        // learns the error type but not the headline or title text.
        val result = VelveTecResult(
            ResultType.LOCATION_FAILURE,
            VelveTecPayload(
                "",
                error = errorType
            )
        )
        val json = gson.toJson(result)
        resultListener?.velveTecFinished(json)

        velveTecLogger.casinoConfig.getGcMessage()

        AppListener.logErrorMessage("AWGeolocation location failure json: $json")
    }

    /**
     * In-progress updates are only logged and never reach resultListener.
     */
    override fun locationInProgress(headlineTitle: String?, title: String?) {
        AppListener.logDebug("AWGeolocation locationInProgress")
    }

    override fun beginLogging(loggerConfig: LoggerConfig, tags: Map<String, String>) {
        // Each call builds a new logger, so tags added to an earlier one are lost.
        // LogsBuilder has no RUM switch: loggerConfig.bundleWithRumEnabled has nothing to set.
        datadogLogger = LogsBuilder().apply {
            bundleWithLogs = loggerConfig.logcatLogsEnabled
            bundleWithTraces = loggerConfig.bundeWithTraceEnabled
            networkInfoEnabled = loggerConfig.networkInfoEnabled
            customEndpointUrl = loggerConfig.loggerName
            serviceName = loggerConfig.serviceName
        }.build()

        // Each tag becomes one string joined by a colon and is appended to the new logger's tags;
        // for example, key env and value prod give env:prod.
        for (pair in tags) {
            val string = pair.key as String + ":" + pair.value as String
            datadogLogger.tags.add(string)
        }

        AppListener.logDebug("DataDog logger set up")
    }
}
