/*
 * Stores session configs: insert emits a Long, getSessionConfigById is a Maybe that may finish
 * empty, and updateSessionConfig and deleteAll return Completable, so those writes report only
 * success or an error.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

internal interface SessionConfigDao {
    fun insert(data: SessionConfigEntity): Single<Long>

    fun deleteAll(): Completable

    fun getSessionConfigById(sessionConfigId: Long): Maybe<SessionConfigEntity>

    fun updateSessionConfig(sessionConfigEntity: SessionConfigEntity): Completable
}
