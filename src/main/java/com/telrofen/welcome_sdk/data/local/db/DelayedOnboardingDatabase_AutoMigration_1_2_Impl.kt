package com.telrofen.welcome_sdk.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The automatic schema step from version 1 to 2 that DelayedOnboardingDatabase_Impl lists. The
 * tree keeps no version-1 schema, so the statements of this step are not known: it changes
 * nothing, and a version-1 file is left as it is.
 */
internal class DelayedOnboardingDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
