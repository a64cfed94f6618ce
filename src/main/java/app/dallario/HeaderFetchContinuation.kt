package app.dallario

import ky.l0_2

// Fetches the EvreRen headers for the request's URL
class HeaderFetchContinuation(
    private val client: StreamRepository,
    private val request: l0_2,
) {
    /**
     * Headers are fetched for this request's URL alone.
     */
    operator fun invoke(): HashMap<String, String> {
        val url = request.a.i
        return HashMap(client.fetchToken(url) as Map<String, String>)
    }
}
