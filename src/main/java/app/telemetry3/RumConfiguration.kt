/*
 * Pairs an application id with the feature configuration it goes with.
 */
package app.telemetry3

import platform.FeatureConfiguration

data class RumConfiguration(
    val applicationId: String,
    val featureConfiguration: FeatureConfiguration
)
