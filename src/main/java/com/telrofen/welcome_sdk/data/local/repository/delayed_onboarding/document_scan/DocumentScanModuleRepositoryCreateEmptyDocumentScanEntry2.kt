/*
 * Turns a Triple of Long?, String? and Long? into a FlowModulesEntity that carries the index given
 * at construction. It returns the CompletableSource from repository.insertFlowModule for that
 * entity, and each call also advances two static counters that % 0x80 keeps within 0..127.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

@Suppress("CheckResult")
internal class DocumentScanModuleRepositoryCreateEmptyDocumentScanEntry2(
	private val index: Int,
	private val repository: DocumentScanModuleRepository
) : Lambda<CompletableSource>(1), Function1<Triple<Long?, String?, Long?>, CompletableSource> {
	private companion object {
		private var __removed: Int = 0x1

		private var __nullable: Int = 0x0
	}

	override fun invoke(q: Triple<Long?, String?, Long?>): CompletableSource {
        val start = __nullable + 0x13
        __removed = start % 0x80
        val a = q.first
        val b = q.second
        val c = q.third
        // The Triple is unpacked in reverse: third fills the second constructor argument, second
        // the third and first the fourth. Any null component throws NullPointerException at !!
        // before the entity is built.
        val t = repository.insertFlowModule(
            FlowModulesEntity(
				0L,
				c!!,
				b!!,
				a!!,
				index
			)
		)
        val i = __removed + 0x33
        __nullable = i % 0x80
        val j: Int = i % 2
        val j1: Boolean = if (j != 0) {
            false
        } else {
            true
        }
        val j2: Boolean = if (j1) {
            false
        } else {
            true
        }
        if (j2) {
            0x7 / 0x0
        }
        // An even counter aborts the call after the work is done
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        return t
	}
}
