/*
 * Logs a Throwable at error level through a shared logger, acting as a one-argument callback that
 * returns Unit. The log message comes from decode, which converts the key table and pushes each
 * pair of ints through sixteen rounds and two final key XORs. The conversion and round steps call
 * static methods found by reflection and cached in LayoutInfo.methodCache, with method names built
 * by decodeName. The counter pairs invokeStep/invokeState and decodeStep/decodeState are mutable
 * state on this single object, rewritten modulo 128 on every call.
 */
package com.telrofen.welcome_sdk

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import timber.log.Timber.Tree as Logger
import j00.Logs
import java.lang.reflect.Method

internal object IdScanCancellation : Function1<Throwable, Unit> {
    /**
     * Byte table read by decodeName; it starts empty.
     */
    private var nameBytes: ByteArray? = byteArrayOf()
    /**
     * Key table that decode converts; init's resetKeys sets it to an empty array, so decode's
     * non-null branches run.
     */
    private var keys: IntArray? = null
    /**
     * The counters are kept in 0..127 by their % 128 updates; only their parity picks branches.
     */
    private var decodeStep = 0
    private var decodeState = 1
    private var invokeStep = 0
    private var invokeState = 1

    init {
        resetKeys()
        // invokeStep is still 0 here, so invokeState starts at 5.
        invokeState = (invokeStep + 5) % 128
    }

    fun resetKeys() {
        keys = intArrayOf()
    }

    /**
     * Trace from the initial state 5: step is 76, so odd is 0 and nothing is thrown; logging sets
     * invokeState to 27 and then 65, and invokeStep ends at 30. Parity is taken before logging, so
     * logCancellation's counter changes cannot affect the throw decision.
     */
    override fun invoke(cause: Throwable) {
        val step = invokeState + 71
        invokeStep = step % 128
        val odd = step % 2
        logCancellation(cause)
        if (odd != 0) {
            throw NullPointerException()
        }
        invokeStep = (invokeState + 93) % 128
    }

    private fun logCancellation(e: Throwable) : Unit {
        invokeState = (invokeStep + 79) % 128
        val logger: Logger = Logs.logger
        val data = intArrayOf()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // length is 51 minus the sign of the CPU time: 50 when positive, 51 when zero and 52 when
        // negative.
        val length = 51 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        // intern returns the canonical pooled instance of the decoded message.
        logger.e(e, decode(data, length).intern())
        invokeState = (invokeStep + 117) % 128
    }

    // Looks up a method through the shared cache, resolving it on first use, and calls it statically.
    private inline fun invokeCached(cacheKey: Int, args: Array<Any?>, resolve: () -> Method): Any? {
        // A miss resolves the method once and stores it, so later calls with the same key skip the
        // lookup. The null receiver means only static methods work.
        try {
            val cache = LayoutInfo.methodCache
            var method = cache[cacheKey]
            if (method == null) {
                method = resolve()
                cache[cacheKey] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper, so callers see the exception the target method
            // threw; an exception without a cause is rethrown as is.
            throw e.cause ?: e
        }
    }

    /**
     * Every call shares cache key 346812283, so the first resolved class's method is used for all
     * later conversions, whichever loadType lambda a later call passes.
     */
    private inline fun convertKey(key: Int, loadType: () -> Any?): Int {
        return invokeCached(346812283, arrayOf<Any?>(key)) {
            val type = loadType() as Class<*>
            type.getMethod(decodeName(0, 0, 3), Int::class.javaPrimitiveType)
        } as Int
    }

    // Decrypts an encoded string with the 16-round block cipher keyed by the converted key table.
    private fun decode(data: IntArray, length: Int): String {
        // Needs keys non-null and converted to at least 18 entries, because the rounds read
        // roundKeys[0] through roundKeys[17].
        val state = CipherBlockState()
        val block = CharArray(4)
        // Each int of data yields two chars, and each two-int block yields four chars.
        val out = CharArray(data.size * 2)
        var keyTable = keys
        if (keyTable != null) {
            decodeState = (decodeStep + 63) % 128
            val size = keyTable.size
            val converted = IntArray(size)
            var i = 0
            while (i < size) {
                val step = decodeState + 97
                decodeStep = step % 128
                // Both parity branches convert through the same cache slot, so they differ only in
                // how the class is loaded on a cache miss.
                if (step % 2 != 0) {
                    converted[i] = convertKey(keyTable[i]) {
                        LayoutInfo.loadClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 53942).toChar(),
                            751 - View.resolveSizeAndState(0, 0, 0),
                            KeyEvent.normalizeMetaState(0) + 65
                        )
                    }
                    i %= 0
                    continue
                }
                converted[i] = convertKey(keyTable[i]) {
                    val classKey = ((KeyEvent.getMaxKeyCode() shr 16) + 53942).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    LayoutInfo.loadClass(
                        classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 751,
                        View.getDefaultSize(0, 0) + 65
                    )
                }
                i++
            }
            keyTable = converted
        }
        // keys is non-null once init has run, so keyTable is non-null here.
        val size = keyTable!!.size
        val roundKeys = IntArray(size)
        var sourceKeys = keys
        if (sourceKeys != null) {
            val sourceSize = sourceKeys.size
            val convertedSource = IntArray(sourceSize)
            var i = 0
            while (i < sourceSize) {
                val step = decodeState + 55
                decodeStep = step % 128
                if (step % 2 != 0) {
                    convertedSource[i] = convertKey(sourceKeys[i]) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        LayoutInfo.loadClass(
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 750,
                            65 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        )
                    }
                    i = i shl 1
                } else {
                    convertedSource[i] = convertKey(sourceKeys[i]) {
                        LayoutInfo.loadClass(
                            (View.getDefaultSize(0, 0) + 53942).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 751,
                            65 - KeyEvent.keyCodeFromString("")
                        )
                    }
                    i++
                }
            }
            decodeState = (decodeStep + 99) % 128
            sourceKeys = convertedSource
        }
        // Copies size entries into roundKeys, and sourceKeys has the same length as keyTable
        // because both are converted from keys.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
        state.index = 0
        while (true) {
            var index = state.index
            // Inside this loop, state.index changes only through the reflective calls that receive
            // state. The loop returns only once the index reaches data.size, then takes the first
            // length chars of out.
            if (index >= data.size) {
                return String(out, 0, length)
            }
            val first = data[index]
            val c1 = (first shr 16).toChar()
            block[0] = c1
            val c2 = first.toChar()
            block[1] = c2
            // c3 and c4 both come from data[index + 1]: its high and low halves.
            val c3 = (data[index + 1] shr 16).toChar()
            block[2] = c3
            index++
            val c4 = data[index].toChar()
            block[3] = c4
            // Rebuilds each half as a 32-bit int from two chars; for example, c1 = 0x0001 and c2 =
            // 0x0002 give 0x00010002.
            state.left = (c1.code shl 16) + c2.code
            state.right = (c3.code shl 16) + c4.code
            // reverseKeys is called on roundKeys before the rounds and again after them, so the
            // two calls bracket every block.
            CipherBlockState.reverseKeys(roundKeys)
            // Each round XORs left with that round's key, mixes it, and passes it to the cached
            // static method. The old right becomes the new left and the method's result becomes
            // the new right.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherBlockState.roundFunction(state.left)
                val result = invokeCached(1128742273, arrayOf<Any?>(state, mixed, state, state)) {
                    val classKey = (51699 - KeyEvent.normalizeMetaState(0)).toChar()
                    val classIndex = 2897 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = LayoutInfo.loadClass(
                        classKey,
                        classIndex,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 28
                    ) as Class<*>
                    type.getMethod(
                        decodeName(0, 0, 1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                } as Int
                state.left = state.right
                state.right = result
            }
            val left = state.left
            val right = state.right
            // After the rounds the halves swap, with key 16 applied to the new right and key 17 to
            // the new left.
            val newRight = left xor roundKeys[16]
            state.right = newRight
            val newLeft = right xor roundKeys[17]
            state.left = newLeft
            // ushr splits each 32-bit half back into two 16-bit chars without sign extension.
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            CipherBlockState.reverseKeys(roundKeys)
            val outIndex = state.index
            // Writes four chars starting at twice the current block index.
            out[outIndex * 2] = block[0]
            out[outIndex * 2 + 1] = block[1]
            out[outIndex * 2 + 2] = block[2]
            out[outIndex * 2 + 3] = block[3]
            // Passes state to the second cached static method, the only call in the loop after the
            // output write that receives it.
            invokeCached(-446471101, arrayOf<Any?>(state, state)) {
                val type = LayoutInfo.loadClass(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 3147,
                    30 - TextUtils.lastIndexOf("", '0', 0, 0)
                ) as Class<*>
                type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }
            decodeStep = (decodeState + 83) % 128
        }
    }

    // Builds a reflective method name from the name byte table.
    private fun decodeName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
        // With lengthSeed 0 the array holds one byte, and the loop returns after writing value =
        // 111 - valueSeed. Every call in this object passes 0, so each yields a one-character name
        // without reading the table.
        var tableIndex = 3 - offsetSeed * 3
        val table = nameBytes
        var value = 111 - valueSeed
        val doubled = lengthSeed * 2
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        val position: Int
        if (table == null) {
            position = 0
            // Adds doubled to the first value when the table is missing; that is 0 for every call
            // here.
            value += -last
        } else {
            position = 0
        }
        var pos = position
        while (true) {
            bytes[pos] = value.toByte()
            tableIndex++
            if (pos == last) {
                // ISO_8859_1 maps each byte to exactly one char.
                return String(bytes, Charsets.ISO_8859_1)
            }
            pos++
            value += -table!![tableIndex]
        }
    }
}
