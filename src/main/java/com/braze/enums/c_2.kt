/*
 * Lazily builds a message for a gender string that matched no known value, only when invoked.
 */
package com.braze.enums

import app.app.h1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class c_2(val a: String) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return h1_2.a(StringBuilder("No gender with value "), a, '.')
    }
}
