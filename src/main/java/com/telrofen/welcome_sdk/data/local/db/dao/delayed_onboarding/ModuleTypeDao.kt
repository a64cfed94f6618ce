package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import io.reactivex.rxjava3.core.Maybe

/**
 * Holds the module type names seeded at database creation. insertAll accepts null elements and
 * returns nothing to observe.
 */
internal interface ModuleTypeDao {

    /** Insert the SQLite module names **/
    fun insertAll(vararg modulesTypes: ModuleTypeEntity?)

    /** Get the Module Type Names of ModuleTypeTables in the Local Room Database **/
    fun getModuleTypeName(name: String): Maybe<String>
}
