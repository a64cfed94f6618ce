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
import j00.e_2
import kotlin.Pair

class SyncDelayedOnboardingHandler(private val incodeWelcome: IncodeWelcome, private val delayedOnboardingHandler: DelayedOnboardingHandler) {


    private val delayedOnboardingRepositoryComponent = incodeWelcome.delayedOnboardingRepositoryComponent

    private val delayedOnboardingRepository = delayedOnboardingRepositoryComponent.delayedOnboardingRepository

    private val incodeWelcomeRepository = incodeWelcome.incodeWelcomeRepositoryComponent.incodeRepository


    fun sync(delayedOnboardingEntities: List<DelayedOnboardingEntity>): sr.c0_2<Pair<Int, Int>> {
        return gs.l_2(
                gs.c_2({ delayedOnboardingEntities }, 2),
                `SyncDelayedOnboardingHandler$sync$2`(this),
                0
        )
    }

    fun getDelayedOnboardings(): sr.c0_2<List<DelayedOnboardingEntity>> {
        return delayedOnboardingRepository.getAll()
    }


    private fun getConfigs(entity: DelayedOnboardingEntity) =
            delayedOnboardingRepository.getConfigs(entity.flowConfigId, entity.sessionConfigId)


    private fun finishOnboarding(entity: DelayedOnboardingEntity): sr.b_2 {

        return incodeWelcomeRepository.finishOnboarding()
                .firstOrError()
                .d {
                    delayedOnboardingRepository.delete(entity)
                }
    }

    private fun getSyncResults(count: Int): sr.c0_2<Pair<Int, Int>> {
        return gs.l_2(getDelayedOnboardings(), `SyncDelayedOnboardingHandler$getSyncResults$1`(count), 1)
    }


    private fun setupDelayedOnboardingSession(pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>): sr.c0_2<FlowConfigEntity> {
        return gs.b_2({ emitter ->
            e_2.a.d("")
            val sessionConfigEntity = pair.second.sessionConfig
            incodeWelcome.setupOnboardingSession(
                    toSessionConfig(sessionConfigEntity),
                    `SyncDelayedOnboardingHandler$setupDelayedOnboardingSession$1$1`(this, sessionConfigEntity, emitter, pair)
            )
        }, 0)
    }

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

    private fun getFlowModules(flowConfigId: Long) = delayedOnboardingRepository.getFlowModules(flowConfigId)


    // Syncs the process ID only when the ID scan of the same module is synced.
    private fun getProcessIdSynchronizerConditionally(
            component: DelayedOnboardingRepositoryComponent,
            entity: FlowModulesEntity,
            processIdEntity: ProcessIdEntity
    ): sr.j_2<*> {
        return ds.k_2(
                component.idScanModuleRepository.getByModuleId(entity.moduleId),
                { idScanEntity: IdScanEntity ->
                    if (idScanEntity.isSynced) {
                        ds.h_2(
                                ProcessIdSynchronizer(
                                        incodeWelcomeRepository,
                                        component.processIdModuleRepository,
                                        processIdEntity
                                )
                        )
                    } else {
                        ds.c_2.a
                    }
                },
                2
        )
    }


    private fun getModuleSynchronizer(entity: FlowModulesEntity): sr.j_2<*> {
        val component = delayedOnboardingRepositoryComponent
        return when (entity.tableName) {
            ModuleTypeTables.ID_SCAN.tableName -> ds.k_2(
                    component.idScanModuleRepository.getByModuleId(entity.moduleId),
                    { idScanEntity: IdScanEntity ->
                        ds.h_2(IdScanSynchronizer(incodeWelcomeRepository, component.idScanModuleRepository, idScanEntity))
                    },
                    2
            )

            ModuleTypeTables.PROCESS_ID.tableName -> ds.k_2(
                    component.processIdModuleRepository.getByModuleId(entity.moduleId),
                    { processIdEntity: ProcessIdEntity ->
                        getProcessIdSynchronizerConditionally(component, entity, processIdEntity)
                    },
                    2
            )

            ModuleTypeTables.DOCUMENT_SCAN.tableName -> ds.k_2(
                    component.documentScanModuleRepository.getByModuleId(entity.moduleId),
                    { documentScanEntity: DocumentScanEntity ->
                        ds.h_2(DocumentScanSynchronizer(incodeWelcomeRepository, component.documentScanModuleRepository, documentScanEntity))
                    },
                    2
            )

            ModuleTypeTables.SELFIE_SCAN.tableName -> ds.k_2(
                    component.selfieScanModuleRepository.getByModuleId(entity.moduleId),
                    { selfieScanEntity: SelfieScanEntity ->
                        ds.h_2(SelfieScanSynchronizer(incodeWelcomeRepository, component.selfieScanModuleRepository, selfieScanEntity))
                    },
                    2
            )

            ModuleTypeTables.FACE_MATCH.tableName -> ds.k_2(
                    component.faceMatchModuleRepository.getByModuleId(entity.moduleId),
                    `SyncDelayedOnboardingHandler$getModuleSynchronizer$1$5`(component, entity, this),
                    2
            )

            // No synchronizer for any other module type
            else -> ds.c_2.a
        }
    }


    // Syncs the face match only when the selfie scan is synced.
    private fun getFaceMatchSynchronizerConditionally(component: DelayedOnboardingRepositoryComponent, selfieScanEntity: SelfieScanEntity, faceMatchEntity: FaceMatchEntity): sr.j_2<*> {

        if (selfieScanEntity.isSynced) {
            return ds.h_2(FaceMatchSynchronizer(incodeWelcomeRepository, component.faceMatchModuleRepository, faceMatchEntity))
        }
        return ds.c_2.a
    }

    private fun syncModule(synchronizer: EntitySynchronizer<*>): sr.b_2 {
        return bs.c_2(2, synchronizer.sync(), `SyncDelayedOnboardingHandler$syncModule$1`.INSTANCE)
    }


}
