/*
 * Immutable pair of an optional custom logs endpoint and an event mapper.
 */
package app.logs

data class LogsConfiguration(
    val customEndpointUrl: String?,
    val eventMapper: jf.a_2
){

}
