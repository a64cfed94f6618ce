/*
 * Holds a single nullable id, and equality compares only that id.
 */
package lobby.mapper

data class View(
    val id: kotlin.String?
)
