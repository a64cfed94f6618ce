/*
 * Builds a Logger whose handler is chosen from the sample rate and the bundling flags. The choices
 * are the createHandler result, a g_2 built from the service name, both combined in an of.a_2, or
 * k2.l_2. The logs feature is looked up on the core by name, and its implementation is passed to
 * createHandler, which reads its endpoint and its c value.
 */
package app.logs

import app.label.Preconditions
import ie.o_2
import logging.AudienceType
import logging.LogLevel2
import reporting.f_2
import reporting.g_2

class LogsBuilder() {
    var serviceName: String? = null
    var customEndpointUrl: String? = null
    var bundleWithLogs = false
    var bundleWithTraces = false

    val sdkCore: be.d_2 = yd.b_2.a(null) as be.d_2

    var networkInfoEnabled = true
    var userLogsEnabled = true
    val sampleRate: Float = 100f

    val sizeLimit: Int = -1

    fun build(): Logger {
        val feature = sdkCore.f("logs")
        val featureImpl = feature?.let { (it as o_2).b as lf.e_2 }
        // With bundleWithLogs set, createHandler's result is combined with a g_2 whose name is
        // serviceName, then the core's service name, then "unknown".
        val remoteLogger: f_2 = if (sampleRate > 0) {

            if (bundleWithLogs) {
                of.a_2(
                    arrayOf<f_2>(
                        createHandler(sdkCore, featureImpl),
                        g_2(serviceName ?: sdkCore.getService() ?: "unknown")
                    )
                )

            } else createHandler(sdkCore, featureImpl)

        } else {
            if (bundleWithLogs) g_2(serviceName ?: sdkCore.getService() ?: "unknown")
            else k2.l_2()
        }

        return Logger(remoteLogger)
    }

    fun createHandler(
        core: be.d_2,
        feature: lf.e_2?
    ): f_2 {

        // With no logs feature, an error is logged for the user audience and k2.l_2 is returned,
        // so build() still produces a Logger.
        if (feature == null) {
            Preconditions.log(
                core.i(),
                LogLevel2.ERROR,
                AudienceType.USER,
                LogsMessages.featureMissing,
                null,
                false
            )
            return k2.l_2()
        }

        // A set customEndpointUrl takes precedence over the feature's endpoint, and the resolver
        // gets serviceName or, when that is null, the core's service name.
        val resolvedEndpointUrl = customEndpointUrl ?: feature.e
        val logsEndpointUrlResolver = mf.a_2(serviceName ?: core.getService())

        val handler = of.e_2(
            resolvedEndpointUrl,
            logsEndpointUrlResolver,
            core,
            feature.c,
            bundleWithTraces,
            networkInfoEnabled,
            userLogsEnabled,
            gf.c_2(sampleRate),
            sizeLimit
        )


        return handler
    }

}
