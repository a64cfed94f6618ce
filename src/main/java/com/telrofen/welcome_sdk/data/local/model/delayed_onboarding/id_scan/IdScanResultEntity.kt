package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The upload result of an IdScanEntity (idScanId).
 */
@Entity(tableName = "id_scan_result")
data class IdScanResultEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val idScanId: Long = 0,
    val frontResult: String? = null,
    val backResult: String? = null,
    val error: String? = null,
)
