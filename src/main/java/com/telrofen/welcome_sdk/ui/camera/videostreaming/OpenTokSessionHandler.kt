/*
 * Logs a debug message made of a decoded text prefix followed by the stream frames module whenever
 * it is invoked with a Disposable. The companion keeps a character table and a long key, and
 * decodeString rebuilds text from them one character at a time. For each step it calls helper
 * methods that it finds by reflection and caches in LayoutInfo.methodCache under fixed integer
 * keys. decodeName rebuilds those helper method names from nameTable, which the companion init
 * fills before any decode can run. The tick/tock counters change on every call, but no returned
 * value depends on them.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.StreamFramesModule
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Implements the function type over Disposable, so an instance can be passed directly wherever a
 * callback taking a Disposable is expected.
 */
internal class OpenTokSessionHandler(
    private val streamFramesModule: StreamFramesModule,
) : (Disposable) -> Unit {
    override fun invoke(holder: Disposable) {
        // The capacity is only an initial size; the builder grows if the prefix plus the module's
        // text is longer.
        val builder = StringBuilder(45)
        val message = arrayOfNulls<Any>(1)
        // The offset, count and key are computed from platform calls, and the decoded text is
        // written into message[0].
        decodeString(
            KeyEvent.normalizeMetaState(0),
            29 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 57814).toChar(),
            message,
        )
        // The cast assumes decodeString filled message[0]; intern returns the pooled instance, and
        // streamFramesModule is appended through its toString.
        Timber.d(builder.append((message[0] as String).intern()).append(streamFramesModule).toString())
        invokeTick = (invokeTock + 97) % 128
    }

    companion object {
        // Byte table from which the reflective method names are rebuilt.
        private var nameTable: ByteArray? = null
        /**
         * Assigned a fixed value by initNameTable.
         */
        private var nameTableSeed = 0
        private var decodeTick = 0
        private var decodeTock = 0
        private var invokeTick = 0
        private var invokeTock = 0
        /**
         * decodeString reads this table at offset plus each index, so it must hold at least offset
         * + count characters or the read throws ArrayIndexOutOfBoundsException.
         */
        private var charTable = charArrayOf()
        /**
         * Passed as the third long argument to the per-character mixing method.
         */
        private var charKey = -2201393166602574974L

        /**
         * initNameTable runs first, so decodeName sees a table once any decode starts.
         */
        init {
            initNameTable()
            decodeTick = 0
            decodeTock = 1
            invokeTick = 0
            invokeTock = 1
        }

        /**
         * Works in two passes over a shared cursor. The first pass turns each table character into
         * a long through two reflective calls and then advances the cursor through a third call.
         * The second pass narrows each long to a char. The cursor only moves through the
         * reflective call, so if that call does not increase position, the loop never ends.
         */
        private fun decodeString(
            offset: Int,
            count: Int,
            key: Char,
            out: Array<Any?>,
        ) {
            val cursor = DecodeCursor()
            // A count of zero produces an empty string; a negative count throws
            // NegativeArraySizeException.
            val values = LongArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                // The index is taken before the advancing call, so each value is stored in the
                // slot that was current when it was computed.
                val index = cursor.position
                decodeTick = (decodeTock + 57) % 128
                val symbol = charTable[offset + index]
                val code =
                    try {
                        // On a cache miss, the owner class is resolved and the method name is
                        // decoded and stored; later characters reuse the cached Method without
                        // resolving again.
                        var method = LayoutInfo.methodCache[-764543712]
                        if (method == null) {
                            val owner =
                                LayoutInfo.resolveClass(
                                    View.MeasureSpec.getSize(0).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 2090,
                                    (Process.myTid() shr 22) + 30,
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, name)
                            // Looks up a public method with one int parameter; it is invoked with
                            // a null receiver, so it must be static.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-764543712] = method
                        }
                        (method as Method).invoke(null, symbol.code) as Long
                    } catch (t: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error; a throwable without a cause is rethrown as is.
                        throw t.cause ?: t
                    }
                val mixed =
                    try {
                        var method = LayoutInfo.methodCache[1338015595]
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner =
                                LayoutInfo.resolveClass(
                                    (41959 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    2252 - timeout.compareTo(0L),
                                    View.combineMeasuredStates(0, 0) + 29,
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method =
                                owner.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            LayoutInfo.methodCache[1338015595] = method
                        }
                        (method as Method).invoke(null, code, cursor.position.toLong(), charKey, key.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                values[index] = mixed
                try {
                    // Both loops use the same cache key, so this advance method is resolved at
                    // most once across the two passes.
                    var method = LayoutInfo.methodCache[-1823624623]
                    if (method == null) {
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner =
                            LayoutInfo.resolveClass(
                                (-1 - packedChild.compareTo(0L)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 2172,
                                79 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                decodeTick = (decodeTock + 37) % 128
            }
            val chars = CharArray(count)
            // The cursor is reset so the second pass walks the stored values from the start.
            cursor.position = 0
            while (true) {
                val index = cursor.position
                if (index >= count) {
                    // out[0] is set only here, after every character has been converted.
                    out[0] = String(chars)
                    return
                }
                // toInt().toChar() keeps only the low 16 bits; for example, 65601L (0x10041)
                // becomes the char with code 65.
                chars[index] = values[index].toInt().toChar()
                try {
                    var method = LayoutInfo.methodCache[-1823624623]
                    if (method == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner =
                            LayoutInfo.resolveClass(
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                2172 - packedGroup.compareTo(0L),
                                View.resolveSize(0, 0) + 79,
                            ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        /**
         * Builds sizeSeed * 4 + 1 bytes. The first byte is valueSeed + 97, and each later byte
         * adds the next table byte, starting at positionSeed * 3 + 4. With sizeSeed 0, a single
         * byte is made and the method returns before any table read.
         */
        private fun decodeName(
            sizeSeed: Int,
            positionSeed: Byte,
            valueSeed: Byte,
            out: Array<Any?>,
        ) {
            val lastIndex = sizeSeed * 4
            var value = valueSeed + 97
            val table = nameTable
            var position = positionSeed * 3 + 4
            val bytes = ByteArray(lastIndex + 1)
            var index = 0
            // With no table, the first byte becomes position + lastIndex; any request for more
            // than one byte then throws on the table dereference.
            if (table == null) {
                val nextPosition = position + 1
                value = position + lastIndex
                position = nextPosition
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to one char in 0..255, with negative bytes mapping
                    // to 128..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }

        /**
         * JvmStatic also exposes this method as a static method on the enclosing class for Java
         * callers.
         */
        @JvmStatic
        fun initNameTable() {
            // An empty table makes any decodeName call that reads from it throw an index error.
            nameTable = byteArrayOf()
            nameTableSeed = 194
        }
    }
}
