/*
 * Retry settings: attempt cap, delay bounds and the factor applied to each successive delay.
 */
package app.experiment2

internal data class BackoffConfig(val attempts: Long = 8L, val min: Long = 500L, val max: Long = 10000L, val scalar: Float = 1.5f)
