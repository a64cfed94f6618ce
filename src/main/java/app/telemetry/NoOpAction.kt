/*
 * A single shared zero-argument function that does nothing and returns Unit.
 */
package app.telemetry

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
