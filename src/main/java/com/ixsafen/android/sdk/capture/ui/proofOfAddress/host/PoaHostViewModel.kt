package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host

/**
 * The view model of the proof-of-address host screen.
 */
class PoaHostViewModel {
    /**
     * The answer to the request for the countries a proof of address can be sent from.
     */
    class GetCountriesResponse
}
