package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The upload result of a SelfieScanEntity (selfieScanId).
 */
@Entity(tableName = "selfie_scan_result")
data class SelfieScanResultEntity(
    val selfieScanId: Long,
    val isPassed: Boolean,
    val status: String,
    val message: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
