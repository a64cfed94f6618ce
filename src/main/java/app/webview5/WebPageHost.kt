package app.webview5

/** The activity that hosts a WebPageFragment (MainActivityV33): it handles the page's lobby actions. */
interface WebPageHost {
    fun handleLobbyAction(action: com.bumptech.glide.d_2)
}
