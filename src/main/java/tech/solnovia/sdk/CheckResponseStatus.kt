/*
 * The states of a check. allowed is true only for ALLOWED, never for IDLE, WAITING or DENIED.
 */
package tech.solnovia.sdk

enum class CheckResponseStatus {
    IDLE, WAITING, ALLOWED, DENIED;

    val allowed get() = this == ALLOWED
}
