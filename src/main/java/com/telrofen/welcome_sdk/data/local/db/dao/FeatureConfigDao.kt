package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FeatureConfig
import sr.b_2
import sr.c0_2

/**
 * Inserts one config per call, with no bulk insert. deleteAll clears every stored config.
 */
internal interface FeatureConfigDao {

    fun getAll(): c0_2<List<FeatureConfig>>

    fun deleteAll(): b_2

    fun insert(data: FeatureConfig): c0_2<Long>
}
