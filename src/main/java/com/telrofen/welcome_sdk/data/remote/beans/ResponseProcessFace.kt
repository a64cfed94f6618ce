package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * Answer of the face match call (processFace): how well the selfie matched the ID photo
 * ([confidence], [matchLevel]) and the liveness (spoof) check's outcome.
 */
@Keep
data class ResponseProcessFace(
    val confidence: Double = 0.0,
    val matchLevel: Float = 0f,
    val hasPassedSpoofTest: Boolean = false,
    val spoofErrorMsg: String? = null,
    val spoofProviderCode: String? = null,
)
