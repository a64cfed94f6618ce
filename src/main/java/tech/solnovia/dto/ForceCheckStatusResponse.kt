/*
 * Serializable result of a force-check job: debug info, job id and status, plus optional check
 * data, jwt, jurisdiction, user and client ids, and coordinates.
 */
package tech.solnovia.dto

import kotlinx.serialization.Serializable

/**
 * Fields after jobStatus default to null, so kotlinx decoding accepts input that omits them.
 */
@Serializable
data class ForceCheckStatusResponse(
    val debugInfo: DebugInfo,

    val jobId: String,

    val jobStatus: ForceCheckStatus,

    val data: CheckStatus? = null,

    val jwt: String? = null,

    val jurisdictionArea: JurisdictionArea? = null,

    val userId: String? = null,

    val clientId: String? = null,

    val country: String? = null,

    val state: String? = null,

    val latitude: Double? = null,

    val longitude: Double? = null
)
