package device

/**
 * The user the events are attributed to: id, name, email, and any other attributes by key.
 */
data class UserInfo(
    val id: String?,
    val name: String?,
    val email: String?,
    val extraInfo: Map<String, Any?>
) {
    companion object {
        /** Keys read into the named fields; every other key goes to extraInfo. */
        val standardKeys = setOf("id", "name", "email")
    }
}
