/*
 * Maps a Long id to the MaybeSource that documentScanDao().getDocumentScanById returns for it, so
 * a Long such as the one MarkDocumentScanCompleted1_1 emits can become a document scan record.
 * Every call advances two static counters that stay within 0..127.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.MaybeSource

@Suppress("CheckResult")
internal class DocumentScanModuleRepositoryMarkDocumentScanCompleted1_2(
	private val database: DelayedOnboardingDatabase
) : Lambda<MaybeSource<*>>(1), Function1<Long, MaybeSource<*>> {
	private companion object {
		private var __removed: Int = 0x0

		private var __nullable: Int = 0x1
	}

	override fun invoke(p: Long): MaybeSource<*> {
        val i = __nullable + 0x35
        __removed = i % 0x80
        val j: Int = i % 2
        val k = __removed + 0x39
        __nullable = k % 0x80
        // An even counter aborts the call after the lookup
        if (k % 2 == 0) {
            database
				.documentScanDao()
				.getDocumentScanById(p)
            throw NullPointerException()
        }
        // With the starting counters, i is 1 + 0x35 = 54 and k is 54 + 0x39 = 111, which is odd,
        // so the first call reaches this lookup. m then sets __removed to 62 and n to 181, and the
        // call returns b.
        val b = database
			.documentScanDao()
			.getDocumentScanById(p)
        val m = __nullable + 0x4f
        __removed = m % 0x80
        if (m % 2 != 0) {
            throw NullPointerException()
        }
        if (j != 0) {
            0x39 / 0x0
        }
        val n = __removed + 0x77
        __nullable = n % 0x80
        if (n % 2 == 0) {
            throw NullPointerException()
        }
        return b
	}
}
