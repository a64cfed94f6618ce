// Stand-in for Ktor's URLBuilder under its shrunk name (zq.a0_2; the served io.ktor.http.URLBuilder has other member
// names): a protocol, b host, c port, d trailingQuery, e encodedUser, f encodedPassword, g encodedFragment,
// h encodedPathSegments, i encodedParameters, j the decoded view of i. Defaults as Ktor's.
package zq

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol

class a0_2 {
    @JvmField var a: URLProtocol = URLProtocol.HTTP
    @JvmField var b: String = ""
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String = ""
    @JvmField var h: List<String> = emptyList()
    @JvmField var i: ParametersBuilder = ParametersBuilder()
    @JvmField var j: g0_2 = g0_2(i)
}
