package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import sr.b_2
import sr.c0_2

/**
 * Insert and clear only. Nothing here reads a result back.
 */
internal interface FaceMatchResultDao {
    fun deleteAll(): b_2

    fun insertFaceMatchResult(faceMatchResults: FaceMatchResultEntity): c0_2<Long>
}
