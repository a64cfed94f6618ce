/*
 * Runs up to four device checks in a fixed order, each gated by an InternalConfig flag (emulator,
 * hook, virtual environment and root detection), and throws DeviceEnvironmentException from the
 * first check that fails. The first three checks call static methods found by reflection.
 * LayoutInfo.resolveClass supplies the class, decodeStringA builds the method name from keyBytesA,
 * and the Method is stored in LayoutInfo.methodCache under a fixed Int key, so later calls skip
 * the lookup. Each exception message is built by decodeStringB, which mixes more reflective calls
 * with the key tables and seeds set up in the companion's init block. All of that state is static,
 * so every instance shares it.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import j00.e_2
import java.lang.reflect.Method

/**
 * Holds the config whose flags choose which checks run, and the Context passed to every reflective
 * checker call; the key material and counters live in the companion and are shared by all
 * instances.
 */
class DeviceEnvironmentChecker(private val config: IncodeWelcome.InternalConfig, private val context: Context) {

    /**
     * Companion state is filled once, when the class is initialized, by the init block below; the
     * decode helpers read it, and checkIfDeviceEnvironmentIsSafe and decodeStringB also rewrite
     * the counters.
     */
    companion object {
        // Same bits as 0xdfa5b8f9b0ceb9bd
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * keyBytesA feeds decodeStringA, and the checks also read single bytes from it at fixed
         * indices to build decodeStringA's arguments.
         */
        private var keyBytesA: ByteArray? = null
        private var keyOffsetA = 0
        private var keyBytesB: ByteArray? = null
        private var keyOffsetB = 0
        /**
         * These seeds are passed to the reflective calls in decodeStringB; XORed with XOR_KEY and
         * truncated to Int, they also shift the table index and the length, so only the low 32
         * bits of XOR_KEY affect them.
         */
        private var keyIntA = 0
        private var keyIntB = 0
        private var keyIntC = 0
        /**
         * decodeStringB reads 16-bit entries from keyShortArray only when keyByteArray is null.
         */
        private var keyShortArray: ShortArray? = null
        private var keyByteArray: ByteArray? = null
        /**
         * stateIndexA/B and phaseA/B stay in 0..127 because every update takes a non-negative sum
         * % 128; the parity of phaseB + 57 picks the emulator-check branch.
         */
        private var stateIndexA = 0
        private var stateIndexB = 0
        private var phaseA = 0
        private var phaseB = 0

        /**
         * The order of steps fixes the final counter values: phaseB is already 1 when the last
         * line runs, so phaseA ends as (1 + 109) % 128 = 110.
         */
        init {
            initKeyB()
            stateIndexA = 0
            stateIndexB = 1
            initKeyA()
            phaseA = 0
            phaseB = 1
            initIntKeys()
            phaseA = (phaseB + 109) % 128
        }

        /**
         * Writes a Latin-1 string of 25 - lengthDelta chars to output[0]. The first byte is 103 -
         * 12 * seed, and each later byte is the previous value minus the next source byte minus 1,
         * reading keyBytesA upward from offset + 5. For example, with seed 0 and source[offset +
         * 5] = 4, the first two bytes are 103 and 98. The length must be at least 1, because the
         * first byte is written before the length is tested.
         */
        private fun decodeStringA(offset: Int, seed: Int, lengthDelta: Int, output: Array<Any?>) {
            val source = keyBytesA
            var value = 103 - seed * 12
            var index = offset + 4
            val length = 25 - lengthDelta
            val decoded = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + -value - 1
            }
            while (true) {
                val next = position + 1
                index++
                decoded[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // value stays a full Int across steps; only the stored copy is truncated to a
                // byte, so wraparound happens when the byte is stored.
                val current = source!![index]
                position = next
                value = value + -current - 1
            }
        }

        /**
         * Writes a message string to output[0] in three stages. First, a reflective call on
         * (lengthKey, keyIntB) gives the length, with -1 meaning the length must instead be read
         * from a key table. Second, another reflective call supplies the first char through state.
         * Third, each remaining char is the previous one plus ((table entry + charShift) xor
         * xorMask), walking the table backwards from state.position. A length of zero or less
         * leaves the builder empty, so output[0] becomes an empty string.
         */
        private fun decodeStringB(startIndex: Int, charShift: Short, lengthKey: Int, firstCharKey: Int, xorMask: Byte, output: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = keyIntB
            // Any failure is rethrown as its cause when it has one, which unwraps the
            // InvocationTargetException that Method.invoke wraps around an exception thrown by the
            // target.
            var length = try {
                val methodCache = LayoutInfo.methodCache
                // The Method is resolved only once and then kept under key 827391089. The offset
                // lookup below shares this key, so whichever lookup runs first decides which
                // Method both of them use.
                var method = methodCache.get(827391089)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val decoderClass = LayoutInfo.resolveClass(
                        (13124 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                        3428 - TextUtils.indexOf("", ""),
                        TextUtils.getOffsetBefore("", 0) + 46
                    ) as Class<*>
                    method = decoderClass.getMethod("", Int::class.java, Int::class.java)
                    methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // lengthFlag is 1 when the length comes from a table. It is also added to
            // state.position later, which moves the start of the backward walk one entry further.
            val lengthFlag = if (length == -1) 1 else 0
            if (lengthFlag != 0) {
                // Each table byte is mapped by a reflective Int-to-Byte call cached under
                // 1227501767; any failure there aborts the whole decode.
                var keyBytes = keyByteArray
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val current = keyBytes[i]
                        decoded[i] = try {
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache.get(1227501767)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val decoderClass = LayoutInfo.resolveClass(
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 44463).toChar(),
                                    284 - (ViewConfiguration.getTouchSlop() shr 8),
                                    56 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                method = decoderClass.getMethod("", Int::class.java)
                                methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    keyBytes = decoded
                }
                // With a byte table, a reflective call on (startIndex, keyIntA) gives the index of
                // the entry that holds the length.
                if (keyBytes != null) {
                    val staticBytes = keyByteArray
                    val offsetSeed = keyIntA
                    val offset = try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(827391089)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val decoderClass = LayoutInfo.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 13125).toChar(),
                                3429 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 46
                            ) as Class<*>
                            method = decoderClass.getMethod("", Int::class.java, Int::class.java)
                            methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, startIndex, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte XOR XOR_KEY truncated to a byte, plus keyIntB
                    // XOR XOR_KEY truncated to an Int, with the sum truncated to a byte again. The
                    // result therefore lies in -128..127, and only positive values produce output.
                    length = ((staticBytes!![offset].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyIntB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short-table path does the same with 16-bit entries, indexed at
                    // startIndex plus the low 32 bits of keyIntA XOR XOR_KEY, so here the length
                    // lies in -32768..32767.
                    length = ((keyShortArray!![startIndex + (keyIntA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyIntB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    stateIndexB = (stateIndexA + 67) % 128
                }
            }
            if (length > 0) {
                stateIndexB = (stateIndexA + 45) % 128
                // position is the highest table entry this string reads. The loop below decrements
                // it once for each char after the first, so it reads length - 1 entries, ending at
                // the starting position - (length - 2).
                state.position = startIndex + length - 2 + (keyIntA.toLong() xor XOR_KEY).toInt() + lengthFlag
                val firstCharSeed = keyIntC
                // The first char comes from a reflective call on (state, firstCharKey, keyIntC,
                // builder), and decodeStringC builds that method's name. The code then reads the
                // char from state.current and casts the call's result to StringBuilder.
                val result = try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(760354285)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val decoderClass = LayoutInfo.resolveClass(
                            (KeyEvent.normalizeMetaState(0) + 4351).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 880,
                            67 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeStringC(zero, zero, zero.toInt(), nameOutput)
                        method = decoderClass.getMethod(
                            nameOutput[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, firstCharKey, firstCharSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous seeds the recurrence in the loop below, so it must be set before the
                // loop starts.
                state.previous = state.current
                var keyBytes = keyByteArray
                if (keyBytes != null) {
                    val counter = stateIndexA + 61
                    stateIndexB = counter % 128
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    var i = if (counter % 2 == 0) 1 else 0
                    while (i < size) {
                        decoded[i] = (keyBytes[i].toLong() xor XOR_KEY).toInt().toByte()
                        i++
                    }
                    keyBytes = decoded
                }
                // hasKeyBytes fixes, for every remaining char, whether byte or short table entries
                // are read.
                val hasKeyBytes = keyBytes != null
                state.count = 1
                stateIndexA = (stateIndexB + 23) % 128
                // Each further char is derived from the previous one, walking the key backwards
                while (state.count < length) {
                    // Example: previous 'A' (65), decoded entry 3, charShift 0 and xorMask 0 give
                    // 65 + 3 = 68, which is 'D'. The sum is computed as an Int, and toChar keeps
                    // its low 16 bits.
                    if (hasKeyBytes) {
                        val keyByte = (keyByteArray!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((keyByte + charShift).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val keyShort = (keyShortArray!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((keyShort + charShift).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // output[0] is the only result; callers read it and cast it to String.
            output[0] = builder.toString()
        }

        /**
         * Writes a Latin-1 string of 2 * halfLength + 1 chars to output[0]. The first byte is 3 *
         * seed + 103, and each later byte subtracts the next keyBytesB entry, read upward from 2 *
         * offset + 4. With halfLength 0, as decodeStringB passes, the loop stops after one byte
         * and reads nothing from the table.
         */
        private fun decodeStringC(halfLength: Byte, offset: Byte, seed: Int, output: Array<Any?>
        ) {
            var value = seed * 3 + 103
            val source = keyBytesB
            var index = offset * 2 + 4
            val last = halfLength * 2
            val decoded = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value = -value + last
                index++
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val current = source!![index]
                position++
                value = -current + value
                index++
            }
        }

        @JvmStatic
        fun initKeyA() {
            keyBytesA = ByteArray(0)
            keyOffsetA = 87
        }

        /**
         * Changing any of these seeds changes every string that decodeStringB produces, because
         * each one feeds either a reflective call or an XOR with XOR_KEY.
         */
        @JvmStatic
        fun initIntKeys() {
            keyIntA = 452394555
            keyByteArray = ByteArray(0)
            keyIntB = -1328629337
            keyIntC = 182722897
        }

        @JvmStatic
        fun initKeyB() {
            keyBytesB = ByteArray(0)
            keyOffsetB = 16
        }
    }

    /**
     * Returns normally when every enabled check passes. Otherwise it throws
     * DeviceEnvironmentException from the first failing check, so the checks after it do not run.
     */
    suspend fun checkIfDeviceEnvironmentIsSafe() {
        if (!config.isEmulatorDetectionDisabled()) {
            // With phaseB at its initial value of 1, counter is 58, which is even, so the second
            // branch runs; phaseA also records counter % 128.
            val counter = phaseB + 57
            phaseA = counter % 128
            // A VerifyError from the reflective check is logged and the check is skipped
            val emulatorCheckPassed = try {
                // Both branches cache under -192890620, so the Method found by whichever branch
                // runs first is reused by the other. The branches differ in the trailing
                // arguments, (1, 2) versus (1, 4), and in which result counts as a pass, 0 versus
                // 1.
                if (counter % 2 != 0) {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(-192890620)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val checkerClass = LayoutInfo.resolveClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 484,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29
                        ) as Class<*>
                        val bytes = keyBytesA!!
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeStringA((-bytes[45]).toByte().toInt(), bytes[7].toInt(), bytes[32].toInt(), nameOutput)
                        method = checkerClass.getMethod(
                            nameOutput[0] as String,
                            Context::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        methodCache.put(-192890620, method)
                    }
                    ((method as Method).invoke(null, context, 1, 2) as Int) == 0
                } else {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(-192890620)
                    if (method == null) {
                        val checkerClass = LayoutInfo.resolveClass(
                            (android.os.Process.myTid() shr 22).toChar(),
                            485 - TextUtils.indexOf("", "", 0),
                            TextUtils.indexOf("", '0') + 30
                        ) as Class<*>
                        val bytes = keyBytesA!!
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeStringA((-bytes[45]).toByte().toInt(), bytes[7].toInt(), bytes[32].toInt(), nameOutput)
                        method = checkerClass.getMethod(
                            nameOutput[0] as String,
                            Context::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        methodCache.put(-192890620, method)
                    }
                    ((method as Method).invoke(null, context, 1, 4) as Int) == 1
                }
            } catch (e: Throwable) {
                val error = e.cause ?: e
                // Errors other than VerifyError propagate, already unwrapped, to the caller of
                // this method.
                if (error !is VerifyError) {
                    throw error
                }
                e_2.a.e(error)
                true
            }
            // The failure message comes from decodeStringB, using arguments computed from platform
            // calls at this site; intern() returns the canonical String instance for that text.
            if (!emulatorCheckPassed) {
                val startIndex = 1439152250 - View.MeasureSpec.getMode(0)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val charShift = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort()
                val lengthKey = -27 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val firstCharKey = 1171613529 - View.resolveSize(0, 0)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val xorMask = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 98).toByte()
                val output = arrayOfNulls<Any>(1)
                decodeStringB(startIndex, charShift, lengthKey, firstCharKey, xorMask, output)
                throw DeviceEnvironmentException((output[0] as String).intern())
            }
        }
        if (!config.isHookDetectionDisabled()) {
            // Unlike the emulator check, this check keeps the raw Int, and a VerifyError yields
            // null. Both null and 1 count as a pass, and any other value throws.
            val hookCheckResult = try {
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(1132496333)
                if (method == null) {
                    val checkerClass = LayoutInfo.resolveClass(
                        TextUtils.indexOf("", "").toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 514,
                        29 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val bytes = keyBytesA!!
                    val nameOutput = arrayOfNulls<Any>(1)
                    decodeStringA((-bytes[17]).toByte().toInt(), bytes[12].toInt(), bytes[6].toInt(), nameOutput)
                    method = checkerClass.getMethod(nameOutput[0] as String, Context::class.java, Int::class.java)
                    methodCache.put(1132496333, method)
                }
                (method as Method).invoke(null, context, 1) as Int
            } catch (e: Throwable) {
                val error = e.cause ?: e
                if (error !is VerifyError) {
                    throw error
                }
                e_2.a.e(error)
                null
            }
            // phaseA changes only on this failing path, just before the throw.
            if (hookCheckResult != null && hookCheckResult != 1) {
                phaseA = (phaseB + 11) % 128
                val startIndex = ExpandableListView.getPackedPositionGroup(0L) + 1439152317
                val charShift = (TextUtils.lastIndexOf("", '0', 0) + 1).toShort()
                val lengthKey = TextUtils.indexOf("", "") - 27
                val firstCharKey = 1171613531 - ImageFormat.getBitsPerPixel(0)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val xorMask = (48 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
                val output = arrayOfNulls<Any>(1)
                decodeStringB(startIndex, charShift, lengthKey, firstCharKey, xorMask, output)
                throw DeviceEnvironmentException((output[0] as String).intern())
            }
        }
        // Follows the same pattern as the hook check, with its own cache key -1858617264 and a
        // (Context, Int) method whose name decodeStringA builds using bytes[11] as both seed and
        // length delta.
        if (!config.isVirtualEnvironmentDetectionDisabled()) {
            val virtualCheckResult = try {
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(-1858617264)
                if (method == null) {
                    val checkerClass = LayoutInfo.resolveClass(
                        (20883 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1460,
                        34 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val bytes = keyBytesA!!
                    val first = bytes[46]
                    val second = bytes[11]
                    val nameOutput = arrayOfNulls<Any>(1)
                    decodeStringA(first.toInt(), second.toInt(), second.toInt(), nameOutput)
                    method = checkerClass.getMethod(nameOutput[0] as String, Context::class.java, Int::class.java)
                    methodCache.put(-1858617264, method)
                }
                (method as Method).invoke(null, context, 1) as Int
            } catch (e: Throwable) {
                val error = e.cause ?: e
                if (error !is VerifyError) {
                    throw error
                }
                e_2.a.e(error)
                null
            }
            if (virtualCheckResult != null && virtualCheckResult != 1) {
                // phaseB changes here, before the throw, so the emulator branch chosen on the next
                // call depends on phaseA at this moment.
                phaseB = (phaseA + 53) % 128
                val startIndex = 1439152442 - KeyEvent.normalizeMetaState(0)
                val charShift = Color.green(0).toShort()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val lengthKey = -26 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val firstCharKey = 1171613546 - ExpandableListView.getPackedPositionType(0L)
                val xorMask = (32 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
                val output = arrayOfNulls<Any>(1)
                decodeStringB(startIndex, charShift, lengthKey, firstCharKey, xorMask, output)
                throw DeviceEnvironmentException((output[0] as String).intern())
            }
        }
        // Root detection runs last, so when it is disabled the method ends here, after the other
        // checks have passed or been skipped.
        if (config.isRootDetectionDisabled()) {
            return
        }
        // blockingGet waits for the root status on the calling thread. Comparing with true means
        // any status other than true counts as a pass.
        if (DeviceUtils.observeRootStatus(context).blockingGet() == true) {
            val startIndex = KeyEvent.getModifierMetaStateMask().toByte() + 1439152541
            val charShift = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
            val lengthKey = TextUtils.indexOf("", '0', 0) - 26
            val firstCharKey = 1154836326 - Color.rgb(0, 0, 0)
            val xorMask = (49 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
            val output = arrayOfNulls<Any>(1)
            decodeStringB(startIndex, charShift, lengthKey, firstCharKey, xorMask, output)
            // Throwing here ends the method, just as at the three earlier check sites.
            throw DeviceEnvironmentException((output[0] as String).intern())
        }
    }
}
