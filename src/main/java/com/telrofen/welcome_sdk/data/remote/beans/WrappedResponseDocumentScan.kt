/*
 * Holds either a document-scan result pair or a Throwable, and gives the holder value equality,
 * hashing and a text form. The constructors use a bit mask to pick which field survives, and the
 * getters, equals and hashCode read the two private fields directly. toString builds its text
 * around three literals. decodeString turns each literal into a string by calling two helper
 * methods that are loaded reflectively and cached in LayoutInfo.methodCache, and
 * buildDecodedString supplies those helpers' names from the companion's byte pool. The companion's
 * tick counters are shared by every instance and are rewritten as a side effect of most calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import java.lang.reflect.Method

/**
 * Stores both values as given. Outside callers reach it only through the masked constructor, so a
 * null field may mean the value was absent or that it was masked out.
 */
class WrappedResponseDocumentScan private constructor(
    private val documentScanValue: Pair<ResponseSuccess, IResponseDocumentScan?>?,
    private val errorValue: Throwable?
) {

    /**
     * Bit 1 of mask drops documentScan and bit 2 drops error. Mask 2 keeps the scan and nulls the
     * error, mask 1 does the reverse, and mask 3 yields an empty wrapper whatever the arguments.
     */
    constructor(
        documentScan: Pair<ResponseSuccess, IResponseDocumentScan?>?,
        error: Throwable?,
        mask: Int
    ) : this(
        if ((mask and 1) != 0) null else documentScan,
        if ((mask and 2) != 0) null else error
    )

    /**
     * Equivalent to passing mask 3, so both fields start null.
     */
    constructor() : this(null, null, 3)

    /**
     * Returns the stored pair; the counter arithmetic before it only rewrites tickC and never
     * changes which value is returned.
     */
    val documentScan: Pair<ResponseSuccess, IResponseDocumentScan?>?
        get() {
            val i = tickD + 51
            tickC = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return documentScanValue
        }

    val error: Throwable?
        get() {
            // Reads tickD once so both parity checks below work from the same snapshot, even
            // though tickC is written between them.
            val start = tickD
            val i = start + 101
            tickC = i % 128
            val result: Throwable?
            if (i % 2 == 0) {
                result = errorValue
            } else {
                result = errorValue
                @Suppress("DIVISION_BY_ZERO")
                val trap = 31 / 0
            }
            val j = start + 63
            tickC = j % 128
            if (j % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * Checks identity first, then type. After that, both the pair and the Throwable must match
     * under ==, which delegates to their equals, so distinct exception instances make two wrappers
     * unequal unless that Throwable type overrides equals.
     */
    override fun equals(other: Any?): Boolean {
        tickC = (tickD + 115) % 128
        if (this === other) {
            tickC = (tickD + 99) % 128
            return true
        } else if (other !is WrappedResponseDocumentScan) {
            return false
        } else if (documentScanValue != other.documentScanValue) {
            return false
        }
        // Reached only when the pairs already match, so the error fields alone decide the result.
        if (errorValue == other.errorValue) {
            return true
        }
        tickD = (tickC + 57) % 128
        return false
    }

    /**
     * Delegates to computeHash with this as the only array element. The two constants and the
     * identity hash are passed, but computeHash reads only the array, so the hash depends only on
     * field contents and agrees with equals.
     */
    override fun hashCode(): Int {
        return computeHash(
            arrayOf<Any?>(this),
            -1213901918,
            1213901918,
            System.identityHashCode(this)
        ) as Int
    }

    /**
     * The text runs decoded literal, pair, decoded literal, throwable; the third decoded literal
     * and the builder then go to g_2.j, whose return value becomes the result.
     */
    override fun toString(): String {
        val pair = documentScanValue
        val throwable = errorValue
        val builder = StringBuilder(86)
        // Color.blue(0) is 0, so this key is 59651; each key seeds the StringDecodeState that
        // decodes its literal.
        val firstKey = Color.blue(0) + 59651
        val firstOut = arrayOfNulls<Any>(1)
        decodeString("", firstKey, firstOut)
        val builder1 = builder.append((firstOut[0] as String).intern()).append(pair)
        // resolveSizeAndState(0, 0, 0) returns 0 for a zero size with an unspecified spec, so this
        // key is 43801.
        val secondKey = 43801 - View.resolveSizeAndState(0, 0, 0)
        val secondOut = arrayOfNulls<Any>(1)
        decodeString("", secondKey, secondOut)
        val builder2 = builder1.append((secondOut[0] as String).intern()).append(throwable)
        val thirdKey = 42432 - ExpandableListView.getPackedPositionChild(0L)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString("", thirdKey, thirdOut)
        val s = g_2.j(thirdOut[0] as String, builder2)
        val i3 = tickD + 7
        tickC = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    companion object {
        /**
         * The pool is read by buildDecodedString, and the low three bits of the offset feed the
         * name-length arguments in decodeString.
         */
        private var stringPool: ByteArray? = null
        private var stringPoolOffset: Int = 0
        private var tickA: Int = 0
        private var tickB: Int = 0
        private var tickC: Int = 0
        private var tickD: Int = 1
        /**
         * decodeString combines this with a fixed constant to form the mask XORed into every
         * decoded value.
         */
        private var xorKey: Long = 0L

        @JvmStatic
        fun initStringPool() {
            stringPool = byteArrayOf()
            stringPoolOffset = 169
        }

        @JvmStatic
        fun initXorKey() {
            xorKey = -1734836782904407143L
        }

        @JvmStatic
        fun computeHash(objArr: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
            val scan = objArr[0] as WrappedResponseDocumentScan
            val documentScan = scan.documentScanValue
            val hash: Int
            if (documentScan == null) {
                tickC = (tickD + 65) % 128
                hash = 0
            } else {
                hash = documentScan.hashCode()
                tickC = (tickD + 69) % 128
            }
            val i5 = hash * 31
            val error = scan.errorValue
            return i5 + (error?.hashCode() ?: 0)
        }

        // Builds a helper method name from the byte pool; bytes map to chars with a zero high byte.
        private fun buildDecodedString(i: Short, i3: Byte, i2: Short, objArr: Array<Any?>) {
            // The name length is 1 - 4*i3. Every call in this class passes i3 = 0, so innerIndex
            // reaches limit 0 right after the first character is written, and the loop exits
            // before reading stringPool.
            val sLen = 1 - (i3 * 4)
            val result = CharArray(sLen)
            var index = 3 - (i2 * 2)
            var innerIndex = -1
            var shifted = 105 - i
            val limit = 0 - (i3 * 4)
            if (stringPool == null) {
                shifted = index + -limit
            }
            while (true) {
                result[++innerIndex] = (shifted.toByte().toInt() and 0xff).toChar()
                index++
                if (innerIndex == limit) break
                shifted += -stringPool!![index]
            }
            val str = String(result)
            objArr[0] = str
        }

        // Decodes a literal through helper methods resolved reflectively and cached by id.
        private fun decodeString(s: String?, i: Int, objArr: Array<Any?>) {
            var i1 = tickA
            tickB = (i1 + 13) % 128
            val chars: CharArray?
            if (s != null) {
                i1 += 21
                tickB = i1 % 128
                if (i1 % 2 == 0) {
                    chars = s.toCharArray()
                    @Suppress("DIVISION_BY_ZERO")
                    val trap = 88 / 0
                } else {
                    chars = s.toCharArray()
                }
            } else {
                chars = null
            }
            val cs = chars
            // The state carries the key and the shared index cursor, and the same object is passed
            // in both object slots of each helper.
            val state = StringDecodeState()
            state.key = i
            val length = cs!!.size
            val values = LongArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= cs.size) break
                val c = cs[index]
                val longValue = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    val cache = LayoutInfo.methodCache
                    // The Method is cached under a fixed id, so the class load and getMethod run
                    // only once, and every later character and call reuses it.
                    var method = cache.get(-1413310844)
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            (58456 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            2310 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            57 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildDecodedString(b.toShort(), b1, b1.toShort(), nameOut)
                        method = clazz.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // invoke wraps a helper's exception in InvocationTargetException. Rethrowing
                    // the cause surfaces the helper's own exception, and the wrapper itself is
                    // thrown when there is no cause.
                    throw e.cause ?: e
                }
                // Each long is XORed with the same mask, built from xorKey and a fixed constant,
                // before being stored at the current index.
                values[index] = longValue xor (xorKey xor 0x69eac8bf1b30c788L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-1341534857)
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            (46424 - Color.blue(0)).toChar(),
                            2279 - KeyEvent.getModifierMetaStateMask().toByte(),
                            30 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        // stringPoolOffset is 169, whose low three bits give 1, so b1 is 0 and the
                        // helper name has one character.
                        val b = (stringPoolOffset and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildDecodedString(b.toShort(), b1, b1.toShort(), nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tickB = (tickA + 11) % 128
            }
            // The second pass restarts the cursor at 0. Each stored long is narrowed to Int and
            // then to Char, so only its low 16 bits survive.
            val decoded = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= cs.size) {
                    val result = String(decoded)
                    val i2 = tickB + 117
                    tickA = i2 % 128
                    if (i2 % 2 != 0) {
                        throw NullPointerException()
                    }
                    // The result goes into objArr[0] rather than being returned; every caller
                    // reads slot 0 after the call.
                    objArr[0] = result
                    return
                }
                decoded[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-1341534857)
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            ((android.os.Process.myTid() shr 22) + 46424).toChar(),
                            Color.red(0) + 2280,
                            29 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val b = (stringPoolOffset and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildDecodedString(b.toShort(), b1, b1.toShort(), nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Runs once when the class loads: it fills the pool and offset, resets the four counters
         * and sets xorKey before any instance method can use them.
         */
        init {
            initStringPool()
            tickA = 0
            tickB = 1
            tickC = 0
            tickD = 1
            initXorKey()
            tickD = (tickC + 85) % 128
        }
    }
}
