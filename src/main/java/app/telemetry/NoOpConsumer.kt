/*
 * A single shared one-argument function that ignores its argument and returns Unit.
 */
package app.telemetry

import kotlin.jvm.internal.Lambda

object NoOpConsumer : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(p1: Any) = Unit
}
