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
    private val casinoAppConfig: CasinoSettingsStore,
    private val geolocationSDK: IAWGeolocation,
    context: Context,
    private val performanceTracker: PerformanceTracer,
    private val velveTecLogger: CasinoContextHolder,
    private val gson: Gson
) : IAWGeolocationCallback {

    /**
     * While this is null, outcomes are only logged and no listener receives them.
     */
    var resultListener: DotVisibilityTask? = null
    /**
     * Only beginLogging sets this, so a logEvent call before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var datadogLogger: Logger

    override fun geolocationPassed(region: String, product: String, jwt: String) {
        AppListener.logDebug("AWGeolocation geolocationPassed")
        // Only the passed outcome stops this trace.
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

    override fun logEvent(eventName: String, logLevel: LogLevel, attributes: Map<out Any, Any>) {
        datadogLogger.logMessage(logLevel.androidLogLevel, eventName, attributes)
        AppListener.logDebug("Geolocation Event: $eventName with attributes: $attributes")
    }

    override fun geolocationRejected(
        region: String,
        product: String,
        rejection: GeolocationRejection
    ) {
        // A rejection carries an empty token. The SDK message becomes the title and the
        // troubleshooters become the subTitle.
        val result = VelveTecResult(
            ResultType.VELVETEC_REJECTED,
            VelveTecPayload(
                "",
                VelveTecRejection(
                    title = rejection.message,
                    subTitle = rejection.troubleshooters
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
        // headlineTitle and title are not sent. The payload holds only an empty token and the
        // error type.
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

    override fun locationInProgress(headlineTitle: String?, title: String?) {
        AppListener.logDebug("AWGeolocation locationInProgress")
    }

    override fun beginLogging(loggerConfig: LoggerConfig, tags: Map<out Any, Any>) {
        // Each call builds a new logger, so tags added to an earlier one are lost.
        datadogLogger = LogsBuilder()
            .bundleWithLogs(enabled = loggerConfig.logcatLogsEnabled)
            .bundleWithRumEnabled(enabled = loggerConfig.bundleWithRumEnabled)
            .bundleWithTraceEnabled(enabled = loggerConfig.bundeWithTraceEnabled)
            .networkInfoEnabled(enabled = loggerConfig.networkInfoEnabled)
            .customEndpointUrl(name = loggerConfig.loggerName)
            .serviceName(service = loggerConfig.serviceName)
            .build()

        for (pair in tags) {
            // Key and value must both be Strings or the cast throws ClassCastException. For
            // example, key "env" with value "prod" gives the tag "env:prod".
            val string = pair.key as String + ":" + pair.value as String
            datadogLogger.tags.add(string)
        }

        AppListener.logDebug("DataDog logger set up")
    }
}
