/*
 * Takes a DocumentScanEntity, copies it with the absolute path of the given file and the given
 * document type, and passes the copy to documentScanDao().update, returning its CompletableSource.
 * The copy that also sets name and isCompleted = true is chosen by the parity of a static counter.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

@Suppress("CheckResult")
internal class DocumentScanModuleRepositoryMarkDocumentScanCompleted1_3(
	private val database: DelayedOnboardingDatabase,
	private val file: File,
	private val type: DocumentType,
	private val name: String
) : Lambda<CompletableSource>(1), Function1<DocumentScanEntity, CompletableSource> {
	private companion object {
		private var __removed: Int = 0x0

		private var __nullable: Int = 0x1
	}

	override fun invoke(p: DocumentScanEntity): CompletableSource {
        val i = __nullable + 0x5f
        __removed = i % 0x80
        val j: Int = i % 2
        val k = __nullable + 0x7d
        __removed = k % 0x80
        val dao: DocumentScanDao
        val copy: DocumentScanEntity
        // The data-class copy: the fields whose bit is set in the mask (0x79 / 0x21) keep p's value
        if (k % 2 != 0) {
            dao = database.documentScanDao()
            copy = p.copy(imagePath = file.absolutePath, documentType = type)
        } else {
            dao = database.documentScanDao()
            copy = p.copy(imagePath = file.absolutePath, documentType = type, name = name, isCompleted = true)
        }
        val b = dao.update(copy)
        __nullable = (__removed + 0x61) % 0x80
        if (j != 0) {
            0x1 / 0x0
        }
        return b
	}
}
