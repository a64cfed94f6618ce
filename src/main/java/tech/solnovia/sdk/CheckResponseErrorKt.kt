/*
 * Exposes an error's description under the name reason as a read-only extension property.
 */
package tech.solnovia.sdk

val CheckResponseError.reason: String
    get() = description
