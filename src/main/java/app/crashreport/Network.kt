/*
 * Wraps one required Client that holds the network readings.
 */
package app.crashreport

data class Network(
    val client: Client
)
