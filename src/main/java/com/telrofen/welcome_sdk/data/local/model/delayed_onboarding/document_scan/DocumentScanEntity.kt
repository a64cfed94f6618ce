package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * A document captured while offline: the image file, its type and name, set when the capture
 * completes; isSynced once the upload result was stored.
 */
@Entity(tableName = "document_scan")
data class DocumentScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val imagePath: String? = null,
    val documentType: DocumentType? = null,
    val name: String? = null,
    val isCompleted: Boolean = false,
    val isSynced: Boolean = false,
)
