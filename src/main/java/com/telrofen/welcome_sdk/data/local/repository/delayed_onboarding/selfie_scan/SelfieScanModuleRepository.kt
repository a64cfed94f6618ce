/*
 * Stores and updates selfie-scan records for a delayed onboarding flow, using DAOs from
 * DelayedOnboardingDatabase wrapped in RxJava Single, Maybe and Completable.
 * createEmptySelfieScanEntry inserts a blank scan and links it into the flow's module list.
 * setSelfieScanResult turns a server ResponseAddFace into a result row and then marks the scan
 * synced. markSelfieScanCompleted walks from a config id to the module id to the scan before it
 * flags that scan complete. The status and message strings come from private companion decoders,
 * which rebuild text from key values through methods looked up by reflection and cached in a
 * shared map.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import com.telrofen.welcome_sdk.getModuleTypeName
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Method

/**
 * The database is the only state; every public method returns a deferred Rx type, so nothing is
 * written until the caller subscribes.
 */
class SelfieScanModuleRepository internal constructor(
    private val database: DelayedOnboardingDatabase) {

    /**
     * The scan is inserted with id 0L and default capture settings, and the Long emitted by the
     * insert becomes the module's reference to it. Nothing is linked if any of the three queries
     * fails.
     */
    fun createEmptySelfieScanEntry(flowId: Long, moduleOrderNumber: Int): Completable {
        val selfieScanId = database.selfieScanDao().insertSelfieScan(
            SelfieScanEntity(0L, null, null, CaptureType.AUTO, false, false)
        )
        val moduleTypeName = findModuleTypeName(ModuleTypeTables.SELFIE_SCAN.tableName)
        val flowConfigId = database.delayedOnboardingDao().getFlowConfigId(flowId)
        // zip waits for all three Singles and packs them in argument order, so first is the scan
        // id, second the module type name and third the flow config id.
        val zipped = Single.zip(selfieScanId, moduleTypeName, flowConfigId, ::Triple)
        // The FlowModulesEntity arguments take the Triple in reverse order: config id, then type
        // name, then scan id, plus the caller's order number.
        return zipped.flatMapCompletable { result: Triple<Long, String, Long> ->
            saveFlowModule(
                FlowModulesEntity(0L, result.third, result.second, result.first, moduleOrderNumber)
            )
        }
    }

    /**
     * id is used both as the result row's id and as the key for loading the scan to mark synced,
     * so it must be the selfie scan's own id.
     */
    fun setSelfieScanResult(selfieScanResponse: com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace, id: Long):
            Completable {
        // The ratio must be strictly above the cut-off: 0.5 gives false and 0.51 gives true.
        val passed = selfieScanResponse.getRatio() > 0.5
        val out = arrayOfNulls<Any>(1)
        // The status text comes from one of two decoders, chosen by isReady. Each decoder writes
        // its single result into out[0].
        if (selfieScanResponse.isReady()) {
            val keyChar = (27262 - Color.red(0)).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The sign of the global action key timeout is subtracted from the base. A positive
            // timeout gives -760945061, zero gives -760945060, and a negative one gives
            // -760945059.
            val shift = -760945060 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            decryptChars("", keyChar, "", "", shift, out)
        } else {
            val maxVolume = AudioTrack.getMaxVolume()
            // A positive max volume adds 1 to the seed, giving 12941.
            val seed = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12940
            decryptLongs("", seed, out)
        }
        // intern returns the canonical pooled instance of the decoded text.
        val status = (out[0] as String).intern()
        val message = getResultMessage(selfieScanResponse)
        val result = SelfieScanResultEntity(id, passed, status, message)
        // The result row is inserted first. Only after the insert succeeds is the scan loaded and
        // rewritten with isSynced = true. If no scan has that id, the Maybe completes empty and
        // the Completable completes without an update.
        return database.selfieScanResultDao().insertSelfieScanResult(result).flatMapCompletable {
            database.selfieScanDao().getSelfieScanById(id)
                .flatMapCompletable { scan: SelfieScanEntity ->
                    database.selfieScanDao().update(
                        scan.copy(isSynced = true)
                    )
                }
        }
    }

    /**
     * Each step narrows the lookup from Single to Maybe, so a config with no selfie-scan module,
     * or a module with no scan row, completes without writing anything.
     */
    fun markSelfieScanCompleted(configId: Long, errorMessage: String, header: Map<String, Float>?):
            Completable {
        val database = this.database
        val flowConfigId: Single<Long> = database.delayedOnboardingDao().getFlowConfigId(configId)
        val moduleId = flowConfigId.flatMapMaybe { id: Long ->
            database.flowModulesDao()
                .getModuleIdByConfigId(id, ModuleTypeTables.SELFIE_SCAN.tableName)
        }
        // The id emitted here is the module id taken from the flow module row, and it is used as
        // the selfie scan's primary key.
        val selfieScan = moduleId.flatMap { id: Long ->
            database
                .selfieScanDao().getSelfieScanById(id)
        }
        // The stored copy puts errorMessage into imagePath, replaces header (which may be null)
        // and sets isCompleted.
        return selfieScan.flatMapCompletable { entity: SelfieScanEntity ->
            database.selfieScanDao().update(
                entity.copy(imagePath = errorMessage, header = header, isCompleted = true)
            )
        }
    }

    /**
     * Checks run in a fixed priority order and the first match returns. If none match, the score
     * is returned as text when the response is ready, and null otherwise.
     */
    private fun getResultMessage(scanResponse: com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace):
            String? {
        // This branch is taken only when a brightness threshold is set above zero and the Boolean
        // returned by ResponseAddFace.dispatchField for this response is false. A threshold of 0
        // always skips it.
        if (IncodeWelcome.getInstance().getInternalConfig().getBrightnessThreshold() > 0.0f
            && !(ResponseAddFace.dispatchField(arrayOf<Any?>(scanResponse), -1673166125, 1673166126,
                System.identityHashCode(scanResponse)) as Boolean)) {
            val out = arrayOfNulls<Any>(1)
            // The touch slop shifted right by 8 is 0 for any slop under 256, so the seed is then
            // 15629.
            decryptLongs("", (ViewConfiguration.getTouchSlop() shr 8) + 15629, out)
            return (out[0] as String).intern()
        }
        if (scanResponse.isActive()) {
            val keyChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 65474).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            // Adds the sign of the max volume to the base: 246846736 when it is positive.
            val shift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 246846735
            val out = arrayOfNulls<Any>(1)
            decryptChars("", keyChar, "", "", shift, out)
            return (out[0] as String).intern()
        }
        // The same dispatchField call runs twice, first to test the value for null and then to
        // read it as a non-null Boolean. Only true returns here; false or null falls through to
        // the next check.
        if ((ResponseAddFace.dispatchField(arrayOf<Any?>(scanResponse), 1206779454, -1206779454,
                System.identityHashCode(scanResponse)) as Boolean?) != null) {
            val flag = ResponseAddFace.dispatchField(arrayOf<Any?>(scanResponse), 1206779454,
                -1206779454, System.identityHashCode(scanResponse)) as Boolean
            if (flag) {
                val out = arrayOfNulls<Any>(1)
                decryptLongs("", 14400 - MotionEvent.axisFromString(""), out)
                return (out[0] as String).intern()
            }
        }
        // Reached only when none of the earlier branches returned.
        if (scanResponse.isTrusted()) {
            val keyChar = (41201 - TextUtils.indexOf("", "", 0)).toChar()
            val shift = Color.rgb(0, 0, 0) - 634432595
            val out = arrayOfNulls<Any>(1)
            decryptChars("", keyChar, "", "", shift, out)
            return (out[0] as String).intern()
        }
        // Returning null leaves the result entity without a message.
        return if (scanResponse.isReady())
            scanResponse.getScore().toString()
        else
            null
    }

    private fun saveFlowModule(flowModule: FlowModulesEntity): Completable {
        return database.flowModulesDao()
            .setFlowModules(flowModule)
    }

    /**
     * The id goes straight to the scan table's primary-key lookup, as setSelfieScanResult does.
     * The Maybe completes empty when no row matches.
     */
    fun getSelfieScanById(flowId: Long): Maybe<SelfieScanEntity> {
        return database.selfieScanDao().getSelfieScanById(flowId)
    }

    /**
     * toSingle turns an empty Maybe into a NoSuchElementException error, which fails the zip in
     * createEmptySelfieScanEntry before any module is saved.
     */
    private fun findModuleTypeName(moduleType: String): Single<String> {
        return database
            .moduleTypeDao()
            .getModuleTypeName(moduleType).toSingle()
    }

    companion object {
        // SelfieScanResultMapper's kinds: the emitted value through the captured function.
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Behaves like applyMapper: the return value is whatever the function yields, and a null
         * value is passed to the function unchanged. The remaining helpers up to mapOutput have
         * the same body.
         */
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

        // Table read by decodeBytes to build reflective method names.
        private val stringBytes: ByteArray? = byteArrayOf()
        /**
         * The three CHAR_KEY constants are combined with a fixed mask in the last step of
         * decryptChars. Only their low 16 bits reach the output.
         */
        private const val CHAR_KEY_LONG = -3092611259333762310L
        private const val CHAR_KEY_INT = -351689990
        private const val CHAR_KEY_CHAR = '\ude7f'
        /**
         * LONG_KEY is combined with a second fixed constant and applied to every intermediate long
         * in decryptLongs.
         */
        private const val LONG_KEY = -9101393138804034723L

        // Decodes a string with a char-swap cipher whose steps run through reflectively looked-up methods.
        private fun decryptChars(
            input: String?,
            keyChar: Char,
            keyText: String?,
            tableText: String?,
            tableShift: Int,
            out: Array<Any?>
        ) {
            // Works on copies of the key and table, so the caller's strings are never changed.
            // key[0] is mixed with keyChar and box[2] with tableShift, then each input position
            // gets a key char from the reflective swap steps. That char is XORed with the input
            // char and the folded constants.
            val table = tableText?.toCharArray()
            val keyChars = keyText?.toCharArray()
            val inputChars = input?.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            // A null keyText, tableText or input throws NullPointerException at the corresponding
            // !!.
            val keyLength = keyChars!!.size
            val key = CharArray(keyLength)
            val tableLength = table!!.size
            val box = CharArray(tableLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(table, 0, box, 0, tableLength)
            key[0] = (key[0].code xor keyChar.code).toChar()
            // tableShift is cut to a char, so only its low 16 bits are added. For example, 65537
            // adds 1. The sum wraps modulo 65536 through toChar.
            box[2] = (box[2].code + tableShift.toChar().code).toChar()
            val length = inputChars!!.size
            val result = CharArray(length)
            // The loop index is kept on the state object, which is passed to each reflective call,
            // instead of in a local variable.
            state.OverlayImagePainter = 0
            while (state.OverlayImagePainter < length) {
                val methods: MutableMap<Any?, Any?>
                val boxIndex: Int
                val swapIndex: Int
                try {
                    // Methods found by reflection are stored in this shared map under fixed int
                    // keys, so the class and name lookup runs only the first time each key is
                    // missing.
                    methods = LayoutInfo.isDuplicateParentStateEnabled
                    var method: Any? = methods[2098027967]
                    if (method == null) {
                        val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 20884).toChar()
                        val classIndex = TextUtils.indexOf("", "", 0) + 1460
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = LayoutInfo.CipherOutputStream(classKey, classIndex,
                            34 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                        val first = (stringBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        methods[2098027967] = method
                    }
                    // The first two calls return the table positions used in this step: boxIndex
                    // for reading and swapIndex for writing.
                    boxIndex = (method as Method).invoke(null, state) as Int
                    var swapMethod: Any? = methods[445522824]
                    if (swapMethod == null) {
                        val cls = LayoutInfo.CipherOutputStream(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 52231).toChar(),
                            1426 - android.os.Process.getGidForName(""),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 33) as Class<*>
                        val first = (stringBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), second.toShort(), name)
                        swapMethod = cls.getMethod(name[0] as String, Any::class.java)
                        methods[445522824] = swapMethod
                    }
                    swapIndex = (swapMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the
                    // cause surfaces the underlying error, and rethrowing the throwable itself
                    // covers failures that have no cause.
                    throw e.cause ?: e
                }
                // The key is indexed by position modulo 4, so the key must hold at least four
                // chars once the input reaches four positions, or this access goes out of bounds.
                val keyMix = key[state.OverlayImagePainter % 4].code * 32718
                val boxChar = box[boxIndex]
                try {
                    var method: Any? = methods[353839383]
                    if (method == null) {
                        val cls = LayoutInfo.CipherOutputStream(View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 96,
                            ExpandableListView.getPackedPositionType(0L) + 56) as Class<*>
                        method = cls.getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        methods[353839383] = method
                    }
                    (method as Method).invoke(null, state, keyMix, boxChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapMix = key[swapIndex].code * 32718
                val swapChar = box[boxIndex]
                val swapped: Char
                try {
                    var method: Any? = methods[-1751775216]
                    if (method == null) {
                        val cls = LayoutInfo.CipherOutputStream((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            -16773977 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30) as Class<*>
                        val first = (stringBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), (second.toInt() or 0x36).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        methods[-1751775216] = method
                    }
                    // The two-int method returns the new char for box[swapIndex]. key[swapIndex]
                    // is then taken from state.CipherOutputStream, which the reflective calls may
                    // have set.
                    swapped = (method as Method).invoke(null, swapMix, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                box[swapIndex] = swapped
                key[swapIndex] = state.CipherOutputStream
                val keyOut = key[swapIndex]
                val position = state.OverlayImagePainter
                val mask = 0xd514d671eb09a2faUL.toLong()
                // Each constant is XORed with the same mask and then narrowed: the Int term keeps
                // 32 bits and the Char term keeps 16. The final toInt().toChar() keeps only the
                // low 16 bits of the whole XOR.
                result[position] = ((keyOut.code xor inputChars[position].code).toLong()
                        xor (CHAR_KEY_LONG xor mask)
                        xor (CHAR_KEY_INT.toLong() xor mask).toInt().toLong()
                        xor (CHAR_KEY_CHAR.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // The position is advanced on the state object, after the output char has been
                // written.
                state.OverlayImagePainter = position + 1
            }
            out[0] = String(result)
        }

        // Decodes a string whose chars are mixed with a long key through reflectively looked-up methods.
        private fun decryptLongs(input: String?, seed: Int, out: Array<Any?>) {
            // Works in two passes. The first turns each input char into a long through a
            // reflective mixer and XORs it with fixed keys. The second narrows each long to a
            // char. Neither loop increments its own index.
            val chars = input?.toCharArray()
            val state = getModuleTypeName()
            // The seed is stored on the state object before any mixing, and the state is handed to
            // each reflective call.
            state.CipherOutputStream = seed
            val length = chars!!.size
            val values = LongArray(length)
            state.dispatchDisplayHint = 0
            // The loop ends only if the second reflective call advances dispatchDisplayHint,
            // because this code never changes it inside the loop.
            while (state.dispatchDisplayHint < chars.size) {
                val index = state.dispatchDisplayHint
                val ch = chars[index]
                val methods: MutableMap<Any?, Any?>
                val mixed: Long
                try {
                    methods = LayoutInfo.isDuplicateParentStateEnabled
                    var method: Any? = methods[-1413310844]
                    if (method == null) {
                        val classKey = (TextUtils.getCapsMode("", 0, 0) + 58456).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = LayoutInfo.CipherOutputStream(classKey,
                            2310 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 57) as Class<*>
                        val first = (stringBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), (second.toInt() or 0xf).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java)
                        methods[-1413310844] = method
                    }
                    // The mixer receives the char code and the state object twice, and returns the
                    // long stored for this index.
                    mixed = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both keys are constants, so the same XOR applies to every index. Only the low 16
                // bits survive the narrowing in the second pass.
                values[index] = mixed xor (LONG_KEY xor 0x69eac8bf1b30c788L)
                try {
                    var method: Any? = methods[-1341534857]
                    if (method == null) {
                        val cls = LayoutInfo.CipherOutputStream((Drawable.resolveOpacity(0, 0) + 46424).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 2280, TextUtils.indexOf("", "") + 30) as Class<*>
                        val first = (stringBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), (second.toInt() or 0x10).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[-1341534857] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each stored long, so a value of 0x10041
            // becomes 'A'.
            val result = CharArray(length)
            state.dispatchDisplayHint = 0
            while (state.dispatchDisplayHint < chars.size) {
                val index = state.dispatchDisplayHint
                result[index] = values[index].toInt().toChar()
                try {
                    val methods: MutableMap<Any?, Any?> = LayoutInfo.isDuplicateParentStateEnabled
                    // This is the same cache key as the advancing call in the first pass, so the
                    // lookup below runs only if that pass never cached it, for example when the
                    // input is empty.
                    var method: Any? = methods[-1341534857]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = LayoutInfo.CipherOutputStream(
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 46425).toChar(),
                            2281 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            30 - View.MeasureSpec.getMode(0)) as Class<*>
                        val first = (stringBytes!![3] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), (second.toInt() or 0x10).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[-1341534857] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table by running differences.
        private fun decodeBytes(start: Short, count: Short, seed: Short, out: Array<Any?>) {
            // Produces count * 4 + 1 bytes. The first byte is 120 - seed, and each later byte is
            // the previous value minus the table entries from start + 5 onward. With seed 10 and
            // count 1, the bytes start at 110 and then subtract table[start + 5] through
            // table[start + 8].
            val table = stringBytes
            var value = 120 - seed
            var index = start + 4
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            // With a null table, the start value is lowered by the index. With count 0 the single
            // byte is returned before the table is read.
            if (table == null) {
                value = -index + value
            }
            while (true) {
                // toByte keeps the low 8 bits, so a running value of 300 is stored as 44.
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // The check comes after the write, so position last is filled before returning.
                // That is why the array holds last + 1 bytes.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position = next
                value = -delta + value
            }
        }
    }
}
