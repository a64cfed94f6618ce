/*
 * Holds a string key with a nullable Long, compared by value.
 */
package app.lobby2

data class Preference(
    val key: String,
    val value: Long?
)
