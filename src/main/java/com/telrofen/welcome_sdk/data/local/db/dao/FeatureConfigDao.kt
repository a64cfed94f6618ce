/*
 * Holds FeatureConfig rows: read all as a Single list, delete all, or insert one and get back a
 * Long.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import com.telrofen.welcome_sdk.data.local.FeatureConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface FeatureConfigDao {

    fun getAll(): Single<List<FeatureConfig>>

    fun deleteAll(): Completable

    fun insert(data: FeatureConfig): Single<Long>
}
