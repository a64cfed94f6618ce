package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.EKYCResult

/**
 * Implement this interface in order to listen for EKYC results.
 */
interface EKYCListener : BaseListener {

    /**
     * Will be invoked with a [EKYCResult] after successful completion  of EKYC.
     *
     * @param ekycResult EKYC result
     */
    fun onEKYCCheckCompleted(ekycResult: EKYCResult)

}
