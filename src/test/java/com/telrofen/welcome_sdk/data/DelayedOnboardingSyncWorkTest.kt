/*
 * Drives the delayed-onboarding sync over Store, which implements six DAO interfaces over maps,
 * and over Server, a subclass of IncodeWelcomeRepository that records what it was asked.
 * serveOneFinishedOnboarding seeds one completed onboarding. It then writes the repository
 * components into the IncodeWelcome singleton's private fields by reflection; each component is a
 * proxy that answers only the getters it names. The tests reach the sync three ways: through
 * createWork directly, through the module lookup for a process-ID step, and through the host's
 * syncDelayedOnboarding call, which goes through WorkManager. The @After hook nulls both injected
 * fields because the singleton outlives each test.
 */
package com.telrofen.welcome_sdk.data

import android.os.Looper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.WorkInfo
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.SyncDelayedOnboardingHandler
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.services.SyncDelayedOnboardingWorker
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's sync entry (SyncDelayedOnboardingWorker.createWork): an onboarding finished offline is set up
 * as a session on the server with its stored config, finished there, and then removed from the store; the
 * work's result counts it as synced.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedOnboardingSyncWorkTest {

    /** The stored rows, kept in maps (the Room tables are not what this test is about). */
    private class Store : DelayedOnboardingDao, SessionConfigDao, FlowConfigDao, FlowModulesDao, IdScanDao, ProcessIdDao {
        /**
         * Rows are keyed by entity id. The insert methods below store nothing, so tests seed these
         * maps directly.
         */
        val onboardings = linkedMapOf<Long, DelayedOnboardingEntity>()
        val sessions = linkedMapOf<Long, SessionConfigEntity>()
        /**
         * Maps a flow config id and a module table name to that module's entry id, which is the
         * lookup getModuleIdByConfigId serves. A pair that was never seeded gives an empty Maybe.
         */
        val moduleIds = linkedMapOf<Pair<Long, String>, Long>()
        val idScans = linkedMapOf<Long, IdScanEntity>()
        val processIds = linkedMapOf<Long, ProcessIdEntity>()

        override fun getAll(): Maybe<List<DelayedOnboardingEntity>> = Maybe.just(onboardings.values.toList())
        override fun deleteAll(): Completable = Completable.fromAction { onboardings.clear() }
        /**
         * Echoes the entity's id and stores nothing, like the other insert methods in Store.
         */
        override fun insert(data: DelayedOnboardingEntity): Single<Long> = Single.just(data.id)
        override fun getDelayedOnboardingById(id: Long): Maybe<DelayedOnboardingEntity> = Maybe.fromCallable { onboardings[id] }
        override fun getFlowConfigId(delayedOnboardingId: Long): Single<Long> =
            Single.fromCallable { onboardings.getValue(delayedOnboardingId).flowConfigId }
        /**
         * Stores the entity object itself, not a copy, so the map holds whatever instance the
         * repository passed in.
         */
        override fun updateDelayedOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): Completable =
            Completable.fromAction { onboardings[delayedOnboardingEntity.id] = delayedOnboardingEntity }
        override fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
            Single.fromCallable { onboardings.values.filter { it.isCompleted && !it.isSynced } }
        /**
         * Removal from this map is how the first test sees that the synced onboarding has left the
         * store.
         */
        override fun delete(delayedOnboardingEntity: DelayedOnboardingEntity): Completable =
            Completable.fromAction { onboardings.remove(delayedOnboardingEntity.id) }

        override fun insert(data: SessionConfigEntity): Single<Long> = Single.just(data.id)
        /**
         * Completes empty when no session was seeded under that id.
         */
        override fun getSessionConfigById(sessionConfigId: Long): Maybe<SessionConfigEntity> =
            Maybe.fromCallable { sessions[sessionConfigId] }
        /**
         * Writes the session back under its own id; the first test later reads the session token
         * from this map.
         */
        override fun updateSessionConfig(sessionConfigEntity: SessionConfigEntity): Completable =
            Completable.fromAction { sessions[sessionConfigEntity.id] = sessionConfigEntity }

        override fun insert(data: FlowConfigEntity): Single<Long> = Single.just(data.id)
        /**
         * Any flow config id resolves to a new FlowConfigEntity carrying only that id, so flow
         * lookups never come back empty.
         */
        override fun getFlowConfigById(flowConfigId: Long): Maybe<FlowConfigEntity> = Maybe.just(FlowConfigEntity(flowConfigId))

        /**
         * No flow modules are kept: setFlowModules does nothing, and every config lists none.
         */
        override fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable = Completable.complete()
        override fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModulesEntity>> = Maybe.just(emptyList())
        override fun getModuleIdByConfigId(flowConfigId: Long, moduleTableName: String): Maybe<Long> =
            Maybe.fromCallable { moduleIds[flowConfigId to moduleTableName] }

        override fun getIdScanById(id: Long): Maybe<IdScanEntity> = Maybe.fromCallable { idScans[id] }
        override fun insertIdScan(idScanEntity: IdScanEntity): Single<Long> = Single.just(idScanEntity.id)
        override fun update(scanEntity: IdScanEntity): Completable = Completable.fromAction { idScans[scanEntity.id] = scanEntity }
        /**
         * Every ID scan in the map counts as a file to delete.
         */
        override fun getFilesForDeletion(): Single<List<IdScanEntity>> = Single.fromCallable { idScans.values.toList() }

        override fun insertProcessId(processIdEntity: ProcessIdEntity): Single<Long> = Single.just(processIdEntity.id)
        override fun updateProcessId(processIdEntity: ProcessIdEntity): Completable =
            Completable.fromAction { processIds[processIdEntity.id] = processIdEntity }
        override fun getProcessId(id: Long): Maybe<ProcessIdEntity> = Maybe.fromCallable { processIds[id] }
    }

    /**
     * Six DAO getters return the same Store; the others throw, so reaching any other table fails
     * the test.
     */
    private fun database(store: Store) = object : DelayedOnboardingDatabase() {
        override fun delayedOnboardingDao() = store
        override fun sessionConfigDao() = store
        override fun flowConfigDao() = store
        override fun flowModulesDao() = store
        override fun idScanDao() = store
        override fun processIdDao() = store
        override fun moduleTypeDao() = throw UnsupportedOperationException()
        override fun selfieScanDao() = throw UnsupportedOperationException()
        override fun selfieScanResultDao() = throw UnsupportedOperationException()
        override fun faceMatchDao() = throw UnsupportedOperationException()
        override fun faceMatchResultDao() = throw UnsupportedOperationException()
        override fun documentScanDao() = throw UnsupportedOperationException()
        override fun documentScanResultDao() = throw UnsupportedOperationException()
        override fun idScanResultDao() = throw UnsupportedOperationException()
        override fun processIdResultDao() = throw UnsupportedOperationException()
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker? = null
        override fun clearAllTables() = Unit
    }

    /** The server side of the session: what was started with which config, and what was finished. */
    private class Server : IncodeWelcomeRepository(null, null) {
        /**
         * The last SessionConfig passed to persistSessionConfig, which shows which config the
         * server session was set up with.
         */
        var startedFor: SessionConfig? = null
        /**
         * Counts calls to finishOnboarding, not subscriptions, because the increment runs when the
         * Observable is built.
         */
        var finished = 0

        override fun persistSessionConfig(sessionConfig: SessionConfig) {
            startedFor = sessionConfig
        }

        /**
         * Always returns the same start response: the token session-token, interview-1, and null
         * or zero in the other fields.
         */
        override fun resumeOnboarding(): Observable<*> =
            Observable.just(ResponseOnboardingStart("session-token", "interview-1", null, 0, 0, 0, 0, false, null, false, null))

        override fun finishOnboarding(): Observable<ResponseFinishOnboarding> {
            finished++
            return Observable.just(ResponseFinishOnboarding())
        }
    }

    /**
     * Builds a dynamic proxy for interface T. Each call is answered by member(methodName), and a
     * null answer throws UnsupportedOperationException with the method's name. Arguments are
     * ignored, so overloads that share a name get the same answer.
     */
    private inline fun <reified T> component(crossinline member: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            member(method.name) ?: throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Writes a private field of the singleton by reflection. getDeclaredField throws
     * NoSuchFieldException if IncodeWelcome itself does not declare that name.
     */
    private fun setField(welcome: IncodeWelcome, name: String, value: Any?) {
        IncodeWelcome::class.java.getDeclaredField(name).apply { isAccessible = true }.set(welcome, value)
    }

    /** The SDK object is a singleton: the graph set up here is not left for other tests. */
    @After
    fun clearGraph() {
        setField(IncodeWelcome.getInstance(), "delayedOnboardingRepositoryComponent", null)
        setField(IncodeWelcome.getInstance(), "incodeWelcomeRepositoryComponent", null)
    }

    /** One onboarding finished offline in [store], with the graph's repositories over it and [server]. */
    private fun serveOneFinishedOnboarding(store: Store, server: Server) {
        // Session 3 holds the configuration id and the external id that the server session is
        // expected to start with.
        store.sessions[3L] = SessionConfigEntity(id = 3L, configurationId = "flow-7", externalId = "customer-9")
        // The onboarding is completed, with isSynced left at its default, and points at session 3
        // and flow config 4.
        store.onboardings[1L] = DelayedOnboardingEntity(id = 1L, sessionConfigId = 3L, flowConfigId = 4L, isCompleted = true)
        // Every getDelayedOnboardingRepository call gets this one repository instance. The module
        // repositories are built anew on each call, but over the same store.
        val repository = DelayedOnboardingRepository(database(store), RuntimeEnvironment.getApplication())
        val welcome = IncodeWelcome.getInstance()
        setField(welcome, "delayedOnboardingRepositoryComponent",
            component<DelayedOnboardingRepositoryComponent> {
                when (it) {
                    "getDelayedOnboardingRepository" -> repository
                    "getIdScanModuleRepository" -> IdScanModuleRepository(database(store))
                    "getProcessIdModuleRepository" -> ProcessIdModuleRepository(database(store))
                    else -> null
                }
            })
        setField(welcome, "incodeWelcomeRepositoryComponent",
            component<IncodeWelcomeRepositoryComponent> { if (it == "getIncodeRepository") server else null })
    }

    @Test
    fun storedOnboardingIsSetUpFinishedAndRemoved() {
        val store = Store()
        val server = Server()
        serveOneFinishedOnboarding(store, server)

        // createWork is called directly, without WorkManager. The timeout turns a hang into a
        // TimeoutException after ten seconds instead of blocking the test run.
        val result = SyncDelayedOnboardingWorker.createWork(IncodeWelcome.getInstance()).timeout(10, TimeUnit.SECONDS).blockingGet()

        // With one stored onboarding, both numbers in the result are expected to be 1.
        assertEquals(Pair(1, 1), result)
        // The server session must be set up from session row 3's configuration id and external id.
        assertEquals("flow-7", server.startedFor?.configurationId)
        assertEquals("customer-9", server.startedFor?.externalId)
        // The token from the server's start response has to be written back to session 3 in the
        // store.
        assertEquals("session-token", store.sessions.getValue(3L).token)
        // Exactly one finish call, so the onboarding was not finished twice.
        assertEquals(1, server.finished)
        assertTrue(store.onboardings.isEmpty())
    }

    // A process-ID step syncs once the ID scan of its flow has synced: that scan is found by the flow,
    // and its entry id need not be the process ID's.
    @Test
    fun processIdSyncsOnceItsFlowsIdScanHasSynced() {
        val store = Store()
        serveOneFinishedOnboarding(store, Server())
        // The synced ID scan sits under id 5 and the process ID under 6, so looking up an ID scan
        // by the process ID's own id would find nothing.
        store.idScans[5L] = IdScanEntity(id = 5L, isCompleted = true, isSynced = true)
        store.processIds[6L] = ProcessIdEntity(id = 6L, isCompleted = true)
        // Flow config 4, the seeded onboarding's flow, maps each module's table name to its entry
        // id.
        store.moduleIds[4L to ModuleTypeTables.ID_SCAN.tableName] = 5L
        store.moduleIds[4L to ModuleTypeTables.PROCESS_ID.tableName] = 6L
        val handler = SyncDelayedOnboardingHandler(IncodeWelcome.getInstance(), DelayedOnboardingHandler())

        // The module entry carries the PROCESS_ID table name and the ids 4 and 6 seeded above.
        val synchronizer = SyncDelayedOnboardingHandler.getEnabledIdentityRepository(
            handler, FlowModulesEntity(2L, 4L, ModuleTypeTables.PROCESS_ID.tableName, 6L, 1)).blockingGet()

        // Only the type of synchronizer the lookup returns is checked here, not whether it syncs.
        assertTrue(synchronizer is ProcessIdSynchronizer)
    }

    // The host's sync call enqueues the sync's work in WorkManager; each of its states reaches the host's listener.
    @Test
    fun syncRunsAsBackgroundWorkWhoseUpdatesReachTheHost() {
        val store = Store()
        serveOneFinishedOnboarding(store, Server())
        val states = mutableListOf<WorkInfo.State>()

        IncodeWelcome.getInstance().syncDelayedOnboarding(RuntimeEnvironment.getApplication(), object : SyncDelayedOnboardingListener {
            override fun onSyncUpdate(info: WorkInfo) { states += info.state }
            override fun onError(error: Throwable) {}
            override fun onUserCancelled() {}
        })
        // Polls for up to ten seconds. idle() runs what is queued on the main looper, where
        // LiveData delivers updates, and the sleep gives WorkManager's threads time to move the
        // work on.
        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops once the last state seen is a finished one (succeeded, failed or
        // cancelled), or when the deadline passes.
        while (states.lastOrNull()?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // distinct() drops repeated deliveries of a state, but the states must still first arrive
        // in the order ENQUEUED, RUNNING, SUCCEEDED.
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.SUCCEEDED), states.distinct())
        // The work ran the same sync as createWork, so the seeded onboarding has been removed from
        // the store.
        assertTrue(store.onboardings.isEmpty())
    }
}
