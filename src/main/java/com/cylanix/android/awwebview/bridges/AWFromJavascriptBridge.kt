/*
 * Receives page-script calls, whose arguments arrive as strings, converts them to Kotlin types and
 * passes each to one use case: profiling, the ID scan, session, user data, events and navigation,
 * or login completion. Values that fail to convert become null instead of throwing.
 */
package com.cylanix.android.awwebview.bridges

import android.webkit.JavascriptInterface
import com.cylanix.android.awwebview.IIWAUseCase
import com.cylanix.android.awwebview.ITMXUseCase
import com.cylanix.android.awwebview.idscan.IAWIxsafenUseCase
import com.cylanix.android.awwebview.login.ILoginFlowUseCase
import com.cylanix.android.awwebview.tools.convertUndefinedToNull
import org.json.JSONObject
import java.util.Date

/**
 * The `FD_AW_Wrapper` object of the account pages: profiling, the ID scan, session and user data,
 * events and the end of the login flow.
 */
class AWFromJavascriptBridge(
    private val tmxUseCase: ITMXUseCase,
    private val ixsafenUseCase: IAWIxsafenUseCase,
    private val iwaUseCase: IIWAUseCase,
    private val loginFlowUseCase: ILoginFlowUseCase,
) {

    /**
     * Only methods with this annotation can be called from the page script.
     */
    @JavascriptInterface
    fun executeProfiling(sessionId: String) {
        tmxUseCase.executeProfiling(sessionId)
    }

    @JavascriptInterface
    fun launchIdScan(token: String, document: String, faceCapture: String, documentIssuingCountry: String) {
        ixsafenUseCase.launchIdScan(token, document, faceCapture, documentIssuingCountry)
    }

    /**
     * dateCreated must be whole-number epoch milliseconds: "1500" becomes Date(1500), while text
     * that isn't a whole number gives null.
     */
    @JavascriptInterface
    fun sessionChanged(id: String?, sessionId: String?, loginToken: String?, dateCreated: String?) {
        iwaUseCase.sessionChanged(
            id?.convertUndefinedToNull(),
            sessionId?.convertUndefinedToNull(),
            loginToken?.convertUndefinedToNull(),
            dateCreated?.toLongOrNull()?.let { Date(it) }
        )
    }

    /**
     * hasDeposited parses strictly, so only "true" or "false" count and "True" or "1" give null;
     * balance "12.5" gives 12.5, and a non-number gives null.
     */
    @JavascriptInterface
    fun setUserData(userId: String, username: String, firstName: String?, lastName: String?, email: String?, balance: String?, hasDeposited: String?) {
        iwaUseCase.setUserData(
            userId,
            username,
            firstName?.convertUndefinedToNull(),
            lastName?.convertUndefinedToNull(),
            email?.convertUndefinedToNull(),
            balance?.toDoubleOrNull(),
            hasDeposited?.toBooleanStrictOrNull()
        )
    }

    /**
     * Data that isn't JSON object text reaches logEvent as null instead of throwing out of the
     * bridge call.
     */
    @JavascriptInterface
    fun logEvent(eventName: String, data: String?, vendorTag: String?) {
        iwaUseCase.logEvent(
            eventName,
            data?.convertUndefinedToNull()?.let { runCatching { JSONObject(it) }.getOrNull() },
            vendorTag?.convertUndefinedToNull()
        )
    }

    @JavascriptInterface
    fun internalNavigation(page: String) {
        iwaUseCase.internalNavigation(page)
    }

    @JavascriptInterface
    fun loginFlowCompleted() {
        loginFlowUseCase.loginFlowCompleted()
    }
}
