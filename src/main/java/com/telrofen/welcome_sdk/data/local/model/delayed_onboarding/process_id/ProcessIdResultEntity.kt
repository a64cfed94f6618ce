package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The result of a ProcessIdEntity (processIdId): the OCR values read from the ID, the extended
 * OCR fields, the result code's name and the error, if any.
 */
@Entity(tableName = "process_id_result")
data class ProcessIdResultEntity(
    val processIdId: Long,
    val ocrData: Map<String, String?>?,
    val extendedOcrData: Map<String, String>,
    val resultCode: String,
    val error: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
