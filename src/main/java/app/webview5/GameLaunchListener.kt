package app.webview5

/** Hears the game-launch and reward-machine-exit URLs that the web app keeps from loading. */
interface GameLaunchListener {
    fun onPlayGame(url: String)

    fun onReloadSpin(url: String)
}
