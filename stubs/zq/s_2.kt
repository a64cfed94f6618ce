// Stand-in for Ktor's HttpMessageBuilder under its shrunk name (zq.s_2): a message under construction, with its
// headers and attributes.
package zq

interface s_2 {
    val headersBuilder: io.ktor.http.HeadersBuilder
    val attributes: br.h_2
}
