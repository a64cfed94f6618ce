package app.dallario

import app.event.DefaultSession
import app.event.EmptySession
import app.event.Headers
import ky.d0_2
import ky.l0_2
import okhttp3.Response
import py.e_2

/**
 * Asks EvreRen to handle the blocked response once. Only a Headers result triggers a single
 * resend; every other result returns the original response.
 */
internal class HeaderRetryContinuation(
    private val client: StreamRepository,
    private val appId: String,
    private val httpClient: d0_2,
    private val requestFactory: l0_2,
    private val originalResponse: Response
) {
    suspend operator fun invoke(): Response {
        // Lets EvreRen handle the blocked (403) response; new headers mean the request is sent again with them
        val newSession = client.load(403, appId)
        return when (newSession) {
            is Headers -> {
                val newRequestBuilder = requestFactory.c()
                // Every header EvreRen returned is applied to the fresh builder before it is
                // built.
                newSession.headers.forEach { (h, v) -> newRequestBuilder.e(h, v) }
                val newRequestWithHeaders = newRequestBuilder.b()
                (httpClient as e_2).b(newRequestWithHeaders)
            }

            else -> originalResponse
        }
    }
}
