/*
 * Holds a user's profile; only userId and username are required, and the other fields default to
 * null.
 */
package com.valtavik.template.login.data.model

data class UserData(
    val userId: String,
    val username: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val balance: Double? = null,
    val hasDeposited: Boolean? = null
)
