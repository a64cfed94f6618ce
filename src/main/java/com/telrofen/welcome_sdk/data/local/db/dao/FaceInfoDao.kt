package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FaceInfo
import sr.b_2
import sr.j_2

/**
 * Face records are looked up and removed by customerUUID. deleteFaceInfos takes no key and covers
 * all records.
 */
internal interface FaceInfoDao {
    fun addFaceInfo(faceInfo: FaceInfo): b_2

    fun getFaceInfos(): j_2<List<FaceInfo>>

    fun getFaceInfosByCustomerId(customerUUID: String): j_2<List<FaceInfo>>

    fun deleteFaceInfos(): b_2

    fun removeFaceInfo(customerUUID: String): b_2

    fun setFaceInfos(faces: List<FaceInfo>): b_2
}
