/*
 * Process ID results can only be inserted, emitting a Long, or cleared with deleteAll; there is no
 * read method.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ProcessIdResultDao {

    fun deleteAll(): Completable

    fun insertProcessIdResult(processIdResult: ProcessIdResultEntity): Single<Long>
}
