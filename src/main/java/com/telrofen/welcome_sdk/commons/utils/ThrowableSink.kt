/*
 * Behaves the same as ThrowableIgnorer: it accepts a Throwable and discards it.
 */
package com.telrofen.welcome_sdk.commons.utils

internal object ThrowableSink : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) { /* ignored */ }
}
