/*
 * Keeps the process-id onboarding module in the local delayed-onboarding database, using RxJava3
 * streams built over the DAOs. createEmptyProcessIdEntry inserts a blank entry and links it to the
 * flow's configuration as a flow-module row. markProcessIdCompleted and saveProcessIdResult later
 * find that entry again, so both expect it to exist already. Saving a result flattens the OCR data
 * into a string-keyed map, stores it, and then flags the entry as synced. The map keys come from
 * the companion's decoders, which look up helper methods by reflection and cache them in
 * LayoutInfo.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import com.telrofen.welcome_sdk.results.IdProcessResult

import java.lang.reflect.Method

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The constructor is internal, so only code in the same Kotlin module can create a repository, and
 * it must pass in the database.
 */
class ProcessIdModuleRepository internal constructor(
    private val database: DelayedOnboardingDatabase
) {
    /**
     * Hands back the DAO's Maybe as it is, so callers must handle a stream that completes with no
     * entity.
     */
    fun getProcessId(processIdEntryId: Long): Maybe<ProcessIdEntity> =
        database.processIdDao().getProcessId(processIdEntryId)

    /**
     * The three Singles are zipped, so the flow-module row is written only after the insert has
     * returned the new entry id, the PROCESS_ID type name has been found and the flow's config id
     * is known. If any source fails, the zip fails and saveFlowModules is never reached. For
     * example, moduleOrder 2 with entry id 7 and config id 3 saves FlowModulesEntity(0L, 3,
     * typeName, 7, 2).
     */
    fun createEmptyProcessIdEntry(flowId: Long, moduleOrder: Int): Completable {
        val insertedId = database.processIdDao()
            .insertProcessId(ProcessIdEntity(0L, false, false))
        // This Single errors, rather than staying empty, when the type table has no row, because
        // getModuleTypeName calls toSingle.
        val moduleTypeName: Single<String> = getModuleTypeName(ModuleTypeTables.PROCESS_ID.tableName)
        val flowConfigId = database.delayedOnboardingDao()
            .getFlowConfigId(flowId)
        // The zipper only packs the three results so the next step can destructure them by
        // position.
        val zipped = Single.zip(insertedId, moduleTypeName, flowConfigId) { entryId: Long, typeName: String, configId: Long ->
            Triple(entryId, typeName, configId)
        }
        return zipped.flatMapCompletable { (entryId, typeName, configId): Triple<Long, String, Long> ->
            saveFlowModules(FlowModulesEntity(0L, configId, typeName, entryId, moduleOrder))
        }
    }

    /**
     * Walks from flow id to config id, then to the PROCESS_ID module's entry id, then to the
     * entity itself. If either Maybe lookup finds nothing, the chain completes without writing
     * anything, because flatMapCompletable on an empty Maybe just completes.
     */
    fun markProcessIdCompleted(flowId: Long): Completable {
        val flowConfigId: Single<Long> = database.delayedOnboardingDao()
            .getFlowConfigId(flowId)
        val moduleId = flowConfigId.flatMapMaybe { configId: Long ->
            database.flowModulesDao()
                .getModuleIdByConfigId(configId, ModuleTypeTables.PROCESS_ID.tableName)
        }
        val processId = moduleId.flatMap { entryId: Long ->
            database.processIdDao().getProcessId(entryId)
        }
        return processId.flatMapCompletable { entity: ProcessIdEntity ->
            entity.markCompleted()
            database.processIdDao().updateProcessId(entity)
        }
    }

    /**
     * When ocrData is null, the result entity gets a null OCR map, while the extended map falls
     * back to an empty map. mapOf keeps the last value when two decoded keys are equal, so the
     * keys must stay distinct or fields are silently lost. Nested address values are read from
     * addressFields and addressFieldsFromStatement, so both must be non-null whenever ocrData is
     * present.
     */
    fun saveProcessIdResult(result: IdProcessResult, processIdEntryId: Long): Completable {
        // Map keys are stored encoded and decoded at runtime
        val ocrDataMap = result.ocrData?.let { ocrData ->
            mapOf<String, String?>(
                decodeSeeded("", Gravity.getAbsoluteGravity(0, 0) + 1).intern() to ocrData.birthDate,
                decodeShifted(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 8,
                    KeyEvent.keyCodeFromString("") + 190,
                    "",
                    false,
                    ExpandableListView.getPackedPositionType(0L) + 8
                ).intern() to ocrData.fullName,
                decodeShifted(
                    ExpandableListView.getPackedPositionGroup(0L) + 1,
                    View.getDefaultSize(0, 0) + 192,
                    "",
                    true,
                    Color.rgb(0, 0, 0) + 16777225
                ).intern() to ocrData.firstName,
                decodeSeeded("", TextUtils.getTrimmedLength("") + 1).intern() to ocrData.middleName,
                decodeSeeded("", Color.blue(0) + 1).intern() to ocrData.lastName,
                decodeSeeded("", ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern() to ocrData.address,
                decodeShifted(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6,
                    192 - (ViewConfiguration.getScrollBarSize() shr 8),
                    "",
                    true,
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 7
                ).intern() to ocrData.gender,
                decodeSeeded("", -TextUtils.indexOf("", '0', 0)).intern() to ocrData.registrationDate.toString(),
                decodeShifted(
                    (ViewConfiguration.getTapTimeout() shr 16) + 6,
                    191 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    "",
                    true,
                    8 - MotionEvent.axisFromString("")
                ).intern() to ocrData.issueDate.toString(),
                decodeShifted(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 9,
                    MotionEvent.axisFromString("") + 194,
                    "",
                    false,
                    TextUtils.getCapsMode("", 0, 0) + 14
                ).intern() to ocrData.expirationDate.toString(),
                decodeShifted(
                    (KeyEvent.getMaxKeyCode() shr 16) + 1,
                    188 - (ViewConfiguration.getTouchSlop() shr 8),
                    "",
                    false,
                    14 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ).intern() to ocrData.claveDeElector,
                decodeShifted(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2,
                    (ViewConfiguration.getTouchSlop() shr 8) + 198,
                    "",
                    false,
                    Color.argb(0, 0, 0, 0) + 4
                ).intern() to ocrData.curp,
                decodeShifted(
                    Color.blue(0) + 22,
                    Color.alpha(0) + 191,
                    "",
                    true,
                    23 - ((Process.getThreadPriority(0) + 20) shr 6)
                ).intern() to ocrData.numeroEmisionCredencial,
                decodeSeeded("", 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern() to ocrData.cic,
                decodeShifted(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 3,
                    (Process.myTid() shr 22) + 196,
                    "",
                    false,
                    View.resolveSize(0, 0) + 3
                ).intern() to ocrData.ocr,
                decodeShifted(
                    2 - KeyEvent.normalizeMetaState(0),
                    TextUtils.indexOf("", '0', 0, 0) + 194,
                    "",
                    false,
                    12 - (ViewConfiguration.getTapTimeout() shr 16)
                ).intern() to ocrData.notExtracted.toString(),
                decodeShifted(
                    TextUtils.indexOf("", '0', 0, 0) + 13,
                    ExpandableListView.getPackedPositionGroup(0L) + 197,
                    "",
                    false,
                    13 - MotionEvent.axisFromString("")
                ).intern() to ocrData.issuingCountry,
                decodeSeeded("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1).intern() to ocrData.addressFields.street,
                decodeSeeded("", ExpandableListView.getPackedPositionGroup(0L) + 1).intern() to ocrData.addressFields.colony,
                decodeShifted(
                    SystemClock.uptimeMillis().compareTo(0L) + 2,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 191,
                    "",
                    true,
                    View.combineMeasuredStates(0, 0) + 10
                ).intern() to ocrData.addressFields.postalCode,
                decodeShifted(
                    MotionEvent.axisFromString("") + 5,
                    198 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    "",
                    false,
                    4 - View.resolveSize(0, 0)
                ).intern() to ocrData.addressFields.city,
                decodeSeeded("", View.MeasureSpec.getSize(0) + 1).intern() to ocrData.addressFields.state,
                decodeShifted(
                    19 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    TextUtils.indexOf("", '0') + 195,
                    "",
                    true,
                    18 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                ).intern() to ocrData.addressFieldsFromStatement.street,
                decodeSeeded("", 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern() to ocrData.addressFieldsFromStatement.colony,
                decodeSeeded("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern() to ocrData.addressFieldsFromStatement.postalCode,
                decodeSeeded("", 1 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).intern() to ocrData.addressFieldsFromStatement.city,
                decodeShifted(
                    2 - AudioTrack.getMinVolume().compareTo(0.0f),
                    SystemClock.elapsedRealtime().compareTo(0L) + 192,
                    "",
                    true,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 18
                ).intern() to ocrData.addressFieldsFromStatement.state
            )
        }
        // associateBy keeps each JSON key and turns its value into a string, with null becoming
        // "". For example, {a=5, b=null} becomes {a="5", b=""}. If any link from ocrData down to
        // entries is null, the result is an empty map, never null.
        val ocrExtendedMap = result.ocrData?.extendedOcrJsonData?.entries?.associateBy(
            { it.key },
            { it.value?.toString().orEmpty() }
        ) ?: emptyMap()

        // The result code is stored by its name and the error by its toString, so a missing error
        // is stored as null rather than as text.
        val resultEntity = ProcessIdResultEntity(
            processIdEntryId,
            ocrDataMap,
            ocrExtendedMap,
            result.resultCode.name,
            result.error?.toString()
        )
        // The result row is inserted first and its emitted value is ignored. The synced flag is
        // written only after that insert succeeds, so a failed insert leaves the entry unsynced.
        return database
            .processIdResultDao()
            .insertProcessIdResult(resultEntity)
            .flatMapCompletable {
                // The entry is read again instead of being passed in. copy changes only isSynced
                // and keeps every other field, and a missing entry makes the chain complete
                // without any update.
                database.processIdDao()
                    .getProcessId(processIdEntryId)
                    .flatMapCompletable { entity: ProcessIdEntity ->
                        database.processIdDao().updateProcessId(
                            entity.copy(isSynced = true)
                        )
                    }
            }
    }

    /**
     * Maybe.toSingle turns an empty lookup into a NoSuchElementException, which then fails
     * whatever zips this Single.
     */
    private fun getModuleTypeName(tableName: String): Single<String> {
        return database.moduleTypeDao()
            .getModuleTypeName(tableName).toSingle()
    }

    /**
     * Returns the DAO's Completable directly, so the caller's subscription decides when the row is
     * written.
     */
    private fun saveFlowModules(module: FlowModulesEntity): Completable =
        database.flowModulesDao()
            .setFlowModules(module)

    /**
     * Holds six public function-applying helpers and the private constants and decoders that build
     * the OCR map keys at runtime.
     */
    companion object {
        // ProcessIdResultMapper's kinds: the emitted value through the captured function.
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Same body as applyMapper: every one of these entry points just returns function(value),
        // whatever its name.
        @JvmStatic
        fun mapValue(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapEntity(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapEntities(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapOutput(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Used twice in decodeSeeded: XORed with a second constant when the char array is
        // prepared, and passed as the third long argument on every per-char call.
        private const val SEEDED_KEY = -4315982877143223439L
        // Passed as the second int, next to each shifted char code, to the per-char method that
        // decodeShifted resolves.
        private const val CHAR_KEY = 1270198590
        // Masked with 0x5a, 0x59 and 0xb to give the seeds 18, 17 and 3 for decodeMethodName.
        private const val METHOD_NAME_SEED = 55
        // Read by decodeMethodName as the list of per-byte steps. When it is null, a fixed step is
        // used instead.
        private val methodNameTable: ByteArray? = byteArrayOf()

        // CharCipherState.prepare builds the working array. Its first four chars act as a
        // repeating key, and every later char is XORed with chars[index % 4]. The XORed value, its
        // offset from slot 4 and SEEDED_KEY go to a reflected static method, and its Char result
        // replaces the slot. For example, with nine chars, slot 6 uses key slot 2 and offset 2,
        // and the output has five chars.
        private fun decodeSeeded(encoded: String?, length: Int): String {
            val source = encoded?.toCharArray()
            val state = CharCipherState()
            val chars = CharCipherState.prepare(SEEDED_KEY xor 0x302514204EDEEAAAL, source, length)
            state.index = 4
            // The loop never increments index itself; it moves on only through the second
            // reflected call on state.
            while (state.index < chars.size) {
                val index = state.index
                state.offset = index - 4
                val charArgs = arrayOf<Any?>(
                    (chars[index].code xor chars[index % 4].code).toLong(),
                    state.offset.toLong(),
                    SEEDED_KEY
                )
                try {
                    // The Method is resolved once, by loading a class and looking up a decoded
                    // name with three long parameters. It is then cached, so later chars and later
                    // calls skip loadClass and getMethod.
                    var method = LayoutInfo.methodCache[691594898]
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (53942 - TextUtils.indexOf("", "")).toChar(),
                            751 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Color.green(0) + 65
                        ) as Class<*>
                        val name = decodeMethodName((METHOD_NAME_SEED and 0x5a).toByte(), 0, 0)
                        method = type.getMethod(
                            name,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[691594898] = method
                    }
                    chars[index] = (method as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // rethrowing the cause gives callers the original error.
                    throw e.cause ?: e
                }
                try {
                    // Looks up a static two-argument method and passes the same state object as
                    // both arguments.
                    var advance = LayoutInfo.methodCache[-252687825]
                    if (advance == null) {
                        val type = LayoutInfo.loadClass(
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                            3209 - SystemClock.elapsedRealtime().compareTo(0L),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 31
                        ) as Class<*>
                        val name = decodeMethodName((METHOD_NAME_SEED and 0x59).toByte(), 0, 0)
                        advance = type.getMethod(name, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-252687825] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key slots, so the string has chars.size - 4 chars.
            return String(chars, 4, chars.size - 4)
        }

        // Works in three fixed stages. First, each source char is raised by shift and passed with
        // CHAR_KEY to a reflected method that returns the stored char. Then the array is rotated
        // left when rotation is positive. Last, it is reversed when reversed is true. length sets
        // how many chars are read, so source must hold at least that many.
        private fun decodeShifted(rotation: Int, shift: Int, encoded: String?, reversed: Boolean, length: Int): String {
            val source = encoded?.toCharArray()
            val state = Approval()
            var chars = CharArray(length)
            state.index = 0
            // As in decodeSeeded, the index moves forward only through the reflected advance call.
            while (state.index < length) {
                val index = state.index
                state.current = source!![index]
                val shifted = (shift + state.current.code).toChar()
                chars[index] = shifted
                try {
                    var method = LayoutInfo.methodCache[-1527143316]
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (41960 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                            (Process.myTid() shr 22) + 2251,
                            29 - Color.red(0)
                        ) as Class<*>
                        // With a seed of 3, offset becomes 0, which is passed to decodeMethodName
                        // as both offset and count.
                        val seed = (METHOD_NAME_SEED and 0xb).toByte()
                        val offset = (seed - 3).toByte()
                        val name = decodeMethodName(seed, offset.toInt(), offset.toShort())
                        method = type.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-1527143316] = method
                    }
                    // The shifted char goes in as an Int code, and the invoked method's Char
                    // result overwrites the plain shifted value stored just above.
                    chars[index] = (method as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    // Shares cache key 1424251102 with the reversal loop. Whichever stage runs
                    // first fills the entry, and the other reuses that Method without calling
                    // loadClass.
                    var advance = LayoutInfo.methodCache[1424251102]
                    if (advance == null) {
                        val type = LayoutInfo.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            KeyEvent.keyCodeFromString("") + 485,
                            30 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                        ) as Class<*>
                        advance = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[1424251102] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by rotation places. For example, "abcde" with rotation 2
            // becomes "cdeab": the first two chars move to the end and the rest move to the front.
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                // A copy is needed because both arraycopy calls write into chars while still
                // reading the original order.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reversed) {
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversedChars[index] = chars[length - index - 1]
                    try {
                        var advance = LayoutInfo.methodCache[1424251102]
                        if (advance == null) {
                            val type = LayoutInfo.loadClass(
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 485,
                                28 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            advance = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1424251102] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversedChars
            }
            return String(chars)
        }

        // Builds count * 4 + 1 bytes and decodes them as ISO-8859-1, so each byte becomes exactly
        // one char. Each byte is the one before it minus the next step from methodNameTable. Steps
        // are read from position 4 - offset * 3 onward. For example, starting at 100 with steps 3
        // and -2 gives 97 and then 99.
        private fun decodeMethodName(seed: Byte, offset: Int, count: Short): String {
            var value = seed + 98
            val table = methodNameTable
            var position = 4 - offset * 3
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var written: Int
            var step: Int
            // With no table, the running value starts from position and the first subtraction uses
            // size as the step.
            if (table == null) {
                value = position
                step = size
                written = 0
            } else {
                bytes[0] = value.toByte()
                written = 1
                // When count is 0, size is 1, so the result is the single byte seed + 98 and the
                // table is never read.
                if (written == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                step = table[position].toInt()
            }
            while (true) {
                // position moves forward before each later step is read, so the first table byte
                // is used for the second output byte.
                position++
                value -= step
                bytes[written++] = value.toByte()
                if (written == size) {
                    break
                }
                step = table!![position].toInt()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
