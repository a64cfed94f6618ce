// Stand-in for Ktor's HttpMethod under its shrunk name (zq.t_2; the served io.ktor.http.HttpMethod has no member b):
// a the method's name; b the GET method, a request's default.
package zq

class t_2(@JvmField val a: String) {
    companion object {
        @JvmField val b = t_2("GET")
    }
}
