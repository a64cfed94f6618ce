package app.lorlario

/**
 * Shows or hides the page's web view (LorlaRio), as the chrome client does around full-screen
 * video; null reads as hidden.
 */
interface WebViewVisibilityHandler {

    var visible: Boolean?
}
