/*
 * Wraps a collector as a function. Indices 0 to 5 pass values unchanged; any other index casts
 * them to Boolean.
 */
package app.flow2

import px.q_2
import px.r_2

class CollectorLambda(
    private val collector: q_2,
    private val index: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (index) {
            0, 1, 2, 3, 4, 5 -> (collector as r_2).X(value)
            else -> (collector as r_2).X(value as Boolean)
        }

        return Unit
    }
}
