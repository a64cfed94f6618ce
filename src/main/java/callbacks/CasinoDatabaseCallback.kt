package callbacks

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema side of the casino database (schema [version]; [kind] is the case of the generated
 * callback, 1 for this database): tables `parents`, `children` and `bonusSpins`.
 */
class CasinoDatabaseCallback(
    @JvmField val database: RoomDatabase,
    version: Int,
    @JvmField val kind: Int
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `parents` (`parentId` INTEGER NOT NULL, `details` TEXT NOT NULL, PRIMARY KEY(`parentId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `children` (`childId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`childId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `bonusSpins` (`value` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`value`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `parents`")
        db.execSQL("DROP TABLE IF EXISTS `children`")
        db.execSQL("DROP TABLE IF EXISTS `bonusSpins`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
    }
}
