/*
 * Groups optional carrier, signal and link-speed readings with a required connectivity string.
 */
package app.crashreport

data class Client(
    val simCarrier: SimCarrier?,
    val signalStrength: String?,
    val downlinkKbps: String?,
    val uplinkKbps: String?,
    val connectivity: String
)
