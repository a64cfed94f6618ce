/*
 * Keeps the document scan part of a delayed onboarding in the Room database by composing DAO
 * sources into RxJava chains that do nothing until subscribed. A flow's scan row is created empty
 * and linked to the flow config through a flow module row. That link later locates the row again
 * so it can receive the captured file. The scan is then marked synced after its upload result is
 * stored. Any DAO source that errors fails the returned chain, while in the completion and save
 * paths an empty lookup ends the chain without an update.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Stores the document scans of a delayed onboarding: an empty entry when the flow is set up, the
 * captured file when the scan completes, and the upload result once it was synced.
 */
class DocumentScanModuleRepository internal constructor(
    internal val database: DelayedOnboardingDatabase
) {

    fun createEmptyDocumentScanEntry(flowId: Long, moduleOrderNumber: Int): Completable {
        val documentScanId = database.documentScanDao().insertDocumentScan(DocumentScanEntity())
        val moduleTypeName = database.moduleTypeDao()
            .getModuleTypeName(ModuleTypeTables.DOCUMENT_SCAN.tableName).toSingle()
        val flowConfigId = database.delayedOnboardingDao().getFlowConfigId(flowId)
        // The three sources are zipped, so the flow module is written only once the insert has
        // produced the new scan id and both the document_scan type name and the flow's config id
        // were found. If the type name is missing, toSingle errors with NoSuchElementException and
        // the chain fails.
        return Single.zip(documentScanId, moduleTypeName, flowConfigId, ::Triple)
            .flatMapCompletable { (scanId, typeName, configId): Triple<Long, String, Long> ->
                insertFlowModule(FlowModulesEntity(0L, configId, typeName, scanId, moduleOrderNumber))
            }
    }

    /**
     * Follows the flow id to its config id, then to the document_scan module id, then to the scan
     * row. It then rewrites that row with the file's absolute path, the type, the name and
     * isCompleted set to true; copy keeps the id and isSynced. If the module id or the row is not
     * found, the Completable completes with nothing updated.
     */
    fun markDocumentScanCompleted(flowId: Long, file: File, type: DocumentType, name: String): Completable =
        database.delayedOnboardingDao().getFlowConfigId(flowId)
            .flatMapMaybe { configId: Long ->
                database.flowModulesDao()
                    .getModuleIdByConfigId(configId, ModuleTypeTables.DOCUMENT_SCAN.tableName)
            }
            .flatMap { id: Long -> database.documentScanDao().getDocumentScanById(id) }
            .flatMapCompletable { entity: DocumentScanEntity ->
                database.documentScanDao().update(
                    entity.copy(imagePath = file.absolutePath, documentType = type, name = name, isCompleted = true)
                )
            }

    /**
     * Stores the upload result of the scan [documentScanId] and marks the scan synced.
     */
    fun saveScan(documentScanId: Long, documentType: DocumentType?, scanData: WrappedResponseDocumentScan): Completable {
        // isSuccess is false whenever the response, its pair or its flag is missing. error holds
        // the error's message, or null when there is no error.
        val result = DocumentScanResultEntity(
            documentScanId = documentScanId,
            documentType = documentType,
            isSuccess = scanData.documentScan?.first?.isSuccess ?: false,
            error = scanData.error?.message,
        )
        // The result row is written before the scan is flagged, so this path flags a scan only
        // after its result is stored. If the scan row is not found, the result row stays and the
        // chain completes.
        return database.documentScanResultDao().insertDocumentScanResult(result)
            .flatMapCompletable {
                database.documentScanDao().getDocumentScanById(documentScanId)
                    .flatMapCompletable { scan: DocumentScanEntity ->
                        database.documentScanDao().update(scan.copy(isSynced = true))
                    }
            }
    }

    /**
     * Empty when no row has this id.
     */
    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity> =
        database.documentScanDao().getDocumentScanById(id)

    fun insertFlowModule(flowModule: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(flowModule)

    /**
     * These are pass-through helpers. Each applies the captured function to the emitted value and
     * returns the function's result unchanged, adding no mapping of its own.
     */
    companion object {
        // DocumentScanModuleFunctionAdapter's kinds: the emitted value through the captured function.
        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyResultMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyEntityMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyListMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyCompletableMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Behaves the same as the helpers above; the kind named in the method does not change what
        // it does.
        @JvmStatic
        fun applySingleMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
