/*
 * Holds the two Room adapters that the DAO's writes go through. Each gives its SQL and binds an
 * IxdaNia's fields to the statement's placeholders, which are numbered from 1.
 */
package persistence

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.valtavik.template.ixdania.data.model.IxdaNia

/**
 * The generated side of [IxdaNiaDao]: rows of `bonusSpins` are keyed by value; inserting a value
 * again replaces its time stamp.
 */
class IxdaNiaDaoImpl(@JvmField val database: RoomDatabase) : IxdaNiaDao {

    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<IxdaNia>(database) {
        // OR REPLACE makes a row with a conflicting key overwrite the old one instead of raising a
        // constraint error.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `bonusSpins` (`value`,`timeStamp`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: IxdaNia) {
            statement.bindString(1, entity.value)
            statement.bindLong(2, entity.timeStamp)
        }
    }

    @JvmField
    val deletionAdapter = object : EntityDeletionOrUpdateAdapter<IxdaNia>(database) {
        // Only value is bound, so deleting an entity removes its row whatever its timeStamp.
        override fun createQuery(): String = "DELETE FROM `bonusSpins` WHERE `value` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: IxdaNia) {
            statement.bindString(1, entity.value)
        }
    }
}
