/*
 * Event type key; data-class equality compares both classes, including a null genericType.
 */
package app.eventbus2

data class FDType(val arg1: Class<*>, val genericType: Class<*>? = null)
