/*
 * Immutable user record whose toString prints every field under the name User.
 */
package app.user

data class User2 constructor(val userId: String, val firstName: String, val lastName: String, val email: String) {

    override fun toString() = "User(userId=$userId, firstName=$firstName, lastName=$lastName, email=$email)"
}
