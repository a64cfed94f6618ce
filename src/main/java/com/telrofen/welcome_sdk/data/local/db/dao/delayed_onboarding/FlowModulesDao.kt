package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import sr.b_2
import sr.j_2

internal interface FlowModulesDao {
    fun deleteAll(): b_2

    fun setFlowModules(flowModulesEntity: FlowModulesEntity): b_2

    fun getFlowModulesByConfigId(flowConfigId: Long): j_2

    /**
     * moduleTableName takes the ModuleTypeTables tableName strings, the same names seeded as
     * ModuleTypeEntity rows.
     */
    fun getModuleIdByConfigId(flowConfigId: Long, moduleTableName: String): j_2
}
