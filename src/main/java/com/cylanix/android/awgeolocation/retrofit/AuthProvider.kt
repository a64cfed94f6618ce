/*
 * Supplies the client and user credentials that the interceptor puts on requests. Lookup failures
 * become an empty string instead of an exception.
 */
package com.cylanix.android.awgeolocation.retrofit

import com.bumptech.glide.c_2
import com.cylanix.android.awgeolocation.config.IConfigStore
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.store.SessionNotSetException
import kotlin.text.Charsets

class AuthProvider(val sessionStore: IGeolocationSessionStore, private val configStore: IConfigStore) :
    IAuthProvider {
    private fun base64ClientToken(): String =
        "${clientToken()}:".run {
            try {
                String(
                    c_2.encodeBase64(this.toByteArray()),
                    Charsets.UTF_8,
                )
            } catch (e: Exception) {
                // On an encoding failure the stack trace is printed, and the interceptor then
                // sends "Basic " with an empty value.
                e.printStackTrace()
                ""
            }
        }

    override fun clientToken(): String =
        try {
            configStore.config.clientAuthToken
        } catch (e: Exception) {
            ""
        }

    override fun authToken(): String =
        try {
            // Only SessionNotSetException is caught. Other failures from the session store
            // propagate.
            sessionStore.getSession().userAuthToken
        } catch (e: SessionNotSetException) {
            ""
        }

    override fun basicAuthToken(): String = base64ClientToken()
}
