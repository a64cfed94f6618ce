package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch

/**
 * The outcome of the face match: how well the selfie matched the ID photo(s) and whether the
 * liveness (spoof) check passed. A value of -1.0 means the step was not measured (an error,
 * a cancellation, or an ID that was not compared).
 */
class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    /** The face match confidence against the (first) compared ID. */
    val confidence: Double = -1.0,
    /** The server's match level for the compared face. */
    val matchLevel: Double = -1.0,
    /** The face match confidence against the second ID, when one was compared. */
    val secondIdConfidence: Double = -1.0,
    /** The server's match level for the second ID's face, when one was compared. */
    val secondIdMatchLevel: Double = -1.0,
    val idCategories: List<IdCategory> = emptyList(),
    val faceMatchType: FaceMatch.MatchType? = null,
    val hasPassedSpoofTest: Boolean = false,
) : BaseResult(resultCode, error)

/** The face match answer as the module's result (the second ID's confidence, when compared). */
fun ResponseProcessFace.toFaceMatchResult(
    idCategories: List<IdCategory>,
    faceMatchType: FaceMatch.MatchType,
    secondIdConfidence: Double = -1.0,
): FaceMatchResult = FaceMatchResult(
    ResultCode.SUCCESS,
    null,
    confidence,
    matchLevel.toDouble(),
    secondIdConfidence,
    -1.0,
    idCategories,
    faceMatchType,
    hasPassedSpoofTest,
)
