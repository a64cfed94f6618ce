/*
 * A shared function object whose invoke does nothing and returns Unit.
 */
package app

import kotlin.jvm.internal.Lambda

class EmptyAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = EmptyAction(0)
    }
}
