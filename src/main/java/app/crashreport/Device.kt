/*
 * Holds one required architecture string, compared by value as a data class.
 */
package app.crashreport

data class Device(
    val architecture: String
)
