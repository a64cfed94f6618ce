/*
 * Face match results can only be inserted, emitting a Long, or removed in bulk with deleteAll;
 * nothing here reads them back.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface FaceMatchResultDao {
    fun deleteAll(): Completable

    fun insertFaceMatchResult(faceMatchResults: FaceMatchResultEntity): Single<Long>
}
