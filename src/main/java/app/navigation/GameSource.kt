/*
 * Holds a game's position and trailer-zone flag, with a location that can change.
 */
package app.navigation

data class GameSource(
    val gamePosition: String?,
    var gameLocation: String?,
    val isAnimatedTrailerZone: Boolean
)
