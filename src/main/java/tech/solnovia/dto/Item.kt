package tech.solnovia.dto

/**
 * A collected signal row: the advertising id it was taken under, when it was taken and its local
 * row id, if stored.
 */
interface Item {
    val adId: String
    val timestamp: Long
    val localId: Long?
}
