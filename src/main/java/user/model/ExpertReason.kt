/*
 * Pairs an expert reason's description with whether that reason is fulfilled.
 */
package user.model

data class ExpertReason(
    val description: String,
    val fulfilled: Boolean,
)
