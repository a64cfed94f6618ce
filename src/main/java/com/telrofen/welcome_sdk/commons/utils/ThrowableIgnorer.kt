/*
 * A singleton Throwable consumer that does nothing, so errors passed to it are dropped silently.
 */
package com.telrofen.welcome_sdk.commons.utils

internal object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) { /* ignored */ }
}
