/*
 * Runs the stored action as a side effect, then returns the Long argument unchanged.
 */
package com.telrofen.welcome_sdk.commons.utils

internal class ActionThenPass(private val action: () -> Unit) : (Long) -> Long {
    override fun invoke(p1: Long): Long {
        action()
        return p1
    }
}
