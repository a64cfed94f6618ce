package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * A selfie captured while offline. imagePath and header (the face values sent with addFace) are
 * set when the capture completes; isSynced once the upload result was stored.
 */
@Entity(tableName = "selfie_scan")
data class SelfieScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val imagePath: String? = null,
    val header: Map<String, Float>? = null,
    val captureType: CaptureType = CaptureType.AUTO,
    val isCompleted: Boolean = false,
    val isSynced: Boolean = false,
)
