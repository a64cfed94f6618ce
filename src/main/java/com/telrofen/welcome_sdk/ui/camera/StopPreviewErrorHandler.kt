/*
 * Handles a Throwable by logging it with a message built at run time, then running an optional
 * cancel callback. invoke derives numeric arguments from platform constants and passes them to
 * decryptMessage, which fills a one-element array with a string assembled character by character
 * from companion-held tables and reflectively resolved helper methods. The companion object holds
 * mutable static state (key arrays, seeds and four counters) shared by every instance, and its
 * initializer runs initKeys before either decoding routine can be reached. Reflected Method
 * objects are cached in LayoutInfo.methodCache under fixed integer keys, so a lookup runs only
 * when its key has no entry yet.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import j00.Logs

/**
 * Extends Lambda with arity 1 and implements Function1, so it can be passed wherever a (Throwable)
 * -> Unit callback is expected; when onCancel is null, only the logging happens.
 */
internal class StopPreviewErrorHandler(
    private val onCancel: Runnable?
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Advances the shared counter, kept in 0..127 by the modulo; with stateD at its initial 1
        // this gives 122.
        stateC = (stateD + 121) % 128
        val logger = Logs.instance
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val message = arrayOfNulls<Any>(1)
        // Each argument is a fixed base adjusted by a platform value; for example, the
        // scroll-friction sign term yields 1 - 10 = -9 when friction is positive. The result lands
        // in message[0].
        decryptMessage(
            956813749 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            View.resolveSizeAndState(0, 0, 0).toShort(),
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 10,
            1091738289 + ((Process.getThreadPriority(0) + 20) shr 6),
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
            message
        )
        // decryptMessage always stores a String in slot 0 unless it throws, so the cast holds;
        // intern returns the pooled instance.
        logger.e(error, (message[0] as String).intern())
        // The also block sets stateC to (1 + 125) % 128 = 126 only when onCancel is non-null, and
        // the callback then runs on the calling thread.
        this.onCancel?.also { stateC = (stateD + 125) % 128 }?.let {
            it.run()
        }
    }

    companion object {
        /**
         * Applied with xor to table entries and seeds; only its low bits survive the toInt, toByte
         * or toShort narrowing that follows each use.
         */
        private const val XOR_MASK = -0x205a47064f314643L

        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        private var keyInt: Int = 1983289334
        /**
         * Starts as a non-null empty array, so decryptMessage takes its byte-array branches rather
         * than reading shortTable.
         */
        private var encryptedBytes: ByteArray? = byteArrayOf()
        /**
         * Read only on the branches taken when encryptedBytes is null.
         */
        private var shortTable: ShortArray? = null
        private var offsetSeed: Int = -1328629323
        private var traceSeed: Int = 237231151

        /**
         * Runs once, when the companion object is first loaded.
         */
        init {
            initKeys()
        }

        @kotlin.jvm.JvmStatic
        fun initKeys() {
            // Calling initKeys again restores these same values.
            keyBytes = byteArrayOf()
            keySeed = 48
        }

        // Decodes an obfuscated string and stores it in endMarker[0].
        @kotlin.jvm.JvmStatic private fun decryptMessage(offset: Int, shortKey: Short, argA: Int, argB: Int, byteKey: Byte, endMarker: Array<Any?>) {
            // Carries position, current, previous and counter across the whole decode, including
            // into the reflective helper.
            val localTrace = CipherState()
            val stringBuilder = StringBuilder()
            val offsetSeedCopy = offsetSeed
            // The helper receives argA and offsetSeed; a result of -1 means the length has to be
            // read from a table instead.
            var charCount = try {
                val objArr = arrayOf<Any?>(argA, offsetSeedCopy)
                val cache = LayoutInfo.methodCache
                val methodObj = cache[827391089] ?: run {
                    val clazz = LayoutInfo.resolveClass((13124 + (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 3429, 45 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                    val type = Integer.TYPE
                    clazz.getMethod("", type, type).also { cache[827391089] = it }
                }
                (methodObj as Method).invoke(null, *objArr) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the helper's own exception propagates; with no
                // cause, the original is rethrown.
                throw e.cause ?: e
            }

            // The bias of 1 for the table-read case is later added to the starting position.
            val endOffsetBias = if (charCount == -1) {
                stateB = (stateA + 41) % 128
                1
            } else {
                0
            }

            if (endOffsetBias != 0) {
                // Builds a per-byte transformed copy of encryptedBytes; afterwards only whether
                // the copy is null is used.
                val encBuf = encryptedBytes?.let { buf ->
                    stateB = (stateA + 37) % 128
                    buf.let<ByteArray, ByteArray>({ b ->
                        val out = ByteArray(b.size)
                        for (i in out.indices) {
                            out[i] = try {
                                val objArr = arrayOf<Any?>(b[i].toInt())
                                val cache = LayoutInfo.methodCache
                                val methodObj = cache[1227501767] ?: run {
                                    val char = (44463 + KeyEvent.normalizeMetaState(0)).toChar()
                                    val clazz = LayoutInfo.resolveClass(char, 283 - TextUtils.lastIndexOf("", '0'), Color.alpha(0) + 55) as Class<*>
                                    clazz.getMethod("", Integer.TYPE).also { cache[1227501767] = it }
                                }
                                (methodObj as Method).invoke(null, *objArr) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        out
                    })
                }

                // The length is a table entry plus a seed term, narrowed to a byte (or a short in
                // the shortTable branch), so it can be zero or negative.
                charCount = if (encBuf != null) {
                    val rawBytes = encryptedBytes
                    val keyIntCopy = keyInt
                    val byteIndex = try {
                        val objArr = arrayOf<Any?>(offset, keyIntCopy)
                        val cache = LayoutInfo.methodCache
                        val methodObj = cache[827391089] ?: run {
                            val char = (TextUtils.getCapsMode("", 0, 0) + 13124).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val clazz = LayoutInfo.resolveClass(char, (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3427, 46 - TextUtils.indexOf("", "", 0)) as Class<*>
                            val type = Integer.TYPE
                            clazz.getMethod("", type, type).also { cache[827391089] = it }
                        }
                        (methodObj as Method).invoke(null, *objArr) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((rawBytes!![byteIndex].toLong() xor XOR_MASK).toInt().toByte() + (offsetSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (keyInt.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() + (offsetSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // Only a positive count produces characters; otherwise the empty builder is stored.
            if (charCount > 0) {
                stateA = (stateB + 31) % 128
                // Starting read index: offset plus count, minus 2, plus the masked keyInt, plus
                // the bias.
                localTrace.position = offset + charCount - 2 + (keyInt.toLong() xor XOR_MASK).toInt() + endOffsetBias
                val traceSeedVal = traceSeed
                // The first character comes from a reflective helper that receives localTrace and
                // the builder; its method name comes from decryptString.
                val builderRef = try {
                    val objArr = arrayOf<Any?>(localTrace, argB, traceSeedVal, stringBuilder)
                    val cache = LayoutInfo.methodCache
                    val methodObj = cache[760354285] ?: run {
                        val char = (Color.green(0) + 4351).toChar()
                        val second = 880 - View.resolveSizeAndState(0, 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clazz = LayoutInfo.resolveClass(char, second, 66 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decryptString(0, 0, 0, nameHolder)
                        val name = nameHolder[0] as String
                        clazz.getMethod(name, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java).also { cache[760354285] = it }
                    }
                    (methodObj as Method).invoke(null, *objArr)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (builderRef as StringBuilder).append(localTrace.current)
                // Each later character is derived relative to the code of the one before, so
                // previous must be updated after every append.
                localTrace.previous = localTrace.current.code

                // The masked copy itself is not read; its nullness alone decides useByte.
                val codeBuf = encryptedBytes?.let { b ->
                    ByteArray(b.size).let {
                        for (i in it.indices) it[i] = (b[i].toLong() xor XOR_MASK).toInt().toByte()
                        it
                    }
                }
                val useByte = codeBuf != null
                localTrace.counter = 0

                // The pre-increment runs counter from 1 to charCount - 1, so for a count of 3 the
                // loop appends two characters after the first one.
                while (++localTrace.counter < charCount) {
                    if (useByte) {
                        // The parity of counterStep selects the branch and also updates stateB.
                        val counterStep = stateA + 109
                        stateB = counterStep % 128
                        val next = if (counterStep % 2 == 0) {
                            val ch = (encryptedBytes!![localTrace.position].toLong() and XOR_MASK).toInt().toByte()
                            localTrace.previous % ((ch.toInt() shl shortKey.toInt()).toByte().toInt() and byteKey.toInt())
                        } else {
                            // The post-decrement makes the reading walk backward through the
                            // table.
                            val ch = (encryptedBytes!![localTrace.position--].toLong() xor XOR_MASK).toInt().toByte()
                            localTrace.previous + ((ch + shortKey).toByte().toInt() xor byteKey.toInt())
                        }
                        localTrace.current = next.toChar()
                    } else {
                        val ch = (shortTable!![localTrace.position--].toLong() xor XOR_MASK).toInt().toShort()
                        localTrace.current = (localTrace.previous + ((ch + shortKey).toShort().toInt() xor byteKey.toInt())).toChar()
                    }
                    stringBuilder.append(localTrace.current)
                    localTrace.previous = localTrace.current.code
                }
            }

            // Always written, even when the result is empty.
            endMarker[0] = stringBuilder.toString()
        }

        // Builds a short string from keyBytes and stores it in endMarker[0].
        @kotlin.jvm.JvmStatic private fun decryptString(index: Byte, seed: Byte, repeats: Short, endMarker: Array<Any?>) {
            // The buffer holds seed * 2 + 1 bytes. With all-zero arguments totalLen is 0, so the
            // loop writes one byte and breaks before it reads keyBytes.
            val totalLen = seed * 2
            val keyArr = keyBytes
            var start = 3 - (index * 3).toInt()
            val step = 103 + (repeats * 4)
            val buffer = ByteArray(totalLen + 1)
            var pos = -1
            // When keyBytes is set, the first output byte is step; otherwise it is totalLen -
            // start.
            var current = if (keyArr == null) totalLen - start else step
            do {
                ++start
                buffer[++pos] = current.toByte()
                if (pos == totalLen) break
                // Each following byte is the running value minus the next keyBytes entry, with
                // start moving forward one index per step.
                current -= keyArr!![start]
            } while (true)
            // ISO-8859-1 maps each byte to one character with the same unsigned value.
            endMarker[0] = String(buffer, Charsets.ISO_8859_1)
        }
    }
}
