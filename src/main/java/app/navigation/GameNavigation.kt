/*
 * Carries a game launch request as a ClickEvent destination; providerName and source are read-only
 * aliases for provider and origin.
 */
package app.navigation

/**
 * Every field except origin may be null.
 */
class GameNavigation(
    val gameId: String?,
    val ganId: Int?,
    val providerRef: String?,
    val provider: String?,
    val gameName: String?,
    val origin: GameSource,
    val gameUid: String?,
    val rgi: String?,
    val screenName: String?
    ): ClickEvent() {
    val providerName: String? get() = provider
    val source: GameSource get() = origin
}
