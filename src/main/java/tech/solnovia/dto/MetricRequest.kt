/*
 * Serializable batch of metric items tied to one check request and client.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

@Serializable
data class MetricRequest(
    val checkRequestId: String,
    val clientInfo: ClientInfo,
    val metrics: List<MetricItem>
)
