// Ktor's ContentType under its shrunk name (zq.e_2): the served class.
package zq

typealias e_2 = io.ktor.http.ContentType
