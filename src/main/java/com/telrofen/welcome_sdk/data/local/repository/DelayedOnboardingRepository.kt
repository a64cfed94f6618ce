/*
 * Stores onboarding sessions locally so they can be finished and uploaded later, together with the
 * capture files they produce. setDelayedOnboarding first inserts a session config row and a flow
 * config row, then inserts an onboarding row that points to both and returns its id. Callers later
 * read the configs back, change the status or token, mark the onboarding completed, fetch
 * completed unsynced ones and delete them. Capture files sit under one directory in the app's
 * files dir that is created on first use; cleanupSyncedFiles and deleteAll remove them. Some
 * strings are decoded at runtime by companion routines that call helper methods looked up by
 * reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockDecoder
import com.telrofen.welcome_sdk.CharDecoder
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import java.io.File
import java.lang.reflect.Method
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Every operation goes through the DAOs of database. application is read only by the directory
 * initializer, which needs its filesDir.
 */
class DelayedOnboardingRepository internal constructor(
    internal val database: DelayedOnboardingDatabase,
    private val application: Application,
) {

    /**
     * The File is built once, on first access, by DelayedOnboardingDirectoryInitializer, and the
     * same object is reused afterwards. The lazy delegate uses its default synchronized mode, so
     * concurrent first calls still build it only once. Deleting the directory on disk does not
     * reset this cached value.
     */
    private val delayedOnboardingDirectory: File by lazy(DelayedOnboardingDirectoryInitializer(this))

    /**
     * Both DAO queries are built before zipping. The pair is emitted only if both Maybes emit a
     * row. If either completes empty the result completes empty, and an error from either is
     * passed on.
     */
    fun getConfigurationsByOnboardingId(flowConfigId: Long, sessionConfigId: Long): Maybe<Pair<FlowConfigEntity, SessionConfigEntity>> {
        val flowConfig = database.flowConfigDao().getFlowConfigById(flowConfigId)
        val sessionConfig = database.sessionConfigDao().getSessionConfigById(sessionConfigId)
        return Maybe.zip(flowConfig, sessionConfig) { flowConfigEntity: FlowConfigEntity, sessionConfigEntity: SessionConfigEntity ->
            Pair(flowConfigEntity, sessionConfigEntity)
        }
    }

    fun updateDelayedOnboarding(entity: DelayedOnboardingEntity): Completable {
        val delayedOnboardingDao = database.delayedOnboardingDao()
        entity.status
        val decoded = arrayOfNulls<Any>(1)
        // Fills decoded[0] through the block decoder. The length argument is computed at runtime
        // from a KeyEvent constant.
        decodeBlocks(intArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 8, decoded)
        // The caller's entity is changed as soon as this method runs, before the returned
        // Completable is subscribed. It stays changed even if the update is never subscribed or
        // fails.
        entity.status = (decoded[0] as String).intern()
        return delayedOnboardingDao.updateDelayedOnboarding(entity)
    }

    /**
     * Each entity the lookup emits is passed to a new MarkCompletedMapper built with this
     * repository, and the Completable it returns becomes the result.
     */
    fun markDelayedOnboardingCompleted(onboardingId: Long): Completable =
        database.delayedOnboardingDao()
            .getDelayedOnboardingById(onboardingId)
            .flatMapCompletable { entity: DelayedOnboardingEntity -> MarkCompletedMapper(this).invoke(entity) }

    /**
     * Returns a File object only and does not create the file on disk. Two calls with the same
     * fileName in the same millisecond give the same path.
     */
    fun createFile(fileName: String): File {
        // mkdirs runs on every call because the lazily cached directory may have been deleted
        // since it was first built, for example by deleteAll.
        val directory = delayedOnboardingDirectory.also { it.mkdirs() }
        val currentTimeMillis = System.currentTimeMillis()
        val decoded = arrayOfNulls<Any>(1)
        // Decodes the text placed between fileName and the timestamp. The length argument comes
        // from a TextUtils call.
        decodeString("", TextUtils.indexOf("", '0', 0, 0) + 1, decoded)
        return File(directory, fileName + (decoded[0] as String).intern() + currentTimeMillis)
    }

    /**
     * The three cleanups are chained with andThen, so selfie files are handled first, then ID scan
     * files, then documents. An error in one stage stops the later stages.
     */
    fun cleanupSyncedFiles(): Completable {
        val selfieFiles = database.selfieScanDao().getFilesForDeletion()
        val selfieCleanup: Completable = selfieFiles.flatMapCompletable { list: List<SelfieScanEntity> ->
            deleteSelfieScanImagesAndRemovePathFromDb(list)
        }
        val idScanFiles = database.idScanDao().getFilesForDeletion()
        // idScanFiles is built at this point, but its flatMapCompletable is only subscribed after
        // selfieCleanup completes.
        val idScanCleanup: Completable = selfieCleanup.andThen(idScanFiles.flatMapCompletable { list: List<IdScanEntity> ->
            deleteIdScanImagesAndRemovePathFromDb(list)
        })
        val documentFiles = database.documentScanDao().getFilesForDeletion()
        return idScanCleanup.andThen(documentFiles.flatMapCompletable { list: List<DocumentScanEntity> ->
            deleteDocumentsRemovePathFromDb(list)
        })
    }

    /**
     * concatArray subscribes to each Completable only after the previous one completes, in the
     * order listed. The directory is deleted last, and only if every table deletion succeeded. An
     * error stops the rest.
     */
    fun deleteAll(): Completable =
        Completable.concatArray(
            database.delayedOnboardingDao().deleteAll(),
            database.sessionConfigDao().deleteAll(),
            database.flowConfigDao().deleteAll(),
            database.flowModulesDao().deleteAll(),
            database.idScanDao().deleteAll(),
            database.idScanResultDao().deleteAll(),
            database.documentScanDao().deleteAll(),
            database.documentScanResultDao().deleteAll(),
            database.faceMatchDao().deleteAll(),
            database.selfieScanDao().deleteAll(),
            database.selfieScanResultDao().deleteAll(),
            database.faceMatchResultDao().deleteAll(),
            database.processIdDao().deleteAll(),
            database.processIdResultDao().deleteAll(),
            deleteDelayedOnboardingDirectory(),
        )

    /**
     * Pass-through to the DAO query. Its selection rules are defined in the DAO.
     */
    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
        database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()

    /**
     * Stores both configs and the onboarding row that links them. The returned Single emits the id
     * that delayedOnboardingDao.insert gives the new onboarding row.
     */
    fun setDelayedOnboarding(flowConfig: FlowConfig, sessionConfig: SessionConfig): Single<Long> {
        val flowConfigEntity = FlowConfigEntity(0L, flowConfig.flowTag)
        // Each argument is passed by position to the entity constructor: the id 0L, the session
        // fields, null in the fifth position and an empty string in the last.
        val sessionConfigEntity = SessionConfigEntity(
            0L,
            sessionConfig.interviewId,
            sessionConfig.configurationId,
            sessionConfig.validationModuleList,
            null,
            sessionConfig.queueName,
            sessionConfig.externalId,
            sessionConfig.externalCustomerId,
            sessionConfig.externalToken,
            "",
        )
        // Both inserts are only built here. Nothing is written until the returned Single is
        // subscribed.
        val sessionConfigId = database.sessionConfigDao().insert(sessionConfigEntity)
        val flowConfigId = database.flowConfigDao().insert(flowConfigEntity)
        // zip subscribes to the session insert first and the flow insert second, so the pair is
        // (session id, flow id).
        val insertedIds = Single.zip(sessionConfigId, flowConfigId) { insertedSessionConfigId: Long, insertedFlowConfigId: Long ->
            Pair(insertedSessionConfigId, insertedFlowConfigId)
        }
        // The named arguments take ids.first as the session id and ids.second as the flow id,
        // matching the zip order above.
        val delayedOnboarding = insertedIds.map { ids: Pair<Long, Long> ->
            DelayedOnboardingEntity(sessionConfigId = ids.first, flowConfigId = ids.second)
        }
        val delayedOnboardingDao = database.delayedOnboardingDao()
        // flatMap runs the onboarding insert only after both config ids exist, so the row never
        // refers to ids that were not produced.
        return delayedOnboarding.flatMap(delayedOnboardingDao::insert)
    }

    /**
     * The spread operator passes the array as the vararg of insertAll. This runs at once, with no
     * Rx wrapper on this side.
     */
    fun insertModuleTypes(moduleTypes: Array<ModuleTypeEntity>) {
        database.moduleTypeDao()
            .insertAll(*moduleTypes)
    }

    /**
     * The return type is inferred from the DAO method.
     */
    fun getFlowModulesByConfigId(configId: Long) = (database.flowModulesDao().getFlowModulesByConfigId(configId))

    /**
     * Completes empty when no flow module for this config and table name matches.
     */
    fun getModuleIdByConfigId(flowConfigId: Long, moduleTableName: String): Maybe<Long> =
        database.flowModulesDao().getModuleIdByConfigId(flowConfigId, moduleTableName)

    // Drops a synced onboarding, so it is no longer among the completed unsynced ones.
    fun delete(entity: DelayedOnboardingEntity): Completable = database.delayedOnboardingDao().delete(entity)

    /**
     * The token is assigned to the passed entity right away. Only the database write is deferred
     * to subscription.
     */
    fun updateSessionConfig(value: String, sessionConfig: SessionConfigEntity): Completable {
        val sessionConfigDao = database.sessionConfigDao()
        sessionConfig.token = value
        return sessionConfigDao.updateSessionConfig(sessionConfig)
    }

    /**
     * fromAction delays the deletion until subscription. The lazy directory is also read only
     * then; if it was never built, it is created first and then deleted.
     */
    private fun deleteDelayedOnboardingDirectory(): Completable =
        Completable.fromAction { FileUtils.deleteRecursively(delayedOnboardingDirectory) }

    /**
     * flatMapCompletable subscribes to one step per selfie scan, built with this repository,
     * without waiting for earlier items, so items are processed in no fixed order. An empty list
     * completes at once, and the first error cancels the rest.
     */
    private fun deleteSelfieScanImagesAndRemovePathFromDb(list: List<SelfieScanEntity>): Completable =
        (
            Observable.fromIterable(list)
                .flatMapCompletable { selfieScan: SelfieScanEntity -> DeleteSelfieScanImagesStep(this).invoke(selfieScan) }
            )

    /**
     * Same handling as for selfie scans: one DeleteIdScanImagesStep per ID scan, all subscribed
     * together, empty list completes immediately.
     */
    private fun deleteIdScanImagesAndRemovePathFromDb(list: List<IdScanEntity>): Completable =
        (
            Observable.fromIterable(
                list,
            )
                .flatMapCompletable { idScan: IdScanEntity -> DeleteIdScanImagesStep(this).invoke(idScan) }
            )

    /**
     * One DeleteDocumentsRemovePathStep per document scan, subscribed the same way as the selfie
     * and ID scan steps.
     */
    private fun deleteDocumentsRemovePathFromDb(list: List<DocumentScanEntity>): Completable =
        (
            Observable.fromIterable(list)
                .flatMapCompletable { document: DocumentScanEntity -> DeleteDocumentsRemovePathStep(this).invoke(document) }
            )

    /**
     * Holds the shared state and the routines that decode strings and method names for the
     * repository.
     */
    companion object {
        // Source bytes read by decodeMethodName.
        private var methodNameBytes: ByteArray? = null
        // Key words that decodeBlocks transforms into its round key.
        private var blockKey: IntArray? = null
        // Key that decodeString XORs with a constant before CharDecoder.decode, and also passes to
        // each per-character call.
        private var stringKey = 0L

        // Runs once when the companion is loaded, so the keys are set before any decode routine
        // can run.
        init {
            initMethodNameBytes()
            initKeys()
        }

        // Public and static, so calling it again replaces the bytes that later method-name
        // decoding reads.
        @JvmStatic
        fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
        }

        // Resets both keys. Every later decodeString and decodeBlocks call reads them.
        @JvmStatic
        fun initKeys() {
            stringKey = -174062981635459246L
            blockKey = intArrayOf()
        }

        // DelayedOnboardingRepositoryTask: the deferred Completable that deletes the onboardings'
        // directory.
        @JvmStatic
        fun createCompletable(repository: DelayedOnboardingRepository): Completable =
            repository.deleteDelayedOnboardingDirectory()

        // DelayedOnboardingFunctionAdapter / DelayedOnboardingBiFunctionAdapter kinds: the emitted
        // value(s) through the captured function.
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Like applyMapper, this only invokes the function on value; none of the wrappers below
        // change arguments or results.
        @JvmStatic
        fun applySingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyToFlow(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyObservable(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyMapperFlow(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyToSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyFlow(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyEntity(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyMapperCompletable(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Invokes a two-argument function with first and second in that order.
        @JvmStatic
        fun applyPair(function: Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Any? = function.invoke(first, second)

        @JvmStatic
        fun applyPairTwo(function: Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Any? = function.invoke(first, second)

        // A null or empty path is ignored. The Boolean result of delete is discarded, so a missing
        // or undeletable file causes no error.
        @JvmStatic
        internal fun deleteFile(path: String?) {
            path?.let {
                if (path.isNotEmpty()) {
                    File(path).delete()
                }
            }
        }

        // Decodes an obfuscated string with the character cipher and stores it in out[0].
        private fun decodeString(encoded: String?, length: Int, out: Array<Any?>) {
            // A null encoded string is passed to CharDecoder.decode as null chars.
            val chars = encoded?.toCharArray()
            val state = CharDecoder()
            val decoded = CharDecoder.decode(stringKey xor 0x302514204edeeaaaL, chars, length)
            // The first four decoded chars are never replaced or returned. Each later char is
            // XORed with one of them, chosen by index % 4. For example, index 5 pairs with
            // decoded[1] and has position 1.
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                state.position = index - 4
                val position = state.position
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val methodCache = LayoutInfo.methodCache
                val charValue: Char
                try {
                    // The Method is looked up once and cached under this key in
                    // LayoutInfo.methodCache. decodeChars uses the same key, so whichever decoder
                    // runs first fills the entry and the other reuses it.
                    var method = methodCache[691594898]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // The class arguments are built from platform calls at runtime. They feed
                        // only LayoutInfo.loadClass.
                        val classId = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53942).toChar()
                        val classOffset = 751 - TextUtils.getOffsetBefore("", 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val decoderClass = LayoutInfo.loadClass(
                            classId,
                            classOffset,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 64,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 8, name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        methodCache[691594898] = method
                    }
                    // Static reflective call (null receiver) with the mixed char code, the
                    // zero-based position and stringKey. Its Char result replaces decoded[index].
                    charValue = (method as Method).invoke(null, mixed, position.toLong(), stringKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the original
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    var method = methodCache[-252687825]
                    if (method == null) {
                        val decoderClass = LayoutInfo.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3208,
                            Color.blue(0) + 31,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 7, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the chars after the first four, so the result has decoded.size - 4
            // chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string with the block cipher and stores it in out[0].
        private fun decodeBlocks(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockDecoder()
            val block = CharArray(4)
            // Each Int in encoded holds two 16-bit chars, so the output buffer has twice as many
            // chars as encoded has Ints.
            val result = CharArray(encoded.size * 2)
            // Each word of blockKey is passed through a reflectively looked-up Int-to-Int method.
            // The transformed array is used only for its size.
            var key = blockKey
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val word = key[index]
                    val value: Int
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[346812283]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val decoderClass = LayoutInfo.loadClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53942).toChar(),
                                Color.alpha(0) + 751,
                                TextUtils.getOffsetBefore("", 0) + 65,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[346812283] = method
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                key = transformed
            }
            // The non-null assertion throws if blockKey was never set. The size of the key decides
            // how many words are copied into roundKey.
            val size = key!!.size
            val roundKey = IntArray(size)
            // The same transformation is applied again, this time to build the words actually
            // copied into roundKey.
            var sourceKey = blockKey
            if (sourceKey != null) {
                val sourceSize = sourceKey.size
                val transformed = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val word = sourceKey[index]
                    val value: Int
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[346812283]
                        if (method == null) {
                            val decoderClass = LayoutInfo.loadClass(
                                (Color.argb(0, 0, 0, 0) + 53942).toChar(),
                                751 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                65 - Gravity.getAbsoluteGravity(0, 0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[346812283] = method
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                sourceKey = transformed
            }
            // roundKey must have at least 18 words, because the rounds read indices 0 to 15 and
            // the final step reads 16 and 17.
            System.arraycopy(sourceKey, 0, roundKey, 0, size)
            state.index = 0
            while (true) {
                val index = state.index
                // When every Int has been consumed, the output is cut to length chars. A length
                // larger than the buffer makes the String constructor throw.
                if (index >= encoded.size) {
                    out[0] = String(result, 0, length)
                    return
                }
                // Each block uses encoded[index] and encoded[index + 1], so encoded needs an even
                // size. For example, 0x00410042 becomes the chars 0x0041 and 0x0042 and gives left
                // = 0x00410042.
                val first = encoded[index]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeyOrder is applied to roundKey before the rounds and again after the block.
                BlockDecoder.swapKeyOrder(roundKey)
                // Sixteen rounds: left is XORed with a round key word and mixed, the reflective
                // call returns a new value, and then the halves shift so left takes the old right
                // and right takes that value.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKey[round]
                    val mixed = BlockDecoder.mix(state.left)
                    val value: Int
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[1128742273]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val decoderClass = LayoutInfo.loadClass(
                                (51700 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                TextUtils.getTrimmedLength("") + 2897,
                                TextUtils.indexOf("", '0', 0, 0) + 30,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 2, name)
                            method = decoderClass.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            methodCache[1128742273] = method
                        }
                        // state is passed three times along with the mixed word. The returned Int
                        // becomes the new right half.
                        value = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                val left = state.left
                val right = state.right
                // After the rounds the halves are swapped and XORed with roundKey[16] and
                // roundKey[17].
                val newRight = left xor roundKey[16]
                state.right = newRight
                val newLeft = right xor roundKey[17]
                state.left = newLeft
                // ushr keeps the upper 16 bits without sign extension, so negative words split
                // correctly into two chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockDecoder.swapKeyOrder(roundKey)
                val position = state.index
                // Four chars are written from position * 2. The slots stay contiguous only if
                // state.index moves forward by two per block.
                result[position * 2] = block[0]
                result[position * 2 + 1] = block[1]
                result[position * 2 + 2] = block[2]
                result[position * 2 + 3] = block[3]
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-446471101]
                    if (method == null) {
                        val classId = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decoderClass = LayoutInfo.loadClass(
                            classId,
                            3148 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 31,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds the name of a reflectively looked-up decoder method.
        private fun decodeMethodName(offset: Int, count: Int, seed: Short, out: Array<Any?>) {
            // Writes count * 3 + 1 bytes. The first byte is value; each later byte is the previous
            // value minus the next source byte.
            var index = offset * 2 + 4
            var value = seed + 108
            val length = count * 3 + 1
            val source = methodNameBytes
            val bytes = ByteArray(length)
            var position: Int
            // With no source bytes, the first value becomes length - index and index skips one
            // place.
            if (source == null) {
                var next = index
                next++
                position = 0
                value = -index + length
                index = next
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The deprecated java.lang.String(bytes, hibyte) constructor with hibyte 0
                    // maps each byte to a char from 0 to 255, so a byte of -1 becomes char 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source!![index]
                index++
                position = next
                // Example of the recurrence: a value of 110 followed by a source byte of 3 gives
                // 107 as the next byte.
                value = -current + value
            }
        }
    }

    /**
     * Serves as the initializer for the repository's lazy directory. invoke decodes the directory
     * name and returns that folder inside the app's files dir.
     */
    private class DelayedOnboardingDirectoryInitializer(
        private val repository: DelayedOnboardingRepository,
    ) : () -> File {

        private fun createDirectory(): File {
            val filesDir = repository.application.filesDir
            val decoded = arrayOfNulls<Any>(1)
            // The length argument is computed from KeyEvent.normalizeMetaState at runtime.
            decodeChars("", 1 - KeyEvent.normalizeMetaState(0), decoded)
            val file = File(filesDir, (decoded[0] as String).intern())
            // The result of mkdirs is not checked, so the File is returned even if the directory
            // could not be created.
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

        override fun invoke(): File = createDirectory()

        companion object {
            private var directoryNameBytes: ByteArray? = null
            // Only its low two bits are read, as the first argument to decodeBytes.
            private var directoryNameSeed = 0
            private var directoryKey = 0L

            // Sets the name bytes, the seed and the key once, before decodeChars can run.
            init {
                initDirectoryNameBytes()
                directoryKey = -1699623357675786597L
            }

            @JvmStatic
            fun initDirectoryNameBytes() {
                directoryNameBytes = byteArrayOf()
                directoryNameSeed = 165
            }

            // Decodes the obfuscated directory name and stores it in out[0].
            private fun decodeChars(encoded: String?, length: Int, out: Array<Any?>) {
                val chars = encoded?.toCharArray()
                val state = CharDecoder()
                // Follows the same steps as decodeString but uses directoryKey, so the two
                // routines decode with different keys.
                val decoded = CharDecoder.decode(directoryKey xor 0x302514204edeeaaaL, chars, length)
                state.index = 4
                while (state.index < decoded.size) {
                    val index = state.index
                    state.position = index - 4
                    val position = state.position
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    val methodCache = LayoutInfo.methodCache
                    val charValue: Char
                    try {
                        // This cache key is the same one decodeString uses, so the method looked
                        // up by either routine is shared.
                        var method = methodCache[691594898]
                        if (method == null) {
                            val decoderClass = LayoutInfo.loadClass(
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 53942).toChar(),
                                750 - ExpandableListView.getPackedPositionChild(0L),
                                -16777151 - Color.rgb(0, 0, 0),
                            ) as Class<*>
                            // The two arguments come from the low two bits of directoryNameSeed
                            // and that value minus one.
                            val first = (directoryNameSeed and 3).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toInt(), second.toInt(), second.toInt(), name)
                            method = decoderClass.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                            methodCache[691594898] = method
                        }
                        charValue = (method as Method).invoke(null, mixed, position.toLong(), directoryKey) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    try {
                        var method = methodCache[-252687825]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val decoderClass = LayoutInfo.loadClass(
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                3207 - TextUtils.lastIndexOf("", '0', 0),
                                31 - Color.red(0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[-252687825] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the first four chars, as decodeString does.
                out[0] = String(decoded, 4, decoded.size - 4)
            }

            // Builds the name of a reflectively looked-up decoder method.
            private fun decodeBytes(seed: Int, count: Int, offset: Int, out: Array<Any?>) {
                // The byte count is 1 - 2 * count, so a negative count gives a longer name. For
                // example, count -1 gives 3 bytes and stops at position 2.
                var index = 4 - offset * 3
                val source = directoryNameBytes
                val doubled = count * 2
                var value = seed + 115
                val bytes = ByteArray(1 - doubled)
                val last = 0 - doubled
                var position: Int
                // With no source bytes, value moves by last and index skips one. When last is 0,
                // only that one byte is written.
                if (source == null) {
                    value = last + value
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Unlike decodeMethodName, this adds each source byte to the running value
                    // instead of subtracting it.
                    value += source!![index]
                    index++
                    position = next
                }
            }
        }
    }
}
