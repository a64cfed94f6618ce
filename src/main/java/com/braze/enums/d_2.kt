/*
 * Lazily builds a message for a month number that matched no month, assembled by
 * StringHelpers.appendIntString only when invoked.
 */
package com.braze.enums

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import unnamed.StringHelpers

class d_2(val a: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return StringHelpers.appendIntString(StringBuilder("No month with value "), a, ", value must be in (0,11)")
    }
}
