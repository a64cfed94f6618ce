/*
 * A shared (Boolean) -> Unit callback that ignores its argument.
 */
package app.onboarding.terms

import kotlin.jvm.internal.Lambda

object NoOpBooleanHandler : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // No op
    }
}
