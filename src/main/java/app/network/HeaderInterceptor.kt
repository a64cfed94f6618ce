package app.network

import app.dallario.CacheAwaitContinuation
import app.dallario.EvreRenSessionOwner
import app.dallario.HeaderFetchContinuation
import app.dallario.HeaderRetryContinuation
import app.dallario.StreamRepository
import holder.CacheHolder
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timing.DeltaTimeState

/**
 * Two header roles in one interceptor. Made with a [DeltaTimeState], it keeps the difference
 * between the server's clock (each response's Date header) and the device's clock, so session
 * lifetimes can be measured in server time. Made with the bot-protection session owner
 * ([cache]), it waits for EvreRen to be set up, adds its headers for the request's URL and lets it
 * handle a blocked (403) response once.
 */
internal class HeaderInterceptor private constructor(
    private val deltaTimeState: DeltaTimeState?,
    override val cache: EvreRenSessionOwner?
) : Interceptor, CacheHolder {

    constructor(deltaTimeState: DeltaTimeState) : this(deltaTimeState, null)

    constructor(cache: EvreRenSessionOwner) : this(null, cache)

    override fun intercept(chain: Interceptor.Chain): Response {
        if (cache != null) {
            return interceptWithEvreRen(chain)
        }
        val response = chain.proceed(chain.request())
        response.headers.getDate("Date")?.let { serverDate ->
            deltaTimeState!!.deltaT.value = serverDate.time - System.currentTimeMillis()
        }
        return response
    }

    private fun interceptWithEvreRen(chain: Interceptor.Chain): Response {
        // The first request starts the one-time setup; every request waits for its outcome (the
        // started EvreRen or the no-op instance).
        val client = runBlocking { CacheAwaitContinuation(this@HeaderInterceptor).invoke() } as StreamRepository
        val request = ky.l0_2(chain.request())
        val builder = request.c()
        HeaderFetchContinuation(client, request).invoke().forEach { (name, value) -> builder.e(name, value) }
        val requestWithHeaders = builder.b()
        val response = chain.proceed(requestWithHeaders.request)
        if (response.code != 403) {
            return response
        }
        val body = response.peekBody(Long.MAX_VALUE).string()
        return runBlocking {
            HeaderRetryContinuation(client, body, py.e_2(chain), requestWithHeaders, response).invoke()
        }
    }
}
