/*
 * Wraps a downstream FlowCollector so that emit forwards a value only when it equals true and
 * drops everything else. The companion object holds a character table, a byte table, a key and an
 * offset, along with two private helpers. decodeString turns a range of the character table into a
 * String by calling methods it looks up through reflection. buildString produces the method names
 * those lookups need. Reflected methods are cached in LayoutInfo.methodCache under fixed integer
 * keys, so a lookup is skipped once its key holds a method, and the companion init runs initTables
 * before either helper can read the tables.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the downstream collector that receives the values passing the filter.
 */
internal class StatsigInitFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {

    companion object {

        private var cancelToggle = 0
        private var nextToggle = 1
        private var toggleState = 0
        private var emitToggle = 1
        private var encodedChars = charArrayOf()
        private var encodedStrings: ByteArray? = null
        /**
         * Passed unchanged to the second reflected call in decodeString for every character,
         * together with that character's position.
         */
        private var key: Long = -1416583784551572333L
        private var keyOffset = 0

        init {
            initTables()
        }

        fun initTables() {
            // Replaces the byte table that buildString reads; buildString indexes it only when the
            // requested segment is longer than one byte.
            encodedStrings = byteArrayOf()
            keyOffset = 231
        }

        /**
         * Decodes [length] characters of [encodedChars] starting at [index] through helper
         * methods resolved by reflection and stores the resulting string in `result[0]`.
         */
        @Suppress("CyclomaticComplexMethod", "TooGenericExceptionCaught", "NestedBlockDepth")
        private fun decodeString(index: Int, length: Int, platform: Char, result: Array<Any?>) {
            // The holder's index is the loop counter shared with the reflected calls. Nothing in
            // this loop body assigns it directly, so the loop moves forward and ends only through
            // the third call, which receives the holder.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                cancelToggle = (nextToggle + 37) % 128
                val encoded = encodedChars[index + holder.index]
                // First step for each character: a reflected method taking an int turns the
                // character's code into a Long.
                val charValue = try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-764543712]
                    if (method == null) {
                        // Runs only when the cache has no entry for this key; the method name
                        // comes from buildString with third set to 0.
                        val target = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            2089 - (Process.myTid() shr 22),
                            30 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Integer.TYPE)
                        methodCache[-764543712] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a failure inside the invoked method in
                    // InvocationTargetException, so rethrowing its cause surfaces the original
                    // exception, while an exception without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val position = holder.index.toLong()
                val currentKey = key
                // Second step combines the first result with the character's position, the shared
                // key and the code of the platform character.
                val decoded = try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[1338015595]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (41959 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2251,
                            29 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 1, name)
                        val longType = java.lang.Long.TYPE
                        method = target.getMethod(
                            name[0] as String,
                            longType,
                            longType,
                            longType,
                            Integer.TYPE
                        )
                        methodCache[1338015595] = method
                    }
                    (method as Method).invoke(null, charValue, position, currentKey, platform.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[holder.index] = decoded
                // Third step passes the holder as both arguments, which lets the reflected method
                // update the index that the while condition reads.
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-1823624623]
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val target = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 2172,
                            KeyEvent.getModifierMetaStateMask().toByte() + 80
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 3, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to a char through toInt then toChar, keeping only its
            // low 16 bits.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                // Advances the holder using the same cache key as the first pass, so the lookup
                // below runs only if that entry is still absent.
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-1823624623]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 2172,
                            Color.alpha(0) + 79
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 3, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                nextToggle = (cancelToggle + 97) % 128
            }
            // The decoded text is handed back through the one-element array, not as a return
            // value.
            result[0] = String(chars)
        }

        /** Builds a string by accumulating the bytes of [encodedStrings] and stores it in `result[0]`. */
        @Suppress("MagicNumber", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun buildString(first: Int, second: Int, third: Byte, result: Array<Any?>) {
            // With third = 3 and the table present, current starts at 100 - 3 = 97 and becomes the
            // only byte of a one-byte segment.
            var current = 100 - third
            // The segment length is second * 2 + 1; with second = 0 the loop writes one byte and
            // returns before reading encodedStrings.
            val index = second * 2
            var buffer = 4 - first * 3
            val stringsCopy = encodedStrings
            val segment = ByteArray(index + 1)
            var count: Int
            // When the table is null, the starting value is shifted by buffer, and reading would
            // start one position later.
            if (stringsCopy == null) {
                val next = buffer + 1
                count = 0
                current = buffer + current
                buffer = next
            } else {
                count = 0
            }
            while (true) {
                segment[count] = current.toByte()
                val nextCount = count + 1
                if (count == index) {
                    // The String(bytes, hibyte) constructor builds each char from one byte with a
                    // high byte of 0, so every output char lies in the range 0 to 255.
                    result[0] = java.lang.String(segment, 0).toString()
                    return
                }
                // Each further byte is added to the running value, so the stored bytes are
                // differences between consecutive output bytes.
                val delta = stringsCopy!![buffer]
                buffer++
                count = nextCount
                current = delta + current
            }
        }
    }

    override suspend fun emit(value: T) {
        toggleState = (emitToggle + 91) % 128
        // Compares the value with Boolean true, so false, null and any non-Boolean value are
        // dropped and never reach the downstream collector.
        if (value == true) {
            toggleState = (emitToggle + 91) % 128
            toggleState = (emitToggle + 53) % 128
            collector.emit(value)
        }
    }
}
