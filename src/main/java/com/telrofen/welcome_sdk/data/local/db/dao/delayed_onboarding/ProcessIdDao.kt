/*
 * Stores process ID entities and, like ProcessIdResultDao, is public rather than internal. Insert
 * emits a Long, getProcessId is a Maybe that may finish empty, and update and deleteAll return
 * Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

interface ProcessIdDao {

    fun insertProcessId(processIdEntity: ProcessIdEntity): Single<Long>

    fun updateProcessId(processIdEntity: ProcessIdEntity): Completable

    fun getProcessId(id: Long): Maybe<ProcessIdEntity>

    fun deleteAll(): Completable
}
