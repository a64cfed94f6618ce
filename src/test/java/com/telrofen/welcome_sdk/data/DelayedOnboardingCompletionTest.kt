/*
 * Tests DelayedOnboardingRepository and the storage beneath it. Two tests give the repository a
 * DelayedOnboardingDatabase subclass whose DAO getters return test objects: StoredRows keeps
 * onboarding rows in a map for the completion check, and clearing() builds reflective proxies that
 * record which table's deleteAll ran. A third test round-trips an entry through a real in-memory
 * Room database, and the last calls MapStringFloatTypeConverter's encode and decode directly. DAO
 * getters that a test does not use throw UnsupportedOperationException, so reaching an unexpected
 * table fails that test instead of passing quietly.
 */
package com.telrofen.welcome_sdk.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The delayed onboarding's store: an onboarding the user finished offline is marked completed, so the
 * sync (which reads the completed, unsynced ones) picks it up; clearing the store clears its tables.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedOnboardingCompletionTest {

    /** The stored rows, kept in a map (the Room tables are not what this test is about). */
    private class StoredRows : DelayedOnboardingDao {
        /**
         * Rows are keyed by the id that insert hands out. A LinkedHashMap keeps insertion order,
         * so getAll and the filtered list come back in the order the rows were added.
         */
        val rows = linkedMapOf<Long, DelayedOnboardingEntity>()

        /**
         * This Maybe always succeeds with a list. An empty map gives an empty list, not an empty
         * Maybe.
         */
        override fun getAll(): Maybe<List<DelayedOnboardingEntity>> = Maybe.just(rows.values.toList())
        override fun deleteAll(): Completable = Completable.fromAction { rows.clear() }
        /**
         * The new id is the row count before the insert plus one, so the first row gets 1 and the
         * second gets 2. The stored copy carries that id, so lookups by id and updates keyed on
         * entity.id find the same row.
         */
        override fun insert(data: DelayedOnboardingEntity): Single<Long> =
            Single.fromCallable { (rows.size + 1L).also { rows[it] = data.copy(id = it) } }
        /**
         * Maybe.fromCallable completes empty when the map holds no row under the id.
         */
        override fun getDelayedOnboardingById(id: Long): Maybe<DelayedOnboardingEntity> = Maybe.fromCallable { rows[id] }
        /**
         * getValue throws NoSuchElementException for an unknown id, which fails the Single instead
         * of returning a default.
         */
        override fun getFlowConfigId(delayedOnboardingId: Long): Single<Long> =
            Single.fromCallable { rows.getValue(delayedOnboardingId).flowConfigId }
        /**
         * Stores a copy under the entity's own id. An id that was never inserted gets a new row;
         * the update does not fail.
         */
        override fun updateDelayedOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): Completable =
            Completable.fromAction { rows[delayedOnboardingEntity.id] = delayedOnboardingEntity.copy() }
        /**
         * A row is listed only when it is completed and not yet synced; this is the query the sync
         * reads.
         */
        override fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
            Single.fromCallable { rows.values.filter { it.isCompleted && !it.isSynced } }
        override fun delete(delayedOnboardingEntity: DelayedOnboardingEntity): Completable =
            Completable.fromAction { rows.remove(delayedOnboardingEntity.id) }
    }

    /**
     * Only the onboarding DAO works. Every other table getter throws, and the Room plumbing is
     * stubbed: there is no open helper, no invalidation tracker, and clearAllTables does nothing.
     */
    private fun database(dao: DelayedOnboardingDao) = object : DelayedOnboardingDatabase() {
        override fun delayedOnboardingDao() = dao
        override fun moduleTypeDao() = throw UnsupportedOperationException()
        override fun sessionConfigDao() = throw UnsupportedOperationException()
        override fun selfieScanDao() = throw UnsupportedOperationException()
        override fun selfieScanResultDao() = throw UnsupportedOperationException()
        override fun flowConfigDao() = throw UnsupportedOperationException()
        override fun flowModulesDao() = throw UnsupportedOperationException()
        override fun faceMatchDao() = throw UnsupportedOperationException()
        override fun faceMatchResultDao() = throw UnsupportedOperationException()
        override fun documentScanDao() = throw UnsupportedOperationException()
        override fun documentScanResultDao() = throw UnsupportedOperationException()
        override fun idScanDao() = throw UnsupportedOperationException()
        override fun idScanResultDao() = throw UnsupportedOperationException()
        override fun processIdDao() = throw UnsupportedOperationException()
        override fun processIdResultDao() = throw UnsupportedOperationException()
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker? = null
        override fun clearAllTables() = Unit
    }

    @Test
    fun finishedOnboardingIsMarkedCompletedAndPendingForSync() {
        val stored = StoredRows()
        val repository = DelayedOnboardingRepository(database(stored), RuntimeEnvironment.getApplication())
        // In an empty StoredRows the first insert returns id 1. blockingGet runs the Single on the
        // test thread.
        val id = stored.insert(DelayedOnboardingEntity(sessionConfigId = 3L, flowConfigId = 4L)).blockingGet()

        // blockingAwait rethrows any error from the Completable, so a failure while marking the
        // row fails the test at this point.
        repository.markDelayedOnboardingCompleted(id).blockingAwait()

        // The row is read straight from the map rather than through the repository, so the check
        // sees exactly what was written.
        val row = stored.rows.getValue(id)
        assertTrue(row.isCompleted)
        // The update must keep flowConfigId. A write that rebuilt the entity from defaults would
        // lose the 4 given at insert.
        assertEquals(4L, row.flowConfigId)
        // The repository's query goes through the same StoredRows filter, so the marked row should
        // be its only entry.
        assertEquals(listOf(id), repository.getCompletedUnsyncedOnboardings().blockingGet().map { it.id })
    }

    /** A table's DAO whose deleteAll, when run, notes the table in [cleared]. */
    private inline fun <reified T> clearing(cleared: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "deleteAll") Completable.fromAction { cleared += T::class.java.simpleName }
            else throw UnsupportedOperationException(method.name)
        } as T

    // Clearing the store clears the document scans with the other tables, so none is left pointing at a deleted file.
    @Test
    fun clearingTheStoreClearsTheDocumentScans() {
        // A name is added only when a deleteAll Completable actually runs. A Completable that is
        // built but never subscribed records nothing.
        val cleared = mutableListOf<String>()
        // Every table's DAO is a recording proxy, noted under its interface's simple name; any DAO
        // method other than deleteAll throws.
        val tables = object : DelayedOnboardingDatabase() {
            override fun delayedOnboardingDao() = clearing<DelayedOnboardingDao>(cleared)
            override fun moduleTypeDao() = clearing<ModuleTypeDao>(cleared)
            override fun sessionConfigDao() = clearing<SessionConfigDao>(cleared)
            override fun selfieScanDao() = clearing<SelfieScanDao>(cleared)
            override fun selfieScanResultDao() = clearing<SelfieScanResultDao>(cleared)
            override fun flowConfigDao() = clearing<FlowConfigDao>(cleared)
            override fun flowModulesDao() = clearing<FlowModulesDao>(cleared)
            override fun faceMatchDao() = clearing<FaceMatchDao>(cleared)
            override fun faceMatchResultDao() = clearing<FaceMatchResultDao>(cleared)
            override fun documentScanDao() = clearing<DocumentScanDao>(cleared)
            override fun documentScanResultDao() = clearing<DocumentScanResultDao>(cleared)
            override fun idScanDao() = clearing<IdScanDao>(cleared)
            override fun idScanResultDao() = clearing<IdScanResultDao>(cleared)
            override fun processIdDao() = clearing<ProcessIdDao>(cleared)
            override fun processIdResultDao() = clearing<ProcessIdResultDao>(cleared)
            override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
            override fun createInvalidationTracker(): InvalidationTracker? = null
            override fun clearAllTables() = Unit
        }

        // The tables are cleared first; the last step, the onboardings' folder, has a hidden name that is not decoded here.
        DelayedOnboardingRepository(tables, RuntimeEnvironment.getApplication()).deleteAll().test()

        // Membership is checked, not position, so the order of clearing does not matter. test()
        // never throws, so a later failing step of deleteAll still leaves these names in place.
        assertTrue("DocumentScanDao" in cleared)
        assertTrue("DocumentScanResultDao" in cleared)
    }

    // The store's own DAO over the tables the database creates: an entry is stored under its session token and read back.
    @Test
    fun storedOnboardingIsReadBackUnderItsSessionToken() {
        // A real in-memory Room database builds the tables from the entity declarations.
        // allowMainThreadQueries keeps Room's main-thread check from rejecting the blocking calls
        // on the test thread.
        val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DelayedOnboardingDatabase::class.java)
            .allowMainThreadQueries()
            .build().delayedOnboardingDao()

        // Only these three fields are set and the rest keep their defaults. The id used below is
        // whatever insert returns.
        val id = dao.insert(DelayedOnboardingEntity(sessionToken = "session-a", templateId = "template-1", timestamp = 1700L))
            .blockingGet()

        // An empty Maybe, meaning no row under that id, makes blockingGet return null, and the !!
        // turns that into a NullPointerException.
        val stored = dao.getDelayedOnboardingById(id).blockingGet()!!
        assertEquals(Triple("session-a", "template-1", 1700L), Triple(stored.sessionToken, stored.templateId, stored.timestamp))
        // The database is fresh, so exactly one entry shows the insert wrote a single row.
        assertEquals(listOf("session-a"), dao.getAll().blockingGet()!!.map { it.sessionToken })
    }

    // A selfie's face values as the store writes and reads them: a missing value is written empty and
    // read back as zero, every other value as it was written.
    @Test
    fun selfieHeaderIsReadBackAsWritten() {
        val written = MapStringFloatTypeConverter.encode(mapOf("yaw" to 0.25f, "roll" to null, "" to 0.5f))

        // Map equality ignores entry order, so the check does not depend on the order in which
        // encode writes the entries.
        assertEquals(mapOf("yaw" to 0.25f, "roll" to 0f, "" to 0.5f), MapStringFloatTypeConverter.decode(written))
    }
}
