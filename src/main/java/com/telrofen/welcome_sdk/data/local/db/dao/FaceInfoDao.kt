/*
 * Reads and writes FaceInfo records: writes return Completable, list reads return Maybe and may
 * finish without a list, and per-customer lookup and removal take a UUID string.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FaceInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

internal interface FaceInfoDao {
    fun addFaceInfo(faceInfo: FaceInfo): Completable

    fun getFaceInfos(): Maybe<List<FaceInfo>>

    fun getFaceInfosByCustomerId(customerUUID: String): Maybe<List<FaceInfo>>

    fun deleteFaceInfos(): Completable

    fun removeFaceInfo(customerUUID: String): Completable

    fun setFaceInfos(faces: List<FaceInfo>): Completable
}
