package com.cylanix.android.awgeolocation.session

import com.bumptech.glide.c_2
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.utils.ellipsizeMiddle

/**
 * Geolocation Session containing the user id, user token and session id associated with the user
 */
class GeolocationSession(
    val userId: String,
    val userAuthToken: String,
    val sessionId: String
) : IAttributeProvider {

    /**
     * Valid only when all three fields pass c_2.hasText.
     */
    internal fun isValid(): Boolean {
        return c_2.hasText(userId) && c_2.hasText(userAuthToken) && c_2.hasText(sessionId)
    }

    /**
     * IAttributeProvider interface implementation
     */
    override fun getAttributes(): Map<String, Any> {
        // The map nests the fields under one "session" key, and the token goes through
        // ellipsizeMiddle, as in toString.
        val session = mapOf(
            "userID" to userId,
            "userAuthToken" to userAuthToken.ellipsizeMiddle(),
            "sessionID" to sessionId
        )
        return mapOf(
            "session" to session
        )
    }

    override fun toString(): String {
        return "userId:$userId userAuthToken:${userAuthToken.ellipsizeMiddle()} sessionId:$sessionId"
    }
}
