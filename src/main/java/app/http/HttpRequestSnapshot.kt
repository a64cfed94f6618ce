package app.http

import br.b_2
import kotlin.coroutines.CoroutineContext
import nq.c_2
import zq.f0_2
import zq.m_2
import zq.t_2

class HttpRequestSnapshot(
    private val call: c_2,
    data: HttpRequestData,
) : HttpRequestContext {

    /**
     * Read from call on every access instead of being stored.
     */
    override val coroutineContext: CoroutineContext get() = call.coroutineContext

    override val method: t_2 = data.method
    override val url: f0_2 = data.url
    override val headers: m_2 = data.headers
    override val attributes: b_2 = data.attributes
}
