/*
 * Stores flow configs: insert emits a Long, getFlowConfigById returns a Maybe that may finish
 * empty, and deleteAll returns a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

internal interface FlowConfigDao {
    fun insert(data: FlowConfigEntity): Single<Long>

    fun deleteAll(): Completable

    fun getFlowConfigById(flowConfigId: Long): Maybe<FlowConfigEntity>
}
