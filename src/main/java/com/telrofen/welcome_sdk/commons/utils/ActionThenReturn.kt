/*
 * Behaves like ActionThenPass: it runs the action, then returns the input Long unchanged.
 */
package com.telrofen.welcome_sdk.commons.utils

internal class ActionThenReturn(private val action: () -> Unit) : (Long) -> Long {
    override fun invoke(p1: Long): Long {
        action()
        return p1
    }
}
