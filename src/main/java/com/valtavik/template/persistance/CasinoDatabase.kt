/*
 * A Room database exposing two DAOs, which CasinoDatabase_Impl builds along with the SQLite open
 * helper.
 */
package com.valtavik.template.persistance

import androidx.room.RoomDatabase
import persistence.IxdaNiaDaoImpl as ChildDao
import persistence.DatabaseDaos

abstract class CasinoDatabase : RoomDatabase() {
    abstract fun getParentDao(): DatabaseDaos
    abstract fun getChildDao(): ChildDao
}
