/*
 * Lists the reasons data collection can fail, each with a readable description for reporting.
 */
package tech.solnovia.dto

/**
 * Ordinal values follow declaration order, so inserting or reordering entries shifts them.
 */
enum class CollectionError(val description: String) {
    UNKNOWN("Unknown collection error"),
    ABSENCE("No source to collect data from"),
    FAILURE("General failure"),
    RESTRICTED("OS does not allow to collect specified data"),
    NEVER_REQUESTED("No permissions were requested to collect such type of data"),
    DENIED("User disallowed to collect such type of device data"),
    LOW_FIDELITY("Collect data has low fidelity"),
    NO_WIFI_MANAGER("No wifi service is available in device"),
    TIMEOUT("Did not obtain data in time"),
}
