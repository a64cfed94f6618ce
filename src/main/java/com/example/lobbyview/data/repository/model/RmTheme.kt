/*
 * Maps each theme to a string; the property is nullable, though every entry here sets it.
 */
package com.example.lobbyview.data.repository.model

enum class RmTheme(val type: String?) {
    DEFAULT("default"),
    CHRISTMAS("christmas"),
    NFL("nfl"),
}
