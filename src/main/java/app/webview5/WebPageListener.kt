/*
 * Sends a URL to the fragment's host as a UrlClickedEvent with two empty strings, and does nothing
 * while the fragment is detached.
 */
package app.webview5

import app.navigation.UrlClicked
import app.navigation.UrlClickedEvent

class WebPageListener(val fragment: WebPageFragment) : UrlCallback, LobbyRedirectCallback {

    override fun navigateTo(url: String) {
        fragment.host?.let { host ->
            host.handleLobbyAction(UrlClickedEvent(UrlClicked(url, "", "")))
        }
    }
}
