/*
 * Lookup key for a session; as a data class, its equality and hashing cover every field, including
 * the session id.
 */
package tech.solnovia.sdk

data class SessionKey(
    val clientKey: String,
    val userId: String,
    val sessionId: String?,
    val clientBrand: String?,
    val environmentType: EnvironmentType,
    val jurisdictionArea: XpointSdkApi.JurisdictionArea? = null,
)
