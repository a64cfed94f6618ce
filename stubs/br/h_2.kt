// Stand-in for Ktor's Attributes under its shrunk name (br.h_2; the served io.ktor.util.Attributes hides its map):
// a typed map keyed by AttributeKey. a get (throws when missing), b the backing map, c get-or-null, d put.
package br

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

class h_2 {
    private val map = ConcurrentHashMap<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> a(key: AttributeKey<T>): T =
        map[key] as T? ?: throw IllegalStateException("No instance for key $key")

    fun b(): MutableMap<AttributeKey<*>, Any> = map

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> c(key: AttributeKey<T>): T? = map[key] as T?

    fun <T : Any> d(key: AttributeKey<T>, value: T) {
        map[key] = value
    }
}
