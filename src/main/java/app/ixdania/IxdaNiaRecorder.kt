/*
 * Records bonus-spin markers found in the web app's cookies and prunes markers older than a day.
 * saveLaunchedBonusSpins stores one timestamped IxdaNia per matching cookie, and
 * removeExpiredBonusSpins reads every row, deletes the stale ones and hands the rest to a callback
 * on the main thread. Both reach the database through the repository's dao cast to IxdaNiaDaoImpl,
 * so any other DAO type throws ClassCastException.
 */
package app.ixdania

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.valtavik.template.ixdania.data.model.IxdaNia
import app.casino.settings.CasinoSettingsStore as CasinoConfig
import app.cookies.CookieManager2 as CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import persistence.IxdaNiaDaoImpl
import repository.BonusSpinRepository

class IxdaNiaRecorder(
    val cookieManager: CookieManager,
    val casinoConfig: CasinoConfig,
    val ixdaNiaRepository: BonusSpinRepository
) {
    suspend fun removeExpiredBonusSpins(callback: (List<IxdaNia>) -> Unit) {
        val dao = ixdaNiaRepository.dao as IxdaNiaDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM bonusSpins", 0)
        dao.database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(dao.database, query, false)
        val allRecords = try {
            val valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value")
            val timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp")
            val records = ArrayList<IxdaNia>(cursor.count)
            while (cursor.moveToNext()) {
                records.add(IxdaNia(cursor.getString(valueIndex), cursor.getLong(timeStampIndex)))
            }
            records
        } finally {
            // The cursor is closed and the query released even when a column lookup throws.
            cursor.close()
            query.release()
        }
        // The limit 86400000 ms is 24 hours, and the clock is re-read for each record. A record
        // stamped 25 hours ago is 90000000 ms old, so it is expired. Records with an empty value
        // land in neither list, so they are never deleted or reported.
        try {
            // Records younger than 24 hours stay valid.
            val validRecords = allRecords.filter { it.value.isNotEmpty() }
                .filter { System.currentTimeMillis() - it.timeStamp < 86400000L }
            val expiredRecords = allRecords.filter { it.value.isNotEmpty() }.filter { !validRecords.contains(it) }
            expiredRecords.forEach { spin ->
                val spinDao = ixdaNiaRepository.dao as IxdaNiaDaoImpl
                spinDao.database.assertNotSuspendingTransaction()
                // Each deletion runs in its own transaction. The first failure stops the loop, and
                // the catch below also skips the callback.
                spinDao.database.beginTransaction()
                try {
                    spinDao.deletionAdapter.handle(spin)
                    spinDao.database.setTransactionSuccessful()
                } finally {
                    spinDao.database.endTransaction()
                }
            }
            // The callback runs only after every deletion has finished.
            withContext(Dispatchers.Main) { callback.invoke(validRecords) }
        } catch (e: Exception) {
            // Failures while pruning are ignored.
        }
    }

    suspend fun saveLaunchedBonusSpins() {
        val cookieUrl = casinoConfig.webAppUrl
        val cookies = cookieManager.getCookies(cookieUrl)
        cookies.filter { it.name.contains("bs_game_launched") }
            .map { IxdaNia(it.name, System.currentTimeMillis()) }
            .forEach { spin ->
                val dao = ixdaNiaRepository.dao as IxdaNiaDaoImpl
                dao.database.assertNotSuspendingTransaction()
                // Each insert commits separately. Unlike pruning, a failure here propagates to the
                // caller.
                dao.database.beginTransaction()
                try {
                    dao.insertionAdapter.insert(spin)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            }
    }
}
