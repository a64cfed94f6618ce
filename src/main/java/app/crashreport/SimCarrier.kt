/*
 * Pairs an optional carrier id with an optional carrier name.
 */
package app.crashreport

data class SimCarrier(
    val id: String?,
    val name: String?
)
