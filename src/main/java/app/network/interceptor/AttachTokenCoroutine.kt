/*
 * Resolves the account service from the container, suspends until the current user is loaded, and
 * sends the request with that user's auth token added as the X-Auth-Token header.
 */
package app.network.interceptor

import user.model.AccountCallOptions
import user.model.AccountFlowCallbacks as IAccount
import di.CoreIoC
import di.ServiceContainer
import okhttp3.Interceptor
import okhttp3.Response
import reporting.JsonUtils

// Adds the current user's auth token to the request when a user is available.
internal suspend fun AttachToken(
    coreIoC: CoreIoC,
    chain: Interceptor.Chain
): Response {
    // The cast throws ClassCastException when the container is not a ServiceContainer.
    val account = (coreIoC as ServiceContainer).resolve(
        IAccount::class.java
    ) ?: throw IllegalArgumentException("Please ensure that IAccount is registered on CoreIoC")
    val currentUser = JsonUtils.requestCurrentUser(
        account, AccountCallOptions, 2
    ).await()
    // With no current user, the original request proceeds unchanged.
    return currentUser?.let {
        chain.proceed(
            chain.request().newBuilder()
                .addHeader("X-Auth-Token", it.authToken.value).build()
        )
    } ?: chain.proceed(chain.request())
}
