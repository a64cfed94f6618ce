package com.cylanix.android.awwebview

import org.json.JSONObject
import java.util.Date

/**
 * What the page reports through the FD_AW_Wrapper bridge for the host app.
 */
interface IIWAUseCase {
    fun sessionChanged(id: String?, sessionId: String?, loginToken: String?, dateCreated: Date?)

    fun setUserData(userId: String, username: String, firstName: String?, lastName: String?, email: String?, balance: Double?, hasDeposited: Boolean?)

    fun logEvent(eventName: String, data: JSONObject?, vendorTag: String?)

    fun internalNavigation(page: String)
}
