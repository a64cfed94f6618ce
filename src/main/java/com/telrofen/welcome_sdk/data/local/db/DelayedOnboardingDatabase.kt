/*
 * Declares the delayed onboarding Room database as an abstract RoomDatabase that hands out one DAO
 * per table group: module types, session and flow configuration, flow modules, the onboarding
 * record, and a scan and result pair for each of selfie scan, face match, document scan, ID scan
 * and process ID. Callers reach storage only through these getters, and each DAO returns RxJava
 * Single, Maybe or Completable streams for its reads and writes.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao

/**
 * Kept abstract because the fifteen getters below have no body here, so the DAO instances come
 * from a concrete subclass of this type.
 */
internal abstract class DelayedOnboardingDatabase : RoomDatabase() {
    abstract fun moduleTypeDao(): ModuleTypeDao
    abstract fun sessionConfigDao(): SessionConfigDao
    abstract fun selfieScanDao(): SelfieScanDao
    abstract fun selfieScanResultDao(): SelfieScanResultDao
    abstract fun flowConfigDao(): FlowConfigDao
    abstract fun flowModulesDao(): FlowModulesDao
    /**
     * The onboarding record's DAO; its getFlowConfigId resolves an onboarding id to the id of a
     * flow config stored through flowConfigDao.
     */
    abstract fun delayedOnboardingDao(): DelayedOnboardingDao
    abstract fun faceMatchDao(): FaceMatchDao
    abstract fun faceMatchResultDao(): FaceMatchResultDao
    abstract fun documentScanDao(): DocumentScanDao
    abstract fun documentScanResultDao(): DocumentScanResultDao
    abstract fun idScanDao(): IdScanDao
    abstract fun idScanResultDao(): IdScanResultDao
    abstract fun processIdDao(): ProcessIdDao
    abstract fun processIdResultDao(): ProcessIdResultDao
}
