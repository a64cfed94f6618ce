/*
 * Draws a clear icon as a composable body, and keeps a helper that turns entries of a char table
 * into a string. invoke either skips through the composer or builds the "Filled.Clear" vector
 * once, caches it in b_2.a and hands it to d3_2.b with the theme icon tint. decodeString turns
 * each table char into a long through two reflectively resolved static methods, then casts the
 * longs to chars. Those methods are found by name through decodeMethodName and kept in the shared
 * LayoutInfo.methodCache. The tables and key used by the helpers are set in init, so the object
 * must be initialised before either helper runs.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCounter
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import g1.r_2
import g1.s0_2
import java.lang.reflect.Method
import app.textstyle.e_2
import app.textstyle.g_2
import app.textstyle.i0_2
import kotlin.jvm.internal.Lambda
import compose.d3_2
import o0.m_2
import o0.q_2
import reporting.b_2

internal object FormsCountrySelectorScreenLambda2 : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    /**
     * Bytes that decodeMethodName adds up, one by one, into the bytes of a method name.
     */
    private var byteTable: ByteArray? = null
    private var tableKey = 0
    /**
     * Passed as the third argument to the reflected transform for every char that decodeString
     * decodes.
     */
    private var key = 0L
    /**
     * decodeString reads its source chars from here at offset + index, so offset + length must
     * stay within the array.
     */
    private var charTable: CharArray? = null

    // Control-flow counters; they are only read and written by each other.
    private var decodeFlowState = 0
    private var decodeFlowCheck = 0
    private var flowState = 0
    private var flowCheck = 0

    /**
     * initByteTable and initTables fill the tables and key that both helpers read, so they run
     * before any decoding can happen.
     */
    init {
        initByteTable()
        decodeFlowState = 0
        decodeFlowCheck = 1
        flowState = 0
        flowCheck = 1
        initTables()
        flowState = (flowCheck + 33) % 128
    }

    /**
     * Runs as the body of a composable lambda, with the composer and the changed-flags mask.
     */
    override fun invoke(composer: m_2, changed: Int) {
        flowCheck = (flowState + 85) % 128
        flowCheck = (flowState + 111) % 128
        // Only the bits of 0xb are tested. For changed = 2 (2 and 11 = 2), q_2.D() is asked and
        // R() is called on true, so nothing is drawn. For changed = 3 (3 and 11 = 3) the icon is
        // always drawn.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.R()
                flowCheck = (flowState + 5) % 128
                return
            }
        }
        // The vector is built at most once. Later calls reuse the instance stored in b_2.a.
        var clearIcon = b_2.a
        if (clearIcon == null) {
            // Sets up a 24 by 24 image named "Filled.Clear".
            val builder = e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val pathDefault = i0_2.a
            val fill = s0_2(r_2.c)
            val pathBuilder = g_2()
            // The path is fed twelve points in order, from (19, 6.41) to (13.41, 12), on the same
            // 24-unit grid as the builder.
            pathBuilder.f(19.0f, 6.41f)
            pathBuilder.d(17.59f, 5.0f)
            pathBuilder.d(12.0f, 10.59f)
            pathBuilder.d(6.41f, 5.0f)
            pathBuilder.d(5.0f, 6.41f)
            pathBuilder.d(10.59f, 12.0f)
            pathBuilder.d(5.0f, 17.59f)
            pathBuilder.d(6.41f, 19.0f)
            pathBuilder.d(12.0f, 13.41f)
            pathBuilder.d(17.59f, 19.0f)
            pathBuilder.d(19.0f, 17.59f)
            pathBuilder.d(13.41f, 12.0f)
            pathBuilder.a()
            // Adds the finished path with the fill to the image builder. The built image is then
            // published to b_2.a so the next call skips this block.
            e_2.a(builder, pathBuilder.a, fill)
            clearIcon = builder.b()
            b_2.a = clearIcon
        }
        // Draws the cached image with an empty content description, a null third argument and the
        // theme's icon tint.
        d3_2.b(clearIcon, "", null, IncodeLegacyTheme.Color.getIconTint(), composer, 3120, 4)
        flowCheck = (flowState + 5) % 128
    }

    /**
     * Sets the key and replaces charTable, which decodeString reads.
     */
    @JvmStatic
    fun initTables() {
        charTable = charArrayOf()
        key = 6190029682084399184L
    }

    // Decodes a string from the char table through reflectively resolved helpers.
    private fun decodeString(offset: Int, length: Int, keyChar: Char, out: Array<Any?>) {
        // Works in two passes. First each table char is mapped to a long through the reflected
        // lookup and transform, and written to values[index]. Then every long is cast to a char,
        // and the string is written to out[0].
        try {
            val counter = DecodeCounter()
            // One slot per output char, filled by the first pass and read by the second.
            val values = LongArray(length)
            counter.index = 0
            // Counter.index is changed only by the reflected increment call in the loop body, so
            // the loop ends only once that call moves it up to length.
            while (true) {
                val index = counter.index
                if (index >= length) {
                    // Second pass: counter.index is reset to 0 so the same counter drives the char
                    // copy.
                    val chars = CharArray(length)
                    counter.index = 0
                    decodeFlowState = (decodeFlowCheck + 75) % 128
                    while (true) {
                        val charIndex = counter.index
                        if (charIndex >= length) {
                            // The result goes back through out[0] rather than a return value.
                            out[0] = String(chars)
                            return
                        }
                        val flow = decodeFlowState + 69
                        decodeFlowCheck = flow % 128
                        if (flow % 2 == 0) {
                            chars[charIndex] = values[charIndex].toInt().toChar()
                            val incrementArgs = arrayOf<Any?>(counter, counter)
                            // Resolved methods are cached by integer id in LayoutInfo.methodCache.
                            // The owner class and name are looked up only when the id is missing.
                            val cache = LayoutInfo.methodCache
                            var increment = cache[-1823624623]
                            if (increment == null) {
                                val owner = LayoutInfo.loadClass(View.resolveSizeAndState(0, 0, 0).toChar(),
                                        TextUtils.getCapsMode("", 0, 0) + 2172,
                                        Color.rgb(0, 0, 0) + 16777295) as Class<*>
                                val start: Byte = 0
                                val seed = (start + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(start, seed.toShort(), (seed - 3).toByte().toShort(), name)
                                increment = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-1823624623] = increment
                            }
                            (increment as Method).invoke(null, *incrementArgs)
                            throw NullPointerException()
                        }
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        val incrementArgs = arrayOf<Any?>(counter, counter)
                        val cache = LayoutInfo.methodCache
                        var increment = cache[-1823624623]
                        if (increment == null) {
                            val owner = LayoutInfo.loadClass((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    (Process.myPid() shr 22) + 2172,
                                    Process.getGidForName("") + 80) as Class<*>
                            val start: Byte = 0
                            val seed = (start + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start, seed.toShort(), (seed - 3).toByte().toShort(), name)
                            increment = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = increment
                        }
                        (increment as Method).invoke(null, *incrementArgs)
                    }
                }
                // First pass: reads the source char at offset + index, then converts it with the
                // reflected lookup.
                val tableChar = charTable!![offset + index]
                val lookupArgs = arrayOf<Any?>(tableChar.code)
                val cache = LayoutInfo.methodCache
                var lookup = cache[-764543712]
                if (lookup == null) {
                    val owner = LayoutInfo.loadClass(TextUtils.getTrimmedLength("").toChar(),
                            2089 - (ViewConfiguration.getTapTimeout() shr 16), Color.blue(0) + 30) as Class<*>
                    val start: Byte = 0
                    val seed = start
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start, seed.toShort(), seed.toShort(), name)
                    lookup = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-764543712] = lookup
                }
                // The lookup result is cast to Long, so the resolved method must return a boxed
                // long.
                val tableValue = (lookup as Method).invoke(null, *lookupArgs) as Long
                val position = counter.index.toLong()
                val currentKey = key
                // Argument order is fixed: table value, position, key, then keyChar's code. It
                // must match the four parameter types registered below (long, long, long, int).
                val transformArgs = arrayOfNulls<Any>(4)
                transformArgs[3] = keyChar.code
                transformArgs[2] = currentKey
                transformArgs[1] = position
                transformArgs[0] = tableValue
                var transform = cache[1338015595]
                if (transform == null) {
                    val owner = LayoutInfo.loadClass((View.MeasureSpec.makeMeasureSpec(0, 0) + 41959).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 2251,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29) as Class<*>
                    val start: Byte = 0
                    val seed = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start, seed.toShort(), (seed - 1).toByte().toShort(), name)
                    val methodName = name[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(4)
                    val longType = Long::class.javaPrimitiveType
                    parameterTypes[0] = longType
                    parameterTypes[1] = longType
                    parameterTypes[2] = longType
                    parameterTypes[3] = Int::class.javaPrimitiveType
                    transform = owner.getMethod(methodName, *parameterTypes)
                    cache[1338015595] = transform
                }
                // Stores the transformed value at the current index for the second pass to cast.
                values[index] = (transform as Method).invoke(null, *transformArgs) as Long
                // Passes the counter twice to the reflected increment method.
                val incrementArgs = arrayOf<Any?>(counter, counter)
                var increment = cache[-1823624623]
                if (increment == null) {
                    val owner = LayoutInfo.loadClass((48 - AndroidCharacter.getMirror('0').code).toChar(),
                            2172 - Color.red(0), ExpandableListView.getPackedPositionType(0L) + 79) as Class<*>
                    val start: Byte = 0
                    val seed = (start + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start, seed.toShort(), (seed - 3).toByte().toShort(), name)
                    increment = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1823624623] = increment
                }
                (increment as Method).invoke(null, *incrementArgs)
            }
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when there is one. Otherwise the caught throwable itself is
            // rethrown.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    // Builds a method name from the byte table.
    private fun decodeMethodName(start: Byte, seed: Short, length: Short, out: Array<Any?>) {
        // Builds a running sum. The first output byte is 100 - seed, and each later byte is the
        // previous one plus the next byteTable entry, starting at index 4 - start * 4.
        val table = byteTable
        var index = 4 - start * 4
        // The output holds length * 3 + 1 bytes. For example, length 2 gives last = 6 and seven
        // bytes.
        val last = length * 3
        var value = 100 - seed
        val decoded = ByteArray(last + 1)
        var position: Int
        // With no table, value becomes index + last and index moves forward by one before the
        // loop.
        if (table == null) {
            var next = index
            next++
            position = 0
            value = index + last
            index = next
        } else {
            position = 0
        }
        while (true) {
            // Each pass writes the current sum, then stops once position reaches last.
            decoded[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // This String constructor uses each byte as the low byte of a char whose high byte
                // is 0.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            val tableByte = table!![index]
            index++
            position = next
            value = tableByte + value
        }
    }

    /**
     * Replaces byteTable, which decodeMethodName reads. tableKey is assigned but not read here.
     */
    @JvmStatic
    fun initByteTable() {
        byteTable = byteArrayOf()
        tableKey = 180
    }
}
