/*
 * Functional interface that supplies a map of named attributes for a log entry.
 */
package com.cylanix.android.awgeolocation.logging

fun interface IAttributeProvider {
    fun getAttributes(): Map<String, Any?>
}
