package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parent record of one delayed onboarding, stored in the delayed_onboarding table under its session
 * token, with the template it runs and when it was stored; [id] is the row's id (SQLite's rowid). The
 * table has no columns for the session and flow config ids, the completed and synced flags or the
 * status: they are kept on the object only (isCompleted is set once every module was captured,
 * isSynced once it was uploaded).
 */
@Entity(tableName = "delayed_onboarding")
data class DelayedOnboardingEntity @JvmOverloads constructor(
    val id: Long = 0,
    val sessionConfigId: Long = 0,
    val flowConfigId: Long = 0,
    var isCompleted: Boolean = false,
    var isSynced: Boolean = false,
    var status: String = "",
    @PrimaryKey @ColumnInfo(name = "session_token") val sessionToken: String = "",
    @ColumnInfo(name = "template_id") val templateId: String? = null,
    val timestamp: Long = 0,
) {
    fun markCompleted() {
        isCompleted = true
    }
}
