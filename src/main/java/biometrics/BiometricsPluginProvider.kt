/*
 * Supplies BiometricsModule's plugin as the initializer for BiometricsPlugin.instanceLazy.
 */
package biometrics

import factory.BiometricsModule

object BiometricsPluginProvider : () -> BiometricsPlugin {
    override fun invoke(): BiometricsPlugin = BiometricsModule.biometricsPlugin.value
}
