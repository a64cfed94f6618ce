/*
 * A singleton Long consumer that does nothing, used to discard emitted values.
 */
package com.telrofen.welcome_sdk.commons.utils

internal object LongIgnorer : (Long) -> Unit {
    override fun invoke(p1: Long) { /* ignored */ }
}
