/*
 * Each DAO is built once, on first request, under double-checked locking. The open helper passes a
 * RoomOpenHelper, using CasinoDatabaseCallback, to the configured SQLite factory. The invalidation
 * tracker watches the parents, children and bonusSpins tables. clearAllTables empties those tables
 * in one transaction, then checkpoints and vacuums the file.
 */
package com.valtavik.template.persistance

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import persistence.IxdaNiaDaoImpl as ChildDao
import callbacks.CasinoDatabaseCallback
import persistence.DatabaseDaos
import persistence.DatabaseDaos as DatabaseDaos_Impl

@Suppress("unused", "deprecation", "removal")
class CasinoDatabase_Impl : CasinoDatabase() {

    @JvmField
    @Volatile
    var _parentDao: DatabaseDaos_Impl? = null

    @JvmField
    @Volatile
    var _childDao: ChildDao? = null

    override fun getParentDao(): DatabaseDaos {
        if (_parentDao != null) {
            return _parentDao!!
        }
        // The second null check inside the lock stops two threads that both saw null from building
        // two DAOs.
        synchronized(this) {
            if (_parentDao == null) {
                _parentDao = DatabaseDaos_Impl(this)
            }
        }
        return _parentDao!!
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(
            config,
            CasinoDatabaseCallback(this, 2, 1),
            "6a639cc6854afbd07c111864c93aa342", "8c1bcfc7676de0fbe6bac0074d1abda5"
        )
        val sqliteOpenHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteOpenHelperConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Observers are notified of writes to these three tables; the empty maps register no
        // shadow tables or views.
        return InvalidationTracker(
            this,
            hashMapOf(),
            hashMapOf(),
            "parents",
            "children",
            "bonusSpins",
        )
    }

    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Foreign key checks are deferred to commit, so the deletes can run in this order even
            // when rows reference each other.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            db.execSQL("DELETE FROM `parents`")
            db.execSQL("DELETE FROM `children`")
            db.execSQL("DELETE FROM `bonusSpins`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs after endTransaction even on failure. The full checkpoint moves WAL pages
            // into the main file, and VACUUM runs only outside an enclosing transaction, where
            // SQLite permits it.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        return hashMapOf<Class<*>, List<Class<*>>>(DatabaseDaos::class.java to listOf(), ChildDao::class.java to listOf())
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return hashSetOf()
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return listOf()
    }

    override fun getChildDao(): ChildDao {
        if (_childDao != null) {
            return _childDao!!
        }
        synchronized(this) {
            if (_childDao == null) {
                _childDao = ChildDao(this)
            }
        }
        return _childDao!!
    }
}
