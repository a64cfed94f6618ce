/*
 * Wraps a client listener so that each callback first stamps this request's flow identifier onto
 * the wrapped listener, when that listener is a VelveTecListener. It then forwards the call with
 * its arguments unchanged.
 */
package com.cylanix.android.awgeolocation.velvetec

import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClientListener

class FlowAwareVelveTecListenerWrapper(
    private val clientListener: VelveTecClientListener,
    val flowIdentifier: FlowIdentifier
) : VelveTecClientListener {

    override fun onGeolocationAvailable(encryptedGeolocation: String?) {
        (clientListener as? VelveTecListener)?.flowIdentifier = flowIdentifier
        clientListener.onGeolocationAvailable(encryptedGeolocation)
    }

    override fun onGeolocationFailed(error: Error?, errorMessage: String?) {
        (clientListener as? VelveTecListener)?.flowIdentifier = flowIdentifier
        clientListener.onGeolocationFailed(error, errorMessage)
    }
}
