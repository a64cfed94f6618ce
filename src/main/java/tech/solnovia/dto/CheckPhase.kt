/*
 * Names two check phases, INITIAL and RECHECK, with no behavior.
 */
package tech.solnovia.dto

enum class CheckPhase {
    INITIAL,
    RECHECK
}
