/*
 * Registers the biometrics method handler with the plugin registry as soon as the plugin is built,
 * and exposes one lazily created shared instance.
 */
package biometrics

import app.plugins.PluginRegistry2
import continuation.CoreStorageBundle
import di.CoreIoC
import auth.availability.AvailabilityChecker

class BiometricsPlugin(
    private val pluginRegistry: PluginRegistry2,
    private val biometricsPlugin: BiometricsMethodHandler,
    getBiometricsAvailabilityUseCase: CoreStorageBundle,
    private val coreIoc: CoreIoC
) : BiometricsContract, AvailabilityChecker {

    init {
        // The pages' account-biometrics calls reach the handler through the plugin registry.
        pluginRegistry.addPlugin(biometricsPlugin)
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so this happens once.
         */
        val instanceLazy: Lazy<BiometricsPlugin> = lazy(BiometricsPluginProvider)
    }
}
