package com.cylanix.android.awgeolocation.usecases

import io.reactivex.functions.BiFunction

/**
 * Wraps a two-argument function so it can be passed where a [BiFunction] is expected.
 */
internal class BinaryFunctionAdapter(val function: (Any?, Any?) -> Any?) : BiFunction<Any, Any, Any> {
    /**
     * One function serves both interfaces, and null arguments are passed through unchanged.
     */
    override fun apply(t: Any, u: Any): Any {
        return function(t, u)!!
    }
}
