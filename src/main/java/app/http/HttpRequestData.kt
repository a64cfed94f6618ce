package app.http

import br.b_2
import br.h_2
import zq.f0_2
import zq.m_2
import zq.o_2
import zq.t_2

class HttpRequestData(
    val url: f0_2,
    val method: t_2,
    headers: o_2,
    val body: ar.e_2,
    val executionContext: px.q1_2,
    attributes: h_2
) {

    val headers: m_2 = headers

    val attributes: b_2 = attributes

    /**
     * Empty when no map is stored under pq.i_2.a. Computed once, unlike attribute, which is read
     * on every access.
     */
    val attributeKeys: Set<*> = (attributes.c(pq.i_2.a) as Map<*, *>?)?.keys ?: emptySet<Any>()

    val attribute: Any?
        get() = (attributes.c(pq.i_2.a) as Map<*, *>?)?.get(rq.l0_2.d)

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
