package app.navigation

/**
 * Every field except gameSource may be null.
 */
class GameNavigation(
    val gameId: String?,
    val gameTypeId: Int?,
    val title: String?,
    val imageUrl: String?,
    val url: String?,
    val gameSource: GameSource,
    val category: String?,
    val provider: String?,
    val launchParams: String?
    ): ClickEvent()
