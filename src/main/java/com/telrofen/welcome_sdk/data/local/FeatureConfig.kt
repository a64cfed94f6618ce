/*
 * FeatureConfig holds an id, a feature name and an enabled flag, and gives them value equality, a
 * hash and a text form. isEnabled reaches the flag through the static dispatch, which hands its
 * argument array to readEnabled. Nearly every method also steps the companion's shared
 * controlState and controlCounter (mod 128); these steps never change a returned value. toString
 * builds its text from four labels made by decodeString. decodeString remaps the character table
 * and the key through static methods found by reflection, cached in LayoutInfo.methodCache and
 * named by decodeName, then decodes characters in pairs.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import unnamed.StringHelpers

/**
 * Immutable holder: the three constructor values are private vals, read only by the accessors,
 * equals, hashCode, toString and readEnabled.
 */
class FeatureConfig(
    private val id: Long,
    private val feature: String,
    private val enabledFlag: Boolean
) {

    /**
     * dispatch ignores its three int arguments and passes the array to readEnabled, which casts
     * element 0 back to FeatureConfig and returns its boxed enabledFlag, so the Boolean cast here
     * holds.
     */
    fun isEnabled(): Boolean {
        return dispatch(arrayOf(this), -1391505602, 1391505602, System.identityHashCode(this)) as Boolean
    }

    fun getId(): Long {
        // Counter bookkeeping around the read; for example controlCounter 1 gives controlState (1
        // + 125) % 128 = 126, then controlCounter (126 + 43) % 128 = 41.
        val i = (controlCounter + 125) % 128
        controlState = i
        val value = id
        controlCounter = (i + 43) % 128
        return value
    }

    fun getFeature(): String {
        // Same pattern with other steps: controlState 0 gives controlCounter 119, then
        // controlState (119 + 3) % 128 = 122.
        val i = (controlState + 119) % 128
        controlCounter = i
        val value = feature
        controlState = (i + 3) % 128
        return value
    }

    /**
     * Fields are compared as id, then feature, then enabledFlag, the same three fields hashCode
     * uses, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeatureConfig) {
            controlCounter = (controlState + 79) % 128
            return false
        }
        if (id != other.id) {
            return false
        }
        if (feature == other.feature) {
            return enabledFlag == other.enabledFlag
        }
        controlState = (controlCounter + 97) % 128
        return false
    }

    override fun hashCode(): Int {
        controlCounter = (controlState + 107) % 128
        // Uses the multiply-by-31 pattern: for id 5, Long.hashCode is 5 and i is 155. That value,
        // the feature and the factor 31 go to StringHelpers.combineHash.
        val i = id.hashCode() * 31
        val combined = StringHelpers.combineHash(feature, i, 31)
        // The flag adds 1 when true and 0 when false. The branch only sets i1 to the 1 it already
        // holds.
        var i1 = if (enabledFlag) 1 else 0
        if (i1 != 0) {
            controlCounter = (controlState + 101) % 128
            i1 = 1
        }
        val result = combined + i1
        controlCounter = (controlState + 69) % 128
        return result
    }

    /**
     * Appends four decoded labels, each followed by id, feature or the flag. The last label and
     * the builder go to g_2.j, whose result is returned.
     */
    override fun toString(): String {
        val idValue = id
        val featureValue = feature
        val enabledValue = enabledFlag
        // 79 is only the initial capacity; the builder grows as needed.
        val builder = StringBuilder(79)
        val complexToFloat = TypedValue.complexToFloat(0)
        // The offset is 36 minus the sign of complexToFloat(0), so it is 36 when that call returns
        // 0.0f.
        val b = (36 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte()
        // When the tap timeout is below 65536 the shift yields 0 and the length is 17. The later
        // lengths at 87, 93 and 99 are built the same way from other platform values.
        val i = 17 - (ViewConfiguration.getTapTimeout() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeString("", b, i, out)
        // intern returns the canonical instance of the decoded label before it is appended.
        val builder1 = builder.append((out[0] as String).intern()).append(idValue)
        val b1 = (View.getDefaultSize(0, 0) + 79).toByte()
        val i1 = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val out1 = arrayOfNulls<Any>(1)
        decodeString("", b1, i1, out1)
        val builder2 = builder1.append((out1[0] as String).intern()).append(featureValue)
        val b2 = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 102).toByte()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val i2 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 9
        val out2 = arrayOfNulls<Any>(1)
        decodeString("", b2, i2, out2)
        val builder3 = builder2.append((out2[0] as String).intern()).append(enabledValue)
        val b3 = (46 - TextUtils.getOffsetAfter("", 0)).toByte()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val i3 = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
        val out3 = arrayOfNulls<Any>(1)
        decodeString("", b3, i3, out3)
        val s = g_2.j(out3[0] as String, builder3)
        val i4 = controlCounter + 37
        controlState = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    companion object {
        /**
         * Source bytes for decodeName. It starts as null and is replaced in the init block below.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        /**
         * Companion initializers and init blocks run in textual order. This block therefore runs
         * after nameBytes and nameSeed get their defaults, so the values set here stay. The
         * properties declared below are initialized after it.
         */
        init {
            initKeyData()
        }

        private var decodeState = 0
        private var decodeCounter = 1
        /**
         * Shared by every instance and changed without synchronization. The % 128 steps keep them
         * in 0..127 while the sums stay non-negative.
         */
        private var controlState = 0
        private var controlCounter = 1
        /**
         * Passed through the reflective char mapper to give keyValue, which decodeString uses as
         * the row width of the table.
         */
        private var tableKey = '\uf35d'
        /**
         * Each entry is remapped on every decodeString call. Starting empty, the loop runs zero
         * times and the mapped table is empty too.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * args[0] must be a FeatureConfig; anything else makes the cast throw.
         */
        private fun readEnabled(args: Array<Any?>): Any {
            val config = args[0] as FeatureConfig
            val i = controlCounter + 5
            var i1 = i % 128
            controlState = i1
            val i2 = i % 2
            val enabled = config.enabledFlag
            if (i2 != 0) {
                val i3 = 68 / 0
            }
            i1 += 41
            controlCounter = i1 % 128
            return enabled
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, hash: Int): Any? {
            return readEnabled(args)
        }

        /**
         * Decodes an encoded string into [out] using the character table and the table key.
         * Helper methods are resolved reflectively and cached in [LayoutInfo.methodCache].
         */
        @Suppress("UNCHECKED_CAST")
        private fun decodeString(encoded: String?, offset: Byte, length: Int, out: Array<Any?>) {
            // chars is null when encoded is null.
            val chars = encoded?.toCharArray()
            val state = DecoderState()
            var table = charTable
            // Both parity branches allocate the same array. Each table char is passed by code to a
            // static method taking an int and returning Char. The method is resolved once and
            // cached under key 1555887860.
            if (table != null) {
                val i1 = decodeCounter + 57
                decodeState = i1 % 128
                val size: Int
                val mapped: CharArray
                if (i1 % 2 != 0) {
                    size = table.size
                    mapped = CharArray(size)
                } else {
                    size = table.size
                    mapped = CharArray(size)
                }
                for (i2 in 0 until size) {
                    val c = table[i2]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                        var method = cache.get(1555887860)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = LayoutInfo.resolveClass(
                                (31627 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 685,
                                65 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            // The method name comes from decodeName, driven by the size of
                            // nameBytes; after initKeyData that size is 0, so the call is
                            // decodeName(0, 0, -5).
                            val b1 = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, b1, (b1 - 5).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1555887860, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when
                        // present and callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[i2] = charValue
                }
                decodeState = (decodeCounter + 19) % 128
                table = mapped
            }
            // The key goes through the method cached under the same key 1555887860. If the table
            // loop ran, this lookup reuses the method resolved there.
            val key = tableKey
            val keyValue: Char
            try {
                val args = arrayOf<Any?>(key.code)
                val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                var method = cache.get(1555887860)
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        (31625 - TextUtils.lastIndexOf("", '0')).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 686,
                        64 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>
                    val b1 = nameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, b1, (b1 - 5).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1555887860, method)
                }
                keyValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last char is decoded alone by subtracting offset, and the pair
            // loop covers only the even prefix. Example: length 5 gives evenLength 4, and
            // result[4] comes from chars[4].
            val result = CharArray(length)
            val evenLength: Int
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (chars!![evenLength].code - offset).toChar()
            } else {
                evenLength = length
            }
            // state.index walks 0, 2, 4 up to evenLength. Each pair is handled as identical
            // characters or through table lookups.
            if (evenLength > 1) {
                val i2 = decodeCounter + 45
                decodeState = i2 % 128
                val parity = i2 % 2
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= evenLength) {
                        break
                    }
                    var i4 = (decodeCounter + 47) % 128
                    decodeState = i4
                    val c = chars!![index]
                    state.first = c
                    val c1 = chars[index + 1]
                    state.second = c1
                    // Identical characters skip the table: each is only shifted down by offset.
                    if (c == c1) {
                        i4 += 35
                        decodeCounter = i4 % 128
                        result[index] = (c.code - offset).toChar()
                        index++
                        result[index] = (c1.code - offset).toChar()
                    } else {
                        val cache: MutableMap<Any?, Any?>
                        val position: Int
                        try {
                            // state is shared by reference through all the object slots. After the
                            // call, the branches below read its row and column fields, and the
                            // returned position is compared with state.col2.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyValue.code
                            args[1] = state
                            args[0] = state
                            cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                            var method = cache.get(-1754146101)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (-16725517 - Color.rgb(0, 0, 0)).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 2897,
                                    29 - TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1.toInt(), b2, (b2 - 1).toByte(), name)
                                val methodName = name[0] as String
                                val types = arrayOfNulls<Class<*>>(13)
                                types[0] = Any::class.java
                                types[1] = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                types[2] = intType
                                types[3] = Any::class.java
                                types[4] = Any::class.java
                                types[5] = intType
                                types[6] = Any::class.java
                                types[7] = Any::class.java
                                types[8] = intType
                                types[9] = Any::class.java
                                types[10] = Any::class.java
                                types[11] = intType
                                types[12] = Any::class.java
                                method = cls.getMethod(methodName, *types)
                                cache.put(-1754146101, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val col2 = state.col2
                        // When the position equals col2, a second cached method gives the first
                        // output's table index, and the second output comes from row2 and col2.
                        if (position == col2) {
                            // Both characters share a column
                            val tableIndex: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyValue.code
                                args[8] = state
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = state
                                args[0] = state
                                var method = cache.get(550220432)
                                if (method == null) {
                                    val cls = LayoutInfo.resolveClass(
                                        Color.red(0).toChar(),
                                        AndroidCharacter.getMirror('0').code + 2071,
                                        53 - Color.green(0)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = (b1 + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b1.toInt(), b2, (-b2).toByte(), name)
                                    val methodName = name[0] as String
                                    val types = arrayOfNulls<Class<*>>(11)
                                    types[0] = Any::class.java
                                    types[1] = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    types[2] = intType
                                    types[3] = intType
                                    types[4] = Any::class.java
                                    types[5] = Any::class.java
                                    types[6] = intType
                                    types[7] = intType
                                    types[8] = Any::class.java
                                    types[9] = intType
                                    types[10] = Any::class.java
                                    method = cls.getMethod(methodName, *types)
                                    cache.put(550220432, method)
                                }
                                tableIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index into the table: with key 5, row2 2 and col2 3 it is
                            // 2 * 5 + 3 = 13.
                            val i5 = state.row2 * keyValue.code + state.col2
                            val pairIndex = state.index
                            result[pairIndex] = table!![tableIndex]
                            result[pairIndex + 1] = table[i5]
                        } else {
                            val row1 = state.row1
                            val row2 = state.row2
                            // In the same row, both columns are replaced through g_2.b with the
                            // key as bound, written back into state, then used in row * key +
                            // column.
                            if (row1 == row2) {
                                // Both characters share a row
                                val i7 = g_2.b(state.col1, keyValue.code, 1, keyValue.code)
                                state.col1 = i7
                                val i8 = g_2.b(col2, keyValue.code, 1, keyValue.code)
                                state.col2 = i8
                                val pairIndex = state.index
                                result[pairIndex] = table!![row1 * keyValue.code + i7]
                                result[pairIndex + 1] = table[row2 * keyValue.code + i8]
                            } else {
                                // Otherwise the columns are swapped: the first output uses row1
                                // with col2, the second row2 with col1. With key 5, row1 0, col1
                                // 1, row2 2 and col2 3 the indices are 3 and 11.
                                val i7 = row2 * keyValue.code + state.col1
                                val pairIndex = state.index
                                result[pairIndex] = table!![row1 * keyValue.code + col2]
                                result[pairIndex + 1] = table[i7]
                            }
                        }
                    }
                    // Advances past the pair just written. The loop exits once index reaches
                    // evenLength.
                    state.index += 2
                }
            }
            // Final step for every position, the odd tail included: XOR with 0x359a, which is its
            // own inverse. For example, code 0x359a becomes 0.
            for (i2 in 0 until length) {
                result[i2] = (result[i2].code xor 0x359a).toChar()
            }
            // Single-slot array used as the return channel.
            out[0] = String(result)
        }

        /** Decodes a reflective method name from [nameBytes] into [out]. */
        private fun decodeName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
            var i1 = b1 + 4
            val i2 = 1 - i * 4
            val bytes = nameBytes
            var i3 = b + 117
            val buffer = ByteArray(i2)
            var i4: Int
            if (bytes == null) {
                // Without source bytes, the starting value is shifted by b1 + 4.
                i3 = -i3 + i1
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                i1++
                val i5 = i4 + 1
                buffer[i4] = i3.toByte()
                if (i5 == i2) {
                    // The String(byte[], hibyte) constructor forms each char as hibyte << 8 |
                    // (byte & 0xff). With hibyte 0, bytes map to chars 0..255.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Each later byte is subtracted from the running value. i1 is pre-incremented each
                // round, so reading starts at b1 + 5.
                i3 = -bytes!![i1] + i3
                i4 = i5
            }
        }

        @JvmStatic
        fun initKeyData() {
            // Called from the companion init block. The empty array makes every nameBytes size
            // read in decodeString equal 0.
            nameBytes = byteArrayOf()
            nameSeed = 216
        }
    }
}
