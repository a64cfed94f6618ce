package casino.launcher

/**
 * The screen that opens games picked in the bottom navigation (MainActivityV33; the
 * navigation handler's launcher).
 */
interface GameLauncher {
    fun openGameFromBottomNav(gameUrl: String, gameId: String)
}
