package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import sr.b_2
import sr.c0_2
import sr.j_2

/**
 * Unlike the scan DAOs, it has no getFilesForDeletion. deleteAll clears all face match rows.
 */
internal interface FaceMatchDao {

    fun deleteAll(): b_2

    fun insertFaceMatch(faceMatchEntity: FaceMatchEntity): c0_2<Long>

    fun updateFaceMatch(faceMatchEntity: FaceMatchEntity): b_2

    fun getFaceMatchById(id: Long): j_2
}
