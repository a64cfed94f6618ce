/*
 * Holds one stored face match outcome, linked by faceMatchId, with match confidence, name and
 * existing-user checks, result code, error text and optional spoof test details.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

internal class FaceMatchResultEntity(
    val id: Long = 0,
    val faceMatchId: Long = 0,
    val confidence: Double = 0.0,
    val isFaceMatched: Boolean = false,
    val isExistingUser: Boolean = false,
    val existingInterviewId: String = "",
    val isNameMatched: Boolean = false,
    val resultCode: String = "",
    val error: String = "",
    val hasPassedSpoofTest: Boolean = false,
    val spoofErrorMsg: String? = null,
    val spoofProviderCode: String? = null
)
