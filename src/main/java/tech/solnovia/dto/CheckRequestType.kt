/*
 * Lists check triggers and classifies each one.
 */
package tech.solnovia.dto

enum class CheckRequestType {
    FORCE,
    INTERVAL,
    FORCE_CHANGE_IP,
    BORDER_PROXIMITY,
    WAGERING_START,
    JURISDICTION_AREA;

    /**
     * Only WAGERING_START counts as a first check.
     */
    fun isFirstCheck(): Boolean = this == WAGERING_START

    /**
     * FORCE, FORCE_CHANGE_IP and WAGERING_START count as forced; INTERVAL and the others do not.
     */
    fun isForceCheck(): Boolean = this == WAGERING_START || this == FORCE_CHANGE_IP || this == FORCE
}
