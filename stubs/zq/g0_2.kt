// Stand-in for Ktor's UrlDecodedParametersBuilder under its shrunk name (zq.g0_2; internal in the served jar): the
// decoded view over the encoded parameters a. Only construction is called.
package zq

import io.ktor.http.ParametersBuilder

class g0_2(@JvmField val a: ParametersBuilder)
