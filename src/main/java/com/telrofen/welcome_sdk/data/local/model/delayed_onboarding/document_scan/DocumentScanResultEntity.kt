package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * The upload result of a DocumentScanEntity (documentScanId): whether the server accepted the
 * document, or the error the upload ended with.
 */
@Entity(tableName = "document_scan_result")
data class DocumentScanResultEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val documentScanId: Long = 0,
    val documentType: DocumentType? = null,
    val isSuccess: Boolean = false,
    val error: String? = null,
)
