package app.telemetry

import app.datadog.DatadogSite
import java.net.Proxy
import okhttp3.Authenticator

/**
 * The monitoring core's settings: clear-text HTTP, developer mode, first-party hosts, batch size,
 * upload frequency, proxy and its authenticator, site, batch processing level, back pressure and
 * the upload scheduling strategy.
 */
data class CoreConfig(
    val needsClearTextHttp: Boolean,
    val enableDeveloperModeWhenDebuggable: Boolean,
    val firstPartyHostsWithHeaderTypes: Map<String, Any?>,
    val batchSize: FunctionAdapter,
    val uploadFrequency: BiometricsDialogListener,
    val proxy: Proxy?,
    val proxyAuth: Authenticator,
    val site: DatadogSite,
    val processingLevel: PermissionRequest2,
    val backpressureStrategy: BackPressureStrategy,
    val uploadSchedulerStrategy: Any?
)
