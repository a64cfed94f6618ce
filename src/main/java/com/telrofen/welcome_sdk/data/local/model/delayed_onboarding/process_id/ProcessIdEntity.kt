package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A process-ID step of a delayed onboarding; it runs against the uploaded ID scan, so it holds
 * no file of its own.
 */
@Entity(tableName = "process_id")
data class ProcessIdEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var isCompleted: Boolean = false,
    val isSynced: Boolean = false,
) {
    fun markCompleted() {
        isCompleted = true
    }
}
