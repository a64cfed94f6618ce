package com.telrofen.welcome_sdk.listeners

/**
 * Told the face records the SDK fetched; failures go to onError.
 */
interface FaceInfoListener : BaseListener {
    fun onFaceInfoFetched(faceInfo: List<*>)
}
