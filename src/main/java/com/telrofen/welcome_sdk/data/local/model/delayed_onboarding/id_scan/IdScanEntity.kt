package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An ID captured while offline: front and back image files, set when the capture completes;
 * isSynced once the upload result was stored.
 */
@Entity(tableName = "id_scan")
data class IdScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val frontImagePath: String? = null,
    val backImagePath: String? = null,
    val isCompleted: Boolean = false,
    val isSynced: Boolean = false,
)
