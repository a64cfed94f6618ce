/*
 * Applies a login request to the SDK's stored references. It checks the user id, then resolves the
 * client key and environment type. It stores any client, environment, custom data or user id that
 * differs from the current value, and restarts the implicit session if anything changed. It runs
 * synchronously and blocks while the remote key check runs.
 */
package tech.solnovia.sdk

import kotlinx.coroutines.runBlocking

internal class LoginBlock(private val userId: String, private val client: String?, private val sdk: CommonSdk, private val customData: String?) : () -> Unit {
    override fun invoke() {
        if (userId.isEmpty()) { throw RuntimeException("User id should be specified") }
        val (baseClientKey, environmentType) =
            if (client.isNullOrBlank())
                null to sdk.environmentTypeReverence.value
            else
                EnvironmentType.splitRawKey(client)

        CommonSdk.logger.d { "-->> login: " +
                "userId=$userId, " +
                "client=$baseClientKey, " +
                "customData=$customData, " +
                "environmentType=$environmentType" }

        var shouldCreateNewImplicitSession = false

        // The remote check runs only for a non-blank key that differs from the stored one. An
        // exception thrown by the check counts as invalid through getOrDefault(false). The throw
        // below happens before any stored value is updated.
        if (!baseClientKey.isNullOrBlank() && this.sdk.clientReference.value != baseClientKey) {
            // Ensure client exists fast
            val attempt = runCatching {
                runBlocking {
                    sdk.clientConfigService.isClientKeyValid(baseClientKey, environmentType.routingServiceURL, environmentType)
                }
            }
            if (!attempt.getOrDefault(false)) {
                CommonSdk.logger.e { "The attempt change of client from ${this.sdk.clientReference.value} to $baseClientKey resulted ClientNotFoundException" }

                throw ClientNotFoundException(baseClientKey)
            }
            this.sdk.clientReference.value = baseClientKey
            shouldCreateNewImplicitSession = true
        }

        // The environment is compared even when the client is unchanged, so the same key with a
        // different environment suffix still restarts the session.
        if (this.sdk.environmentTypeReverence.value != environmentType) {
            this.sdk.environmentTypeReverence.value = environmentType
            shouldCreateNewImplicitSession = true
        }

        if (this.sdk.customDataReference.value != customData) {
            this.sdk.customDataReference.value = customData
            shouldCreateNewImplicitSession = true
        }

        // Check if user id changed
        if (this.sdk.userIdReference.value != userId) {
            this.sdk.userIdReference.value = userId
            shouldCreateNewImplicitSession = true
        }

        // Repeating an identical login changes nothing and keeps the current session. Otherwise
        // the state moves to LOGGED_CONNECTING before the implicit session is dropped.
        if (shouldCreateNewImplicitSession) {
            sdk.state.update(SdkState.LOGGED_CONNECTING)
            sdk.dropImplicitSession()
        }
    }
}
