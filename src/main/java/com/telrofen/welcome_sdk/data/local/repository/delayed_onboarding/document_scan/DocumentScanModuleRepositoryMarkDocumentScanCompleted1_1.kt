/*
 * Maps a Long p to the Maybe<Long> that flowModulesDao().getModuleIdByConfigId returns for p,
 * restricted to the document scan table name from ModuleTypeTables. The database is fixed at
 * construction, so every call queries the same DelayedOnboardingDatabase.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.Maybe

@Suppress("CheckResult")
internal class DocumentScanModuleRepositoryMarkDocumentScanCompleted1_1(
	private val database: DelayedOnboardingDatabase
) : Lambda<Maybe<Long>>(1), Function1<Long, Maybe<Long>> {
	private companion object {
		private var __removed: Int = 0x1

		private var __nullable: Int = 0x0
	}

	override fun invoke(p: Long): Maybe<Long> {
        val i = __removed + 0x43
        __nullable = i % 0x80
        val j: Int = i % 2
        __nullable = (__removed + 0x3) % 0x80
        // The lookup is scoped by ModuleTypeTables.DOCUMENT_SCAN.tableName, and the resulting
        // Maybe is returned unchanged.
        val c = database
			.flowModulesDao()
			.getModuleIdByConfigId(p, ModuleTypeTables.DOCUMENT_SCAN.tableName)
        __removed = (__nullable + 0x3d) % 0x80
        val j1: Boolean = j == 0
        val j2: Boolean = !j1
        if (j2) {
            0xd / 0x0
        }
        return c
	}
}
