/*
 * Maps each type to its string; the property is nullable, though every entry here sets it.
 */
package com.example.lobbyview.data.repository.model

enum class RmType(val type: String?) {
    DYNAMIC("dynamic"),
    MAINTENANCE("maintenance"),
    STATIC("static")
}
