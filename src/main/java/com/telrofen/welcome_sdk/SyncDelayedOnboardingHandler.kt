/*
 * Syncs locally stored onboardings to the backend, one stored onboarding at a time. For each
 * onboarding it loads the saved flow and session configs and opens a live session from the saved
 * session config, storing the token it gets back. It then builds one synchronizer per stored
 * module, holding back the process ID until the ID scan is synced and the face match until the
 * selfie scan is synced. Last, it finishes the onboarding remotely and deletes the local record,
 * and reports how many of the given onboardings are no longer pending. The companion's static
 * functions forward to the private steps so that code outside the class can chain them.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import com.telrofen.welcome_sdk.data.local.repository.ConfigurationPairMapper
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import j00.e_2
import java.util.concurrent.CancellationException
import kotlin.Pair

/**
 * The handler reads its repositories from incodeWelcome once, at construction; each step returns
 * an Rx type and does nothing until it is subscribed.
 */
class SyncDelayedOnboardingHandler(private val incodeWelcome: IncodeWelcome, private val delayedOnboardingHandler: DelayedOnboardingHandler) {


    /**
     * Shared by the module repositories used in getModuleSynchronizer and the two conditional
     * helpers.
     */
    private val delayedOnboardingRepositoryComponent = incodeWelcome.delayedOnboardingRepositoryComponent

    /**
     * Local store of onboardings, their configs, module links and session tokens; read and written
     * by almost every step here.
     */
    private val delayedOnboardingRepository = delayedOnboardingRepositoryComponent.delayedOnboardingRepository

    /**
     * Remote side: receives module data through the synchronizers and the final finishOnboarding
     * call.
     */
    private val incodeWelcomeRepository = incodeWelcome.incodeWelcomeRepositoryComponent.incodeRepository


    /**
     * The list is passed straight to SyncDelayedOnboardingHandlerSync2 with this handler; the
     * Single yields whatever pair that call produces, and any failure there fails the whole sync.
     */
    fun sync(delayedOnboardingEntities: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> {
        return Single.fromCallable { delayedOnboardingEntities }
                .flatMap { entities -> SyncDelayedOnboardingHandlerSync2(this).invoke(entities) }
    }

    /**
     * Also the source for getSyncResults, so an onboarding counts as done only once it drops out
     * of this query.
     */
    fun getDelayedOnboardings(): Single<List<DelayedOnboardingEntity>> {
        return delayedOnboardingRepository.getCompletedUnsyncedOnboardings()
    }


    /**
     * Both configs are looked up by the ids kept on the onboarding, and each is wrapped together
     * with that same onboarding. If the repository finds nothing, the Maybe completes empty and
     * map is skipped, so no session is set up.
     */
    private fun getConfigs(entity: DelayedOnboardingEntity): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
            delayedOnboardingRepository.getConfigurationsByOnboardingId(entity.flowConfigId, entity.sessionConfigId)
                    .map { configs ->
                        ConfigurationPairMapper(
                                FlowConfigAndDelayedOnboarding(configs.first, entity),
                                SessionConfigAndDelayedOnboarding(configs.second, entity)
                        )
                    }


    /**
     * The local record is removed only after the remote finish succeeds, so a failed finish leaves
     * the onboarding stored for a later sync.
     */
    private fun finishOnboarding(entity: DelayedOnboardingEntity): Completable {

        // firstOrError takes the first emission and fails with NoSuchElementException if the
        // source completes without emitting, in which case nothing is deleted.
        return incodeWelcomeRepository.finishOnboarding()
                .firstOrError()
                .flatMapCompletable {
                    delayedOnboardingRepository.delete(entity)
                }
    }

    // How many of the count onboardings that were synced are no longer pending, of count.
    private fun getSyncResults(count: Int): Single<Pair<Int, Int>> {
        // For example, syncing 5 onboardings with 2 still returned by the query afterwards gives
        // (3, 5). An empty input with nothing pending gives (0, 0).
        return getDelayedOnboardings().map { pending -> Pair(count - pending.size, count) }
    }


    private fun setupDelayedOnboardingSession(pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): Single<FlowConfigEntity> {
        // Emission is handed to SyncOnSubscribe with the pair and this handler. The Single
        // succeeds or fails once, through the same emitter that setupSession's listener calls.
        return Single.create { emitter: SingleEmitter<FlowConfigEntity> -> SyncOnSubscribe(pair, this, 0).subscribe(emitter) }
    }

    // The session is set up for the stored config; its token is kept with the config, then the
    // onboarding's flow config is handed on.
    private fun setupSession(pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>, emitter: SingleEmitter<FlowConfigEntity>) {
            e_2.a.d("")
            val sessionConfigEntity = pair.second.sessionConfig
            // The callback listener is the only path to the emitter. Each of its three outcomes
            // ends the Single, so the caller waits until one of them fires.
            incodeWelcome.setupOnboardingSession(
                    toSessionConfig(sessionConfigEntity),
                    object : OnboardingSessionListener {
                        override fun onOnboardingSessionCreated(token: String?, interviewId: String?) {
                            // A null token is stored as an empty string; interviewId from the
                            // callback is not used. The flow config is emitted only after the
                            // token is saved, and a failed save fails the Single instead.
                            delayedOnboardingRepository.updateSessionConfig(token.orEmpty(), sessionConfigEntity)
                                    .subscribe({ emitter.onSuccess(pair.first.flowConfig) }, emitter::onError)
                        }

                        override fun onError(error: Throwable) {
                            emitter.onError(error)
                        }

                        override fun onUserCancelled() {
                            // A user cancel becomes an error, so the chain fails the same way it
                            // does for a session error rather than completing empty.
                            emitter.onError(CancellationException())
                        }
                    }
            )
    }

    /**
     * Copies seven fields of the stored entity into a fresh builder, with no checks or defaults
     * applied here.
     */
    private fun toSessionConfig(entity: SessionConfigEntity): SessionConfig {
        val builder = SessionConfig.Builder()
        builder.setInterviewId(entity.interviewId)
        builder.setConfigurationId(entity.configurationId)
        builder.setValidationModuleList(entity.validationModuleList)
        builder.setQueueName(entity.queueName)
        builder.setExternalId(entity.externalId)
        builder.setExternalCustomerId(entity.externalCustomerId)
        builder.setExternalToken(entity.externalToken)
        return builder.build()
    }

    /**
     * Every stored module row for the flow config; getModuleSynchronizer is then applied to each
     * row.
     */
    private fun getFlowModules(flowConfigId: Long) = delayedOnboardingRepository.getFlowModulesByConfigId(flowConfigId)


    // Syncs the process ID only when the ID scan of the same flow is synced.
    private fun getProcessIdSynchronizerConditionally(
            component: DelayedOnboardingRepositoryComponent,
            entity: FlowModulesEntity,
            processIdEntity: ProcessIdEntity
    ): Maybe<EntitySynchronizer<*>> {
        // The ID scan is found through the same flow config. If there is no ID scan row or record,
        // the Maybe ends empty and the process ID gets no synchronizer.
        return delayedOnboardingRepository.getModuleIdByConfigId(entity.flowConfigId, ModuleTypeTables.ID_SCAN.tableName)
                .flatMap { idScanId: Long -> component.idScanModuleRepository.getIdScanById(idScanId) }
                .flatMap { idScanEntity: IdScanEntity ->
                    if (idScanEntity.isSynced) {
                        Maybe.just<EntitySynchronizer<*>>(
                                ProcessIdSynchronizer(
                                        incodeWelcomeRepository,
                                        component.processIdModuleRepository,
                                        processIdEntity
                                )
                        )
                    } else {
                        // Empty rather than an error, so the process ID is simply skipped on this
                        // pass and stays stored for a later sync.
                        Maybe.empty()
                    }
                }
    }


    /**
     * Each type first loads its own record by moduleId. A missing record leaves the Maybe empty,
     * so that module is skipped rather than failing the sync.
     */
    private fun getModuleSynchronizer(entity: FlowModulesEntity): Maybe<EntitySynchronizer<*>> {
        val component = delayedOnboardingRepositoryComponent
        // moduleTypeName is matched against the ModuleTypeTables table names, so a row whose name
        // matches none of the five gets no synchronizer.
        return when (entity.moduleTypeName) {
            ModuleTypeTables.ID_SCAN.tableName ->
                    component.idScanModuleRepository.getIdScanById(entity.moduleId).flatMap { idScanEntity: IdScanEntity ->
                        Maybe.just<EntitySynchronizer<*>>(IdScanSynchronizer(incodeWelcomeRepository, component.idScanModuleRepository, idScanEntity))
                    }

            ModuleTypeTables.PROCESS_ID.tableName ->
                    component.processIdModuleRepository.getProcessId(entity.moduleId).flatMap { processIdEntity: ProcessIdEntity ->
                        getProcessIdSynchronizerConditionally(component, entity, processIdEntity)
                    }

            ModuleTypeTables.DOCUMENT_SCAN.tableName ->
                    component.documentScanModuleRepository.getDocumentScanById(entity.moduleId).flatMap { documentScanEntity: DocumentScanEntity ->
                        Maybe.just<EntitySynchronizer<*>>(DocumentScanSynchronizer(incodeWelcomeRepository, component.documentScanModuleRepository, documentScanEntity))
                    }

            ModuleTypeTables.SELFIE_SCAN.tableName ->
                    component.selfieScanModuleRepository.getSelfieScanById(entity.moduleId).flatMap { selfieScanEntity: SelfieScanEntity ->
                        Maybe.just<EntitySynchronizer<*>>(SelfieScanSynchronizer(incodeWelcomeRepository, component.selfieScanModuleRepository, selfieScanEntity))
                    }

            // The face match waits for the selfie scan of the same flow.
            ModuleTypeTables.FACE_MATCH.tableName ->
                    component.faceMatchModuleRepository.getFaceMatchById(entity.moduleId).flatMap { faceMatchEntity: FaceMatchEntity ->
                        delayedOnboardingRepository.getModuleIdByConfigId(entity.flowConfigId, ModuleTypeTables.SELFIE_SCAN.tableName)
                                .flatMap { selfieScanId: Long -> component.selfieScanModuleRepository.getSelfieScanById(selfieScanId) }
                                .flatMap { selfieScanEntity: SelfieScanEntity ->
                                    getFaceMatchSynchronizerConditionally(component, selfieScanEntity, faceMatchEntity)
                                }
                    }

            // No synchronizer for any other module type
            else -> Maybe.empty()
        }
    }


    // Syncs the face match only when the selfie scan is synced.
    private fun getFaceMatchSynchronizerConditionally(component: DelayedOnboardingRepositoryComponent, selfieScanEntity: SelfieScanEntity, faceMatchEntity: FaceMatchEntity): Maybe<EntitySynchronizer<*>> {

        // With no selfie scan row in the flow, the caller's lookup is already empty and this is
        // never reached, so the face match is also skipped in that case.
        if (selfieScanEntity.isSynced) {
            return Maybe.just(FaceMatchSynchronizer(incodeWelcomeRepository, component.faceMatchModuleRepository, faceMatchEntity))
        }
        return Maybe.empty()
    }

    /**
     * Each function only forwards its arguments, gaining nothing beyond access to the private
     * step. The forwarder names differ from the steps they call, for example zipFlowsAndSessions
     * runs finishOnboarding, so check the body before using one.
     */
    companion object {
        // A module's sync: errors that SyncDelayedOnboardingHandlerSyncModule1 counts as handled
        // (bad request, missing file) end it without failing the onboarding's sync.
        @JvmStatic
        fun synchronizeIfRequired(synchronizer: EntitySynchronizer<*>): Completable {
            // Errors the predicate rejects still fail the Completable, and so does an exception
            // thrown by the predicate itself.
            return synchronizer.sync().onErrorComplete { SyncDelayedOnboardingHandlerSyncModule1.invoke(it) }
        }

        /**
         * Forwards to getConfigs; empty when the stored configs are not found.
         */
        @JvmStatic
        fun loadConfigPair(handler: SyncDelayedOnboardingHandler, entity: DelayedOnboardingEntity) = handler.getConfigs(entity)

        /**
         * Returns the session setup Single, not an entity, despite the name.
         */
        @JvmStatic
        fun buildDelayedOnboardingEntity(
                handler: SyncDelayedOnboardingHandler,
                pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
        ) = handler.setupDelayedOnboardingSession(pair)

        @JvmStatic
        fun getEnabledModuleRepository(handler: SyncDelayedOnboardingHandler, flowConfigId: Long) = handler.getFlowModules(flowConfigId)

        /**
         * Yields a module synchronizer for a flow module row, or empty.
         */
        @JvmStatic
        fun getEnabledIdentityRepository(handler: SyncDelayedOnboardingHandler, entity: FlowModulesEntity) = handler.getModuleSynchronizer(entity)

        /**
         * Runs the remote finish and then the local delete.
         */
        @JvmStatic
        fun zipFlowsAndSessions(handler: SyncDelayedOnboardingHandler, entity: DelayedOnboardingEntity) = handler.finishOnboarding(entity)

        /**
         * count is the number of onboardings given to the sync.
         */
        @JvmStatic
        fun completeSync(handler: SyncDelayedOnboardingHandler, count: Int) = handler.getSyncResults(count)

        /**
         * Entry point by which the emitter reaches the private setupSession.
         */
        @JvmStatic
        fun setupSession(
                pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>,
                handler: SyncDelayedOnboardingHandler,
                emitter: SingleEmitter<FlowConfigEntity>
        ) = handler.setupSession(pair, emitter)

        // The Callable that sync starts from: the entities it was given.
        @JvmStatic
        fun requireListCopy(list: List<*>): List<*> = ArrayList(list)

        // Function1Dispatcher's apply/test kinds: the emitted value through the captured function.
        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * This and the nine functions below it each just invoke the captured function on the value
         * and return its result unchanged.
         */
        @JvmStatic
        fun applyToObservable(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyDelayedResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applySingleFlow(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyPairWithValue(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyToSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyCancelSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyModuleSingleChain(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyDelayedSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyObservableSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Fails with an exception if the result is not a Boolean, including when it is null.
         */
        @JvmStatic
        fun applyBooleanValue(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean
    }

}
