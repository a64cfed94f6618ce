package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao

/**
 * The SDK's own store (WelcomeDatabase_Impl is its generated implementation): the saved face
 * records, the face templates and the feature flags.
 */
internal abstract class WelcomeDatabase : RoomDatabase() {
    abstract fun faceInfoDao(): FaceInfoDao
    abstract fun templateModelDao(): TemplateModelDao
    abstract fun featureConfigDao(): FeatureConfigDao

    companion object {
        // The schema steps that LocalModule adds to the builder: 1 -> 2 and 3 -> 4 (2 -> 3 is
        // WelcomeDatabase_AutoMigration_2_3_Impl; 4 is the version WelcomeDatabase_Impl opens).
        // Their statements are not known, so each step leaves the tables as they are.
        @JvmField
        val migrationOne: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }

        @JvmField
        val migrationTwo: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }
    }
}
