package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One seeded row per ModuleTypeTables name; ModuleTypeDao.getModuleTypeName reads it back.
 */
@Entity(tableName = "module_types")
data class ModuleTypeEntity(
    @PrimaryKey val name: String,
)
