// Stand-in for OkHttp's interceptor chain under its shrunk name `py.e_2` (a `ky.d0_2`; OkHttp is served,
// the shrunk names are not): hands on to the real okhttp3.Interceptor.Chain. `e` is the chain's request,
// `b(request)` proceeds with another request.
package py

import okhttp3.Interceptor
import okhttp3.Response

class e_2(@JvmField val chain: Interceptor.Chain) : ky.d0_2() {
    @JvmField val e: ky.l0_2 = ky.l0_2(chain.request())

    fun b(request: ky.l0_2): Response = chain.proceed(request.request)
}
