// Stand-in for Room's runtime (not served on Maven Central): the top-level form Kotlin callers import.
@file:JvmName("FtsTriggers")

package androidx.room.util

import androidx.sqlite.db.SupportSQLiteDatabase

fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
    DBUtil.dropFtsSyncTriggers(db)
}
