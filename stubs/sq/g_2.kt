// Stand-in for Ktor's JsonSerializer under its shrunk name (sq.g_2; ktor-client-json is served, the shrunk name is
// not): a (read) turns a body into a value of the type, b (write) a value into an outgoing body.
package sq

interface g_2 {
    fun a(type: fr.a_2, body: ir.f_2): Any

    fun b(data: Any, contentType: io.ktor.http.ContentType): io.ktor.http.content.OutgoingContent
}
