/*
 * Serializable value that bundles a client key, a deny request, an environment type and a host.
 */
package tech.solnovia.sdk

import kotlinx.serialization.Serializable
import tech.solnovia.dto.ClientSideDenyRequest

@Serializable
public data class ClientSideDeny(
    val clientKey: String,
    val request: ClientSideDenyRequest,
    val environmentType: EnvironmentType,
    val host: String
)
