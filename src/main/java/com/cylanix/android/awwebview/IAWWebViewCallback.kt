package com.cylanix.android.awwebview

import androidx.appcompat.app.ActionBar
import com.cylanix.android.awwebview.types.SessionData
import java.lang.ref.WeakReference
import java.util.Date
import org.json.JSONObject

/**
 * The interface to use for the functions that the wrapper can call in the host app.
 */
interface IAWWebViewCallback {

    /**
     * Called when a new internal page is loaded.
     * @param page The name of the loaded page.
     */
    fun internalNavigation(page: String) {}

    /**
     * Called when a top up event occurs in web.
     * @param newBalance The new balance value.
     */
    fun topUpComplete(newBalance: Double) {}

    /**
     * Called when a load error occurs in web.
     * @param code The code of the error.
     * @param description The description of the error.
     */
    fun loadError(code: Int, description: String?) {}

    /**
     * Called when balance value might have changed.
     */
    fun balanceMayHaveChanged() {}

    /**
     * Called when a new session has been created.
     * @param id The user's id.
     * @param sessionId the session id.
     * @param loginToken The login token.
     * @param dateCreated The date the session was created.
     */
    fun sessionChanged(id: String?, sessionId: String?, loginToken: String?, dateCreated: Date?) {}

    /**
     * Called when close event occurs in web.
     * @param sessionData The user's session data.
     */
    fun closeRequested(sessionData: SessionData) {}

    /**
     * Called when a URL needs to be handled in the host application.
     * @param url The URL to handled.
     * @return True if it was handled, false otherwise.
     */
    fun handleUrl(url: String): Boolean {
        // Returning true by default means a host that does not override this reports every URL as
        // handled, so none is ever reported unhandled unless the host opts in.
        return true
    }

    /**
     * Called when a loggable event takes place in web.
     * @param eventName The event name.
     * @param data The extra data included in the event.
     * @param vendorTag The extra vendor related string data to be included in the event.
     */
    fun logEvent(eventName: String, data: JSONObject?, vendorTag: String?)

    /**
     * Called when a user action takes place in web.
     */
    fun userInteracted() {}

    /**
     * Called when the user data that the web fragment holds has changed.
     */
    fun setUserData(userId: String, username: String, firstName: String?, lastName: String?, email: String?, balance: Double?, hasDeposited: Boolean?) {}

    /**
     * Called when the user completes the login flow.
     */
    fun loginFlowCompleted() {}

    /**
     * Called when the website has determined if the user's identity has been confirmed or not.
     * @param result True if the identity has been confirmed, false otherwise.
     */
    fun idScanResult(result: Boolean) {}

    /**
     * Called when TMX profiling for the web view has completed.
     * @param sessionId The session id used for profiling.
     * @param result True if profiling executed successfully, false otherwise.
     */
    fun solneDorResult(sessionId: String, result: Boolean) {}

    /**
     * Called when the web view wishes to display an action bar to the outside world.
     */
    fun webViewActionbar(actionBar: WeakReference<ActionBar>) {}

    /**
     * Called when the web view navigation icon is clicked
     */
    fun onNavigationIconClick(): Boolean { return false }
}
