package com.telrofen.welcome_sdk.data.local.db

import automigration.AutoMigrationSpec
import migration.Migration
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl

class DelayedOnboardingDatabase_Impl : DelayedOnboardingDatabase() {
    @Volatile
    private var _documentScanResultDao: DocumentScanResultDao? = null

    @Volatile
    private var _sessionConfigDao: SessionConfigDao? = null

    @Volatile
    private var _faceMatchDao: FaceMatchDao? = null

    @Volatile
    private var _processIdResultDao: ProcessIdResultDao? = null

    @Volatile
    private var _processIdDao: ProcessIdDao? = null

    @Volatile
    private var _selfieScanDao: SelfieScanDao? = null

    /**
     * Unlike the cached getters below, this delegates each call to dispatch. The cast throws
     * ClassCastException if dispatch returns anything but a SelfieScanResultDao.
     */
    public override fun getSelfieScanResultDao(): SelfieScanResultDao =
            dispatch(arrayOf<Any>(this), -603538158, 603538162, System.identityHashCode(this)) as SelfieScanResultDao

    @Suppress("UNCHECKED_CAST")
    public override fun getAutoMigrations(autoMigrationSpecsMap: MutableMap<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): MutableList<Migration> {
        // Only the outer list type is checked by the cast; a wrong element type surfaces only when
        // an element is read.
        return dispatch(arrayOf<Any>(this, autoMigrationSpecsMap), 990871112, -990871109,
                System.identityHashCode(this)) as MutableList<Migration>
    }

    /**
     * A new empty set is built on every call, so no auto-migration spec classes are required.
     */
    public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
        val autoMigrationSpecs = HashSet<Class<out AutoMigrationSpec>>()
        // With branchSeed at 0, branchCounter becomes 39; the modulo keeps it below 128 for a
        // non-negative seed.
        branchCounter = (branchSeed + 39) % 128
        return autoMigrationSpecs
    }

    @Suppress("UNCHECKED_CAST")
    public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        // Keys are the DAO interfaces and values are the converter classes each implementation
        // needs. Every key is put once, so no entry is overwritten; fourteen DAOs end up in the
        // map.
        val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        typeConvertersMap.put(DelayedOnboardingDao::class.java,
                DelayedOnboardingDao_Impl.dispatch(arrayOf<Any>(), -1737841474, 1737841474,
                        System.currentTimeMillis().toInt()) as List<Class<*>>)
        typeConvertersMap.put(FlowConfigDao::class.java, FlowConfigDao_Impl.getRequiredConverters())
        typeConvertersMap.put(SessionConfigDao::class.java, SessionConfigDao_Impl.getRequiredConverters())
        typeConvertersMap.put(ModuleTypeDao::class.java, ModuleTypeDao_Impl.getRequiredConverters())
        typeConvertersMap.put(FlowModulesDao::class.java, FlowModulesDao_Impl.getRequiredConverters())
        typeConvertersMap.put(IdScanDao::class.java, IdScanDao_Impl.getRequiredConverters())
        typeConvertersMap.put(IdScanResultDao::class.java, IdScanResultDao_Impl.getRequiredConverters())
        typeConvertersMap.put(ProcessIdDao::class.java,
                ProcessIdDao_Impl.dispatch(arrayOf<Any>(), -320851209, 320851209,
                        System.currentTimeMillis().toInt()) as List<Class<*>>)
        typeConvertersMap.put(ProcessIdResultDao::class.java, ProcessIdResultDao_Impl.getRequiredConverters())
        typeConvertersMap.put(DocumentScanDao::class.java, DocumentScanDao_Impl.getRequiredConverters())
        typeConvertersMap.put(DocumentScanResultDao::class.java, DocumentScanResultDao_Impl.getRequiredConverters())
        typeConvertersMap.put(SelfieScanDao::class.java, SelfieScanDao_Impl.getRequiredConverters())
        typeConvertersMap.put(SelfieScanResultDao::class.java, SelfieScanResultDao_Impl.getRequiredConverters())
        typeConvertersMap.put(FaceMatchDao::class.java, FaceMatchDao_Impl.getRequiredConverters())
        typeConvertersMap.put(FaceMatchResultDao::class.java, FaceMatchResultDao_Impl.getRequiredConverters())
        // With branchCounter at 39, i is 138 and branchSeed becomes 10. The modulo keeps
        // branchSeed in 0..127 while branchCounter is non-negative.
        val i = branchCounter + 99
        branchSeed = i % 128
        if (i % 2 == 0) {
            @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
            val i1 = 27 / 0
        }
        return typeConvertersMap
    }

    /**
     * Double-checked locking: the unlocked read is a fast path once the DAO exists. The second
     * null check inside synchronized stops two threads that both saw null from each building a
     * ProcessIdDao_Impl, so every caller gets the same instance.
     */
    public override fun getProcessIdDao(): ProcessIdDao {
        if (_processIdDao != null) {
            return _processIdDao!!
        }
        synchronized(this) {
            if (_processIdDao == null) {
                _processIdDao = ProcessIdDao_Impl(this)
            }
            return _processIdDao!!
        }
    }

    /**
     * Same double-checked locking as getProcessIdDao, applied to the DocumentScanResultDao cache.
     */
    public override fun getDocumentScanResultDao(): DocumentScanResultDao {
        if (_documentScanResultDao != null) {
            return _documentScanResultDao!!
        }
        synchronized(this) {
            if (_documentScanResultDao == null) {
                _documentScanResultDao = DocumentScanResultDao_Impl(this)
            }
            return _documentScanResultDao!!
        }
    }

    /**
     * These counters live in the companion, so every instance of this class shares them.
     */
    companion object {
        // Rolling counters that drive the branch checks in the methods above
        private var branchCounter: Int = 0
        private var branchSeed: Int = 0
    }
}
