// Ktor's HeadersBuilder under its shrunk name (zq.n_2): the served class.
package zq

typealias n_2 = io.ktor.http.HeadersBuilder
