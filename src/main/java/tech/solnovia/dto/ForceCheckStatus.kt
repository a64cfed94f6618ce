/*
 * Plain enum of four status values, with no serialization annotation of its own.
 */
package tech.solnovia.dto

enum class ForceCheckStatus {
    IN_PROGRESS,
    COMPLETED,
    FAILED,
    SCHEDULED
}
