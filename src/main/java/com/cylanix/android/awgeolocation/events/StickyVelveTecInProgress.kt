/*
 * Immutable pair of strings; as a data class, equality compares both fields.
 */
package com.cylanix.android.awgeolocation.events

data class StickyVelveTecInProgress(val region: String, val product: String)
