/*
 * Adapts a no-argument action into a Long consumer and ignores the tick value.
 */
package com.telrofen.welcome_sdk.commons.utils

internal class TickAction(private val action: () -> Unit) : (Long) -> Unit {
    override fun invoke(p1: Long) = action()
}
