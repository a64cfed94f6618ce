/*
 * Copies every entry of a string map into a Ktor HeadersBuilder that arrives as the untyped
 * argument. Both values of type do the same thing.
 */
package app.net

import io.ktor.http.HeadersBuilder

class HeadersLambda(
    val input: HashMap<String, String>,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if the argument is not a HeadersBuilder.
                // append adds a value rather than replacing, so a key already present ends up with
                // both values.
                val headers = p1 as HeadersBuilder
                input.entries.forEach {
                    headers.append(it.key, it.value)
                }
            }
            else -> {
                val headers = p1 as HeadersBuilder
                input
                    .entries
                    .forEach {
                        headers.append(it.key, it.value)
                    }
            }
        }
    }
}
