/*
 * Wraps a module key and a supported flag, exposes them through getters, and bases equality,
 * hashing and text on both. The accessors and Any overrides step two companion counters that stay
 * in 0..127 and are shared by every instance. toString builds its text from three strings returned
 * by decode. decode walks its data one char at a time, calling helper methods that it looks up by
 * reflection and caches in LayoutInfo.methodCache. The names for those lookups come from
 * buildName, which reads the byte table that initNameTable sets when the companion is first
 * initialized.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

/**
 * Equality and hashing use both constructor values, so two instances with the same key but
 * different flags are unequal.
 */
class WorkflowModuleWrapper(
    private val moduleKey: String,
    private val isSupported: Boolean
) {

    /**
     * Returns moduleKey unchanged. Starting from counterCurrent 0, it sets counterNext to 83 and
     * counterCurrent to (83 + 99) % 128 = 54.
     */
    val moduleKeyValue: String
        get() {
            val i: Int = (counterCurrent + 83) % 128
            counterNext = i
            val key: String = moduleKey
            counterCurrent = (i + 99) % 128
            return key
        }

    /**
     * Goes through readSupported with this wrapper as the only array element, then casts the Any
     * it returns back to Boolean.
     */
    val supported: Boolean
        get() {
            return readSupported(
                arrayOf(this),
                -1578864518,
                1578864518,
                java.lang.System.identityHashCode(this)
            ) as Boolean
        }

    /**
     * Checks identity first, then type, then moduleKey, then isSupported, returning false at the
     * first mismatch.
     */
    override fun equals(obj: Any?): Boolean {
        // The static counter is only read here; the local copy is stepped.
        val current: Int = counterCurrent
        val i: Int = current + 107
        counterNext = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        if (this === obj) {
            counterNext = (current + 43) % 128
            return true
        }
        // A null obj also fails this type check and returns false here.
        if (obj !is WorkflowModuleWrapper) {
            return false
        }
        val workflowModuleWrapper: WorkflowModuleWrapper = obj
        if (moduleKey != workflowModuleWrapper.moduleKey) {
            val i1: Int = counterCurrent + 31
            counterNext = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (isSupported != workflowModuleWrapper.isSupported) {
            counterNext = (counterCurrent + 71) % 128
            return false
        }
        return true
    }

    /**
     * Combines the key hash with 1 for a supported wrapper and 0 otherwise. Starting from
     * counterCurrent 0, i is 47, so the odd branch runs: a key hash of 10 with isSupported true
     * gives 10 * 31 + 1 = 311.
     */
    override fun hashCode(): Int {
        val i: Int = counterCurrent + 47
        counterNext = i % 128
        val keyHash: Int
        var flag: Int
        if (i % 2 == 0) {
            // Kotlin masks an Int shift count to its low five bits, so ushr 38 shifts by 6.
            keyHash = moduleKey.hashCode() ushr 38
            flag = if (isSupported) 1 else 0
            if (flag != 0) {
                counterCurrent = (counterNext + 87) % 128
                flag = 1
            }
        } else {
            keyHash = moduleKey.hashCode() * 31
            flag = if (isSupported) 1 else 0
            if (flag != 0) {
                counterCurrent = (counterNext + 87) % 128
                flag = 1
            }
        }
        val result: Int = keyHash + flag
        val i2: Int = counterCurrent + 111
        counterNext = i2 % 128
        if (i2 % 2 == 0) {
            val trap: Int = 14 / 0
        }
        return result
    }

    /**
     * Builds the result in three steps. The first decoded string goes to g_2.q together with sb
     * and the key. The second is interned and appended along with the flag. The third goes to
     * g_2.j with the builder, and g_2.j's return value is the result.
     */
    override fun toString(): String {
        val key: String = moduleKey
        val z: Boolean = isSupported
        val sb: java.lang.StringBuilder = StringBuilder(68)
        val complexToFloat: Float = TypedValue.complexToFloat(0)
        // The sign of complexToFloat(0), as -1, 0 or 1, is added to 24346 to form the seed char.
        val char: Char = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24346).toChar()
        val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
        val i2: Int = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1
        val objArr: Array<Any?> = arrayOfNulls(1)
        decode("", char, "", "", i2, objArr)
        g_2.q(objArr[0] as String, sb, key)
        val char2: Char = (45349 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val complexToFloat2: Float = TypedValue.complexToFloat(0)
        val i3: Int = if (complexToFloat2 > 0.0f) 1 else if (complexToFloat2 == 0.0f) 0 else -1
        val objArr2: Array<Any?> = arrayOfNulls(1)
        decode("", char2, "", "", i3, objArr2)
        val sb2: java.lang.StringBuilder = sb.append((objArr2[0] as String).intern()).append(z)
        val char3: Char = (43676 - View.resolveSize(0, 0)).toChar()
        val i4: Int = (ViewConfiguration.getTouchSlop() shr 8) + 676647511
        val objArr3: Array<Any?> = arrayOfNulls(1)
        decode("", char3, "", "", i4, objArr3)
        val result: String = g_2.j(objArr3[0] as String, sb2)
        val i5: Int = counterCurrent + 57
        counterNext = i5 % 128
        if (i5 % 2 == 0) {
            val trap: Int = 76 / 0
        }
        return result
    }

    companion object {
        // 0xd514d671eb09a2fa
        private const val KEY_MASK: Long = -0x2aeb298e14f65d06L

        /**
         * Byte table read by buildName; it stays null until initNameTable runs from the companion
         * init.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Step counters that only decode uses; they are kept apart from counterCurrent and
         * counterNext.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1
        /**
         * Shared by all instances. Every update takes % 128 of a non-negative sum, so both values
         * stay in 0..127.
         */
        private var counterCurrent: Int = 0
        private var counterNext: Int = 1
        /**
         * decode XORs each of these three with KEY_MASK and folds the results into every output
         * char.
         */
        private var cipherKeyLong: Long = -3102472768272936589L
        private var cipherKeyInt: Int = -351689990
        private var cipherKeyChar: Char = '\ua2fa'

        /**
         * Runs once when the class is initialized, so nameBytes is set before any decode or
         * buildName call.
         */
        init {
            initNameTable()
        }

        /**
         * Decodes [data] with the given key and table, using helper methods that are
         * resolved by reflection and cached in [LayoutInfo.methodCache].
         */
        private fun decode(data: String?, seed: Char, key: String?, table: String?, offset: Int, out: Array<Any?>) {
            val tableChars: CharArray?
            if (table != null) {
                tableChars = table.toCharArray()
                decodeCounter = (decodeCounterNext + 11) % 128
            } else {
                tableChars = null
            }
            val keyChars: CharArray?
            if (key != null) {
                val i1: Int = decodeCounter + 53
                decodeCounterNext = i1 % 128
                if (i1 % 2 == 0) {
                    keyChars = key.toCharArray()
                    val trap: Int = 73 / 0
                } else {
                    keyChars = key.toCharArray()
                }
            } else {
                keyChars = null
            }
            // key, table and data must all be non-null, because each is dereferenced with !! below
            // and a null throws NullPointerException.
            val dataChars: CharArray? = data?.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyLength: Int = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength: Int = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Mixes the seed into the first key char and the offset into the third table char, so
            // the key needs at least one char and the table at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength: Int = dataChars!!.size
            val result = CharArray(dataLength)
            // state carries the loop index and, after the step call, the char read back as
            // state.resultChar. It is the only context shared among the reflective helpers.
            state.index = 0
            while (state.index < dataLength) {
                val cache = LayoutInfo.methodCache
                val first: Int
                val second: Int
                try {
                    // Each helper Method is resolved once per cache key and then reused for later
                    // chars and later calls.
                    var firstMethod: Any? = cache[2098027967]
                    if (firstMethod == null) {
                        val minVolume: Float = AudioTrack.getMinVolume()
                        val classChar: Char = (20883 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        val classIndex: Int = 1459 - android.os.Process.getGidForName("")
                        val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
                        val helperClass = LayoutInfo.resolveClass(
                            classChar, classIndex,
                            35 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ) as Class<*>
                        val nameParts: Array<Any?> = arrayOfNulls(1)
                        buildName(53, 0, 0, nameParts)
                        firstMethod = helperClass.getMethod(nameParts[0] as String, Any::class.java)
                        cache[2098027967] = firstMethod
                    }
                    // first indexes tableCopy, and second indexes both keyCopy and tableCopy, so
                    // both values must fall inside those arrays.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod: Any? = cache[445522824]
                    if (secondMethod == null) {
                        val helperClass = LayoutInfo.resolveClass(
                            (52230 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1427 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.getOffsetBefore("", 0) + 33
                        ) as Class<*>
                        val nameParts: Array<Any?> = arrayOfNulls(1)
                        buildName(54, 0, 0, nameParts)
                        secondMethod = helperClass.getMethod(nameParts[0] as String, Any::class.java)
                        cache[445522824] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the original exception, while failures that
                    // have no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // Key chars cycle with period four, so a key shorter than four chars works only
                // while index % 4 stays below its length.
                val mixedKey: Int = keyCopy[state.index % 4].code * 32718
                val tableChar: Char = tableCopy[first]
                try {
                    var stepMethod: Any? = cache[353839383]
                    if (stepMethod == null) {
                        val helperClass = LayoutInfo.resolveClass(
                            Color.blue(0).toChar(),
                            96 - View.MeasureSpec.getMode(0),
                            55 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        stepMethod = helperClass.getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        cache[353839383] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond: Int = keyCopy[second].code * 32718
                val tableChar2: Char = tableCopy[first]
                val swapped: Char
                try {
                    var swapMethod: Any? = cache[-1751775216]
                    if (swapMethod == null) {
                        val classChar: Char = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                        val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
                        val helperClass = LayoutInfo.resolveClass(
                            classChar,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 3240,
                            31 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        val nameParts: Array<Any?> = arrayOfNulls(1)
                        buildName(0, 0, 0, nameParts)
                        swapMethod = helperClass.getMethod(nameParts[0] as String, Integer.TYPE, Integer.TYPE)
                        cache[-1751775216] = swapMethod
                    }
                    swapped = (swapMethod as Method).invoke(null, mixedSecond, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The swap result replaces table[second] and the char left in state replaces
                // key[second], so later iterations read the updated arrays.
                tableCopy[second] = swapped
                keyCopy[second] = state.resultChar
                val resultChar: Char = keyCopy[second]
                val current: Int = state.index
                // Each output char is the key char XOR the data char XOR three constants that are
                // each masked with KEY_MASK. The int term is cut to 32 bits and the char term to
                // 16 bits before they are combined, and the final toInt().toChar() keeps the low
                // 16 bits.
                result[current] = (resultChar.code.toLong()
                        xor dataChars[current].code.toLong()
                        xor (cipherKeyLong xor KEY_MASK)
                        xor (cipherKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = current + 1
                decodeCounterNext = (decodeCounter + 3) % 128
            }
            // The decoded text is handed back through out[0] rather than a return value, and
            // callers read it from there.
            out[0] = String(result)
        }

        /** Builds a short name from [nameBytes]; each char is the low byte of the running sum. */
        private fun buildName(seed: Short, shift: Int, half: Int, out: Array<Any?>) {
            // half 0 gives length 1. Every call in this class passes half 0, so the loop returns
            // after writing the first value and never reads the table.
            val length: Int = half * 2 + 1
            var current: Int = seed + 66
            var position: Int = 3 - shift * 4
            val table: ByteArray? = nameBytes
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                written = 0
                // When there is no table, the seed is discarded and the starting value becomes
                // position + length instead.
                current = position + length
            } else {
                written = 0
            }
            while (true) {
                position++
                val next: Int = written + 1
                bytes[written] = current.toByte()
                if (next == length) {
                    // The hibyte 0 constructor maps each byte to a char in 0..255 without using a
                    // charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Longer names add table bytes starting at index 4 - shift * 4, so the table must
                // reach at least that far.
                val b: Byte = table!![position]
                written = next
                current += b
            }
        }

        /** Reads the supported flag of the wrapper passed as the first argument. */
        @JvmStatic
        fun readSupported(args: Array<Any?>, seedA: Int, seedB: Int, hash: Int): Any {
            val wrapper = args[0] as WorkflowModuleWrapper
            val next: Int = counterNext
            counterCurrent = (next + 107) % 128
            val z: Boolean = wrapper.isSupported
            counterCurrent = (next + 47) % 128
            return z
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 111
        }
    }
}
