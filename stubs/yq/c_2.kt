// Ktor's EmptyContent under its shrunk name (yq.c_2): a is the served object, a request's body before one is set.
package yq

object c_2 {
    @JvmField val a: Any = io.ktor.client.utils.EmptyContent
}
