/*
 * Holds the telemetry client settings as a data class, and its companion builds one default core
 * configuration that is shared by all readers.
 */
package app.telemetry

import app.collections.MapUtils
import app.datadog.DatadogSite
import app.shared.ConfigDefaults

data class Configuration2 constructor(
    val coreConfig: CoreConfig,
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val crashReportsEnabled: Boolean,
    val additionalConfig: Map<String, Any?>
) {

    override fun toString(): String =
        "Configuration(coreConfig=$coreConfig, clientToken=$clientToken, env=$env, variant=$variant, service=$service, crashReportsEnabled=$crashReportsEnabled, additionalConfig=$additionalConfig)"

    companion object {
        /**
         * The result is a CoreConfig, not a Configuration2, built once when the companion loads.
         */
        val DEFAULT_CONFIGURATION = run {
            // Built first so that CoreConfig gets a strategy with the fixed 1024 capacity and
            // no-op callbacks.
            val strategy = BackPressureStrategy(BackpressureMitigation.IGNORE_NEWEST)
            CoreConfig(
                false,
                false,
                MapUtils.defaultMap(),
                FunctionAdapter.MEDIUM,
                BiometricsDialogListener.AVERAGE,
                null,
                ConfigDefaults.DEFAULT_PROVIDER,
                DatadogSite.US1,
                PermissionRequest2.MEDIUM,
                strategy,
                null
            )
        }
    }
}
