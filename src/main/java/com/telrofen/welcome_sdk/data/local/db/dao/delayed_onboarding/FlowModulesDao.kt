/*
 * Maps modules to flow configs: setFlowModules writes one entry. By config id, callers can list
 * the entries or, given a module table name as well, get one module id, both as Maybe.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

internal interface FlowModulesDao {
    fun deleteAll(): Completable

    fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable

    fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModulesEntity>>

    fun getModuleIdByConfigId(flowConfigId: Long, moduleTableName: String): Maybe<Long>
}
