package app.network

import app.network2.EvreRenInterceptor
import app.network2.UserAgentInterceptor
import lobby.CredentialsRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The lobby client's interceptor: sends the logged-in player's key with each lobby call (none when
 * logged out). The bot-protection and User-Agent interceptors it carries go on the same client.
 */
class CredentialsInterceptor(
    val credentialsRepository: CredentialsRepository,
    val evreRenInterceptor: EvreRenInterceptor,
    val userAgentInterceptor: UserAgentInterceptor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val playerKey = credentialsRepository.getPlayerKey()
        // A header the call already sets (the rewards machine's) is left as it is.
        if (playerKey.isEmpty() || request.header("X-Player-Key") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("X-Player-Key", playerKey).build())
    }
}
