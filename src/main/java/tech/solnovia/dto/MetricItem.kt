/*
 * Serializable pair of one metric kind and its Long value.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class MetricItem(
    val metric: MetricType,
    val value: Long
)
