package com.telrofen.welcome_sdk.data.local

/**
 * A face template kept on the device for a customer (FaceInfoDao binds and reads faceInfoId,
 * templateId, faceTemplate and customerUUID, in that order; records are looked up and removed by
 * customerUUID). A new record has faceInfoId 0.
 */
data class FaceInfo(
    val faceInfoId: Long,
    val templateId: String?,
    val faceTemplate: String?,
    val customerUUID: String?
)
