/*
 * Reads the data-collection timeout feature as seconds, defaulting to 12 seconds.
 */
package tech.solnovia.sdk

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal val ClientConfig?.dataCollectionTimeout: Duration
    get() = (this?.getIntFeature("data-collection-timeout") ?: 12).seconds
