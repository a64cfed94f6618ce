package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The flow a delayed onboarding runs; its modules are FlowModulesEntity rows with this id.
 */
@Entity(tableName = "flow_config")
data class FlowConfigEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val flowTag: String? = null,
)
