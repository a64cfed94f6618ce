package statements

import androidx.room.RoomDatabase
import persistence.DatabaseDaos

/**
 * A statement of the parent/child DAO [holder] on [database]; [kind] picks which one.
 */
class EntityStatement(@JvmField val holder: DatabaseDaos, @JvmField val database: RoomDatabase, @JvmField val kind: Int)
