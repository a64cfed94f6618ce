/*
 * Stores face match entities: insertFaceMatch emits a Long, getFaceMatchById is a Maybe that may
 * finish empty, and updateFaceMatch and deleteAll signal only completion or an error.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

internal interface FaceMatchDao {

    fun deleteAll(): Completable

    fun insertFaceMatch(faceMatchEntity: FaceMatchEntity): Single<Long>

    fun updateFaceMatch(faceMatchEntity: FaceMatchEntity): Completable

    fun getFaceMatchById(id: Long): Maybe<FaceMatchEntity>
}
