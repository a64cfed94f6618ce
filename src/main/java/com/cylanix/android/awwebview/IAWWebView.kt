package com.cylanix.android.awwebview

import android.content.Intent

/**
 * The interface to use for user interactions with an AWWebView.
 */
interface IAWWebView {

    /**
     * Navigates the currently displayed web page back one page in the page history.
     */
    fun goBack()

    /**
     * Navigates the current web view to the specified URL.
     * @param url The URL to navigate the web view to.
     * @param additionalHeaders Any additional headers to send with the request.
     */
    fun navigateToUrl(url: String, additionalHeaders: Map<String, String> = mapOf())

    /**
     * Sets the enabled visibility status of the back button.
     * @param enabled True to enabled the button, false to disable it.
     */
    var backButtonEnabled: Boolean

    /**
     * Sets the enabled visibility status of the forward button.
     * @param enabled True to enabled the button, false to disable it.
     */
    var forwardButtonEnabled: Boolean

    /**
     * Enables or disables the webview's ability to scroll.
     * @param enabled True to enable scrolling, false to disable.
     */
    fun enableScroll(enabled: Boolean)

    /**
     * Enables or disables the webview's ability to intercept touch events.
     * @param enabled True to enable touch interception, false to disable.
     */
    fun enableTouchInterception(enabled: Boolean)

    /**
     * Change the webview's user agent to modify the visible parts of the desktop site.
     * @param userAgent The new user agent to apply.
     */
    fun setUserAgent(userAgent: String)

    /**
     * Shows or hides a button bar at the top of the web view.
     * @param visible True to show the button bar, false to hide it.
     */
    fun showButtonBar(visible: Boolean)

    /**
     * Exposes the callback that the wrapper will use to interact with the host app.
     * @return The callback the wrapper will use to the host app.
     */
    val callback: IAWWebViewCallback?

    /**
     * Exposes the navigation callback that the wrapper will use to invoke various navigation requests.
     * @return The navigation callback the wrapper will use to interact with the host app.
     */
    val navigationCallback: IAWWebVewNavigationCallback?

    /**
     * Evaluates the JavaScript script in the current web view.
     * @param script - The JavaScript to execute.
     */
    fun executeJavascript(script: String)

    /**
     * Issues a file chooser request to the user.
     */
    fun showFileChooser()

    /**
     * Requests read permission to the user.
     */
    fun requestReadPermission()

    /**
     * Request to the host to start an activity
     *
     * @param - intent - The intent to start the activity
     */
    fun requestStartActivity(intent: Intent)
}
