package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parent record of one delayed onboarding: links its session config and flow config rows.
 * isCompleted is set once every module was captured, isSynced once it was uploaded.
 */
@Entity(tableName = "delayed_onboarding")
data class DelayedOnboardingEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sessionConfigId: Long = 0,
    val flowConfigId: Long = 0,
    var isCompleted: Boolean = false,
    var isSynced: Boolean = false,
    var status: String = "",
) {
    fun markCompleted() {
        isCompleted = true
    }
}
