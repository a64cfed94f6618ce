package com.cylanix.android.awgeolocation

import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.logging.FlowIdentifier

/**
 * Geolocation callback that additionally receives a [FlowIdentifier] on location failure.
 */
interface IAWWrappedGeolocationCallback : IAWGeolocationCallback {
    /**
     * Has no default body, and locationFailure is still abstract, so implementers must supply
     * both.
     */
    fun locationFailureWithFlowIdentifier(
        region: String?,
        product: String?,
        error: GeolocationError,
        flowIdentifier: FlowIdentifier
    )
}
