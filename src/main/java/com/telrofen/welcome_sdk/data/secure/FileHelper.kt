/*
 * Loads a named asset as an array of strings. readLines opens the asset through a reflectively
 * resolved method, readText turns the bytes into text with a charset whose name comes from
 * decodeString, and decodeString resolves further helpers whose member names are built by
 * decodeName. Each resolved Method is cached in MetadataSource.methodCache or
 * LayoutInfo.methodCache under a fixed integer key, so each lookup happens once per key. The init
 * block sets decodeTable and seed through initTables and initSeed before any other member runs,
 * and the decoding steps read that shared state.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.MetadataSource
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object FileHelper {

    /**
     * Step values that decodeName adds to its running byte value; when null, decodeName uses a
     * different starting value.
     */
    private var decodeTable: ByteArray? = null

    private var decodeSalt = 0

    /**
     * Second argument to the per-character mixing helper in decodeString.
     */
    private var seed = 0

    /**
     * Runs when the object is first accessed, so the table and seed exist before readLines or any
     * decoding uses them.
     */
    init {
        initTables()
        initSeed()
    }

    /**
     * Opens asset [name] from the context's AssetManager, decodes its bytes with readText and
     * returns the split text; an IOException from opening or reading reaches the caller.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readLines(context: Context, name: String): Array<String> {
        val assets = context.assets
        // The asset is opened through a reflectively resolved helper whose lookup is cached.
        val stream = try {
            val args = arrayOf<Any?>(assets, name)
            // Checks the cache first; on a miss it loads the class, finds a static method taking
            // (AssetManager, String) and stores it, so later calls skip the lookup.
            var method = MetadataSource.methodCache[1675684288]
            if (method == null) {
                method = (MetadataSource.loadClass(
                    AndroidCharacter.getMirror('0').code - 10,
                    (16049 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    KeyEvent.keyCodeFromString("")
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                MetadataSource.methodCache[1675684288] = method
            }
            (method as Method).invoke(null, *args) as InputStream
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present, letting an IOException keep its declared type.
            throw e.cause ?: e
        }
        return readText(stream).split(*charArrayOf()).toTypedArray()
    }

    /**
     * Decodes [length] characters of [encoded]: each one is offset, mixed with the seed,
     * then the result is rotated by [shift] and optionally reversed.
     */
    private fun decodeString(
        encoded: String?,
        length: Int,
        offset: Int,
        reverse: Boolean,
        shift: Int,
        out: Array<Any?>
    ) {
        // encoded is only read inside the loop, so null is tolerated only when length is 0;
        // otherwise it must have at least length chars.
        val source = encoded?.toCharArray()
        // state carries the loop index, the current char and the rotation amount; nothing in the
        // loop body except the reflective call that receives state changes state.index.
        val state = Approval()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            state.current = source!![position]
            // Example: offset 102 and a source char with code 5 give code 107 before mixing.
            result[position] = (offset + state.current.code).toChar()
            val mixed = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = result[position].code
                // Resolves a static (int, int) method whose name is built by decodeName(0, 1, 0);
                // its result replaces the offset char.
                var method = LayoutInfo.methodCache[-1527143316]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (41959 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2251,
                        29 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // A first argument of 0 gives a one-byte name, so decodeTable is never read
                    // for it.
                    decodeName(b.toInt(), b1, (b1 - 1).toByte().toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache[-1527143316] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[position] = mixed
            try {
                val args = arrayOf<Any?>(state, state)
                var method = LayoutInfo.methodCache[1424251102]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        View.resolveSize(0, 0).toChar(),
                        484 - TextUtils.lastIndexOf("", '0'),
                        TextUtils.lastIndexOf("", '0') + 30
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[1424251102] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: with length 5 and shift 2, ABCDE becomes CDEAB. A shift larger
        // than length makes arraycopy throw.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        // Builds a reversed copy, so CDEAB becomes BAEDC; this loop also depends on the reflective
        // call to advance state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = LayoutInfo.methodCache[1424251102]
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 485,
                            28 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1, b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        // The result goes back through out[0] instead of a return value.
        out[0] = String(result)
    }

    /**
     * Builds a member name from the decode table.
     */
    private fun decodeName(first: Int, second: Byte, third: Short, out: Array<Any?>) {
        // Derives offset, starting byte value and byte count from the arguments; for example (1,
        // 0, 0) gives offset 4, value 98 and length 4.
        var offset = third * 4 + 4
        val table = decodeTable
        var value = second * 3 + 98
        val length = first * 3 + 1
        val bytes = ByteArray(length)
        var index = 0
        // With no table the start value becomes length plus offset and offset moves up by one;
        // only a one-byte name avoids reading the table.
        if (table == null) {
            value = length + offset
            offset++
        }
        // Writes the current value and stops at length bytes; otherwise it adds table[offset] to
        // the running value, and toByte keeps the low 8 bits.
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            value += table!![offset]
            offset++
            index = next
        }
    }

    @Throws(IOException::class)
    private fun readText(stream: InputStream): String {
        // FileUtils.dispatch turns the stream into a ByteArray before it is decoded into text.
        val data = FileUtils.dispatch(
            arrayOf<Any>(stream),
            2081908170,
            -2081908170,
            System.currentTimeMillis().toInt()
        ) as ByteArray
        val elapsed = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos counts from boot and is positive, so compareTo returns 1 and length
        // is 5.
        val length = 6 - elapsed.compareTo(0L)
        // Shifting by 16 drops the low 16 bits, so for timeouts below 65536 the offset is 102 and
        // the shift is 3.
        val offset = 102 - (ViewConfiguration.getTapTimeout() shr 16)
        val shift = 3 - (ViewConfiguration.getEdgeSlop() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeString("", length, offset, true, shift, out)
        // Charset.forName throws an unchecked exception for an unknown or unsupported name, not an
        // IOException.
        val charset = Charset.forName((out[0] as String).intern())
        return String(data, charset)
    }

    /**
     * Sets the value mixed into each decoded char; init calls it, so a later call only stores the
     * same value again.
     */
    @JvmStatic
    fun initSeed() {
        seed = 1270198596
    }

    /**
     * Installs the table that decodeName reads and sets decodeSalt; init calls it before any
     * decoding.
     */
    @JvmStatic
    fun initTables() {
        decodeTable = byteArrayOf()
        decodeSalt = 55
    }
}
