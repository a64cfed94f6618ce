package com.cylanix.android.awgeolocation.usecases

import app.functional.BiFunctionCallback
import functional.CombineFunction

/**
 * Wraps a two-argument function so it can be passed where a [BiFunctionCallback] is expected.
 */
internal class BinaryFunctionAdapter(val function: (Any?, Any?) -> Any?) : BiFunctionCallback, CombineFunction {
    /**
     * One function serves both interfaces, and null arguments are passed through unchanged.
     */
    override fun apply(t: Any?, u: Any?): Any? {
        return function(t, u)
    }
}
