/*
 * Holds the values sent as prechat data, all as strings, with authentication status spelled out as
 * text.
 */
package chat2

data class PreChatUserData(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val product: String,
    val osVersion: String,
    val device: String,
    val isAuthenticated: String
)
