/*
 * Stores and updates the face-match step of a delayed onboarding flow through the database's DAOs
 * as RxJava chains. createEmptyFaceMatchEntry inserts a blank face match and links it to a
 * flow-modules row; saveFaceMatchResults writes a result row and then flags the face match as
 * synced; markFaceMatchCompleted walks from a config id to the face-match module and updates it.
 * Result codes are rebuilt at runtime by the companion's decoder, which reads shared mutable
 * tables and keys and calls helpers found by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import java.lang.reflect.Method
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FaceMatchModuleRepository internal constructor(
    private val database: DelayedOnboardingDatabase
) {

    /**
     * Single.zip subscribes to all three sources and emits only once each has succeeded, so an
     * error from any of them fails the Completable and no flow-modules row is written, even though
     * the insert may already have run.
     */
    fun createEmptyFaceMatchEntry(faceMatchConfigId: Long, flowConfigId: Int): Completable {
        val entries = Single.zip(
            database.faceMatchDao().insertFaceMatch(FaceMatchEntity()),
            moduleTypeName(ModuleTypeTables.FACE_MATCH.tableName),
            database.delayedOnboardingDao().getFlowConfigId(faceMatchConfigId)
        ) { faceMatchId: Long, moduleName: String, configId: Long ->
            Triple(faceMatchId, moduleName, configId)
        }
        return entries.flatMapCompletable { entry: Triple<Long, String, Long> ->
            val flowModules =
                FlowModulesEntity(0, entry.third, entry.second, entry.first, flowConfigId)
            setFlowModules(flowModules)
        }
    }

    fun saveFaceMatchResults(faceMatchResult: WrappedResponseProcessFace, faceMatchId: Long): Completable {
        // Two entity shapes: a successful response fills match and spoof fields with an empty
        // error, while a failed one keeps only ids, the error message and a result code, leaving
        // other fields at constructor defaults.
        val faceMatchResultEntity = if (faceMatchResult.responseProcessFace != null) { // if the request was successful
            val faceMatchResultData = faceMatchResult.responseProcessFace!!
            FaceMatchResultEntity(
                0L,
                faceMatchId,
                isFaceMatched =
                faceMatchResultData.matchLevel >= FACE_MATCH_LEVEL,
                confidence = faceMatchResultData.matchLevel.toDouble(),
                hasPassedSpoofTest = faceMatchResultData.hasPassedSpoofTest,
                spoofErrorMsg = faceMatchResultData.spoofErrorMsg,
                spoofProviderCode = faceMatchResultData.spoofProviderCode,
                resultCode = if (faceMatchResultData.matchLevel >= FACE_MATCH_LEVEL) {
                    // The same threshold test picks between two encoded result codes; intern()
                    // returns the canonical String instance for the decoded text.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    decodeString(
                        elapsedRealtime.compareTo(0L) + 1671205044,
                        Color.alpha(0).toShort(),
                        -66 - ExpandableListView.getPackedPositionChild(0L),
                        TextUtils.getOffsetBefore("", 0) + 123917910,
                        ((ViewConfiguration.getEdgeSlop() shr 16) - 15).toByte()
                    ).intern()
                } else {
                    val start = 1671205051 - View.getDefaultSize(0, 0)
                    val offset = (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort()
                    val lengthSeed = -67 - (ViewConfiguration.getTapTimeout() shr 16)
                    val charSeed = TextUtils.getTrimmedLength("") + 123917896
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val mask = (68 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
                    decodeString(start, offset, lengthSeed, charSeed, mask).intern()
                },
                error = ""
            )
        } else FaceMatchResultEntity(
            0L,
            faceMatchId,
            error = faceMatchResult.error?.message ?: "",
            resultCode = run {
                val start = (ViewConfiguration.getTouchSlop() shr 8) + 1671205051
                val offset = Color.blue(0).toShort()
                val lengthSeed = TextUtils.indexOf("", '0') - 66
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val charSeed = zoomControlsTimeout.compareTo(0L) + 123917895
                val mask = (KeyEvent.normalizeMetaState(0) + 68).toByte()
                decodeString(start, offset, lengthSeed, charSeed, mask).intern()
            }
        )

        // Steps run in order: insert the result, load the face match, then save a copy with
        // isSynced set; if no face match exists for the id, the Maybe is empty and the chain
        // completes without updating.
        return database.faceMatchResultDao()
            .insertFaceMatchResult(faceMatchResultEntity)
            .flatMapCompletable { _: Long ->
                database.faceMatchDao()
                    .getFaceMatchById(faceMatchId)
                    .flatMapCompletable { faceMatch: FaceMatchEntity ->
                        database.faceMatchDao().run {
                            // copy() leaves the loaded entity unchanged and writes a new instance
                            // that differs only in isSynced.
                            updateFaceMatch(faceMatch.copy(isSynced = true))
                        }
                    }
            }
    }

    /**
     * Three lookups chained: config id, then the face-match module id for that config, then the
     * entity. An empty result at the module or entity step completes without any update.
     */
    fun markFaceMatchCompleted(flowConfigId: Long): Completable {
        val moduleId = database.delayedOnboardingDao().getFlowConfigId(flowConfigId).flatMapMaybe { configId: Long ->
            database.flowModulesDao().getModuleIdByConfigId(configId, ModuleTypeTables.FACE_MATCH.tableName)
        }
        val faceMatch = moduleId.flatMap { id: Long -> database.faceMatchDao().getFaceMatchById(id) }
        return faceMatch.flatMapCompletable { entity: FaceMatchEntity ->
            entity.markCompleted()
            // markCompleted() mutates the entity in place, so it must run before the update call
            // that persists it.
            database.faceMatchDao().updateFaceMatch(entity)
        }
    }

    fun getFaceMatchById(faceMatchId: Long) = database.faceMatchDao().getFaceMatchById(faceMatchId)

    private fun setFlowModules(flowModules: FlowModulesEntity) = database.flowModulesDao().setFlowModules(flowModules)

    /**
     * toSingle() turns an empty Maybe into a NoSuchElementException error, which fails
     * createEmptyFaceMatchEntry's zip.
     */
    private fun moduleTypeName(moduleTypeId: String): Single<String> = database.moduleTypeDao().getModuleTypeName(moduleTypeId).toSingle()

    companion object {
        // Inclusive lower bound on matchLevel for a successful match.
        private const val FACE_MATCH_LEVEL = 0.6f
        private const val XOR_KEY = -0x205a47064f314643L

        // Companion-level mutable state shared by every decode call; decodeString chooses the byte
        // or short path by whether byteTable is non-null, and each key is XORed with XOR_KEY
        // before use.
        private var nameTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private var indexKey = 749590262
        private var lengthKey = -1328629259
        private var charKey = 1213435968

        // Looks up a reflectively resolved helper in the shared cache and invokes it, unwrapping the cause on failure.
        private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
            try {
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[key]
                if (method == null) {
                    method = lookup()
                    methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string from the tables and keys above.
        private fun decodeString(start: Int, offset: Short, lengthSeed: Int, charSeed: Int, mask: Byte): String {
            // state carries the read index, loop position and the current and previous chars
            // between the helper call and the loop below.
            val state = StringDecodeState()
            val builder = StringBuilder()
            var length = invokeCached(827391089, arrayOf(lengthSeed, lengthKey)) {
                val classChar = (13124 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                val classIndex = 3427 - MotionEvent.axisFromString("")
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                (LayoutInfo.loadClass(classChar, classIndex, zoomControlsTimeout.compareTo(0L) + 45) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            // A helper result of -1 means the length is stored in a table; fromTable also shifts
            // the start index by one at 193.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = invokeCached(1227501767, arrayOf(table[index].toInt())) {
                            (LayoutInfo.loadClass(
                                (Process.getGidForName("") + 44464).toChar(),
                                284 - KeyEvent.getDeadChar(0, 0),
                                TextUtils.getCapsMode("", 0, 0) + 55
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    table = mapped
                }
                // The table-read length is truncated to a byte or short after adding the decoded
                // lengthKey, so the byte path yields at most 127 characters.
                length = if (table != null) {
                    val tableIndex = invokeCached(827391089, arrayOf(start, indexKey)) {
                        val classChar = (13124 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        (LayoutInfo.loadClass(
                            classChar,
                            3429 - elapsedRealtime.compareTo(0L),
                            TextUtils.getCapsMode("", 0, 0) + 46
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    ((byteTable!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below returns an empty string without calling the char helper.
            if (length > 0) {
                // The index starts at the far end of the run and the loop reads downward through
                // state.index--.
                state.index = start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + fromTable
                // The helper writes the first character into state.current and returns the
                // builder, which is why the result is cast back to StringBuilder.
                val result = invokeCached(760354285, arrayOf(state, charSeed, charKey, builder)) {
                    (LayoutInfo.loadClass(
                        (4350 - TextUtils.indexOf("", '0')).toChar(),
                        View.MeasureSpec.getMode(0) + 880,
                        66 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>).getMethod(
                        decodeMethodName(0, 0, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }
                (result as StringBuilder).append(state.current)
                // previous seeds the chain: each later character is encoded as a delta from the
                // one before it.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (index in table.indices) {
                        mapped[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = mapped
                }
                val useBytes = table != null
                state.position = 1
                // position starts at 1 because the first character is already appended, so exactly
                // length characters are produced.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Example: previous code 100, (value + offset) truncated to 5, mask 0
                        // gives 5 xor 0 = 5, so the next char is code 105; toChar() wraps past
                        // 65535.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same rule as the byte path, but the sum is truncated to a short before
                        // the XOR.
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Callers intern the returned text.
            return builder.toString()
        }

        // Builds the name of a reflectively called helper from the name table.
        private fun decodeMethodName(seed: Int, offset: Short, size: Byte): String {
            // Bytes are a running sum: the first is value, and each later one adds the next
            // nameTable entry, so a start of 100 with entries 2 and 3 gives 100, 102, 105.
            var index = 4 - seed * 2
            val table = nameTable
            // size fixes the output length as size * 3 + 1, so size 0 yields a single character.
            val length = size * 3 + 1
            var value = 103 - offset * 3
            val bytes = ByteArray(length)
            var position = 0
            // A null table shifts the starting value by index and advances index once before any
            // read.
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                // The return happens before the table is read, so the table is read only between
                // bytes and never for a length of 1.
                if (++position == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table!![index]
                index++
            }
        }
    }
}
