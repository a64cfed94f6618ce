/*
 * Holds a reference string and a URL string as a value type whose equality and hash use both
 * fields. Reads of the URL go through a static dispatch entry that returns the field via a helper.
 * toString builds its text from three pieces that a reflective decoder produces at runtime. The
 * companion keeps counters that the accessors, equals, hashCode, toString and the decoder update
 * as they run, plus a byte table that initKeys fills at class load. The decoder relies on
 * LayoutInfo.methodCache to keep the reflected methods after their first lookup, and on
 * decodeMethodName to supply the method names used in that lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Both constructor arguments are stored as given in private fields, with no validation.
 */
class Document(documentRef: String, documentUrl: String) {

    private val documentRef: String
    private val documentUrl: String

    init {
        this.documentRef = documentRef
        this.documentUrl = documentUrl
    }

    fun getDocumentUrl(): String {
        // The selector, its negation and the identity hash are passed along, but dispatch ignores
        // them and always forwards to readDocumentUrl, which reads this instance's URL field.
        return dispatch(arrayOf(this), 1944259330, -1944259330, System.identityHashCode(this)) as String
    }

    fun getDocumentRef(): String {
        // Each step reduces modulo 128, so phase1 and mode1 stay within 0 to 127.
        val counter = phase1 + 123
        var next = counter % 128
        mode1 = next
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val documentRef = this.documentRef
        next += 5
        phase1 = next % 128
        if (next % 2 != 0) {
            val quotient = 39 / 0
        }
        return documentRef
    }

    /**
     * Identity is checked first. Any non-Document, including null, gives false. Otherwise both
     * strings must match by value, so two instances built from equal arguments are equal. The
     * counter writes do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        var counter = (phase1 + 115) % 128
        mode1 = counter
        if (this === other) return true
        if (other !is Document) {
            counter += 125
            phase1 = counter % 128
            return false
        }
        if (documentRef == other.documentRef) {
            if (documentUrl == other.documentUrl) return true
            mode1 = (phase1 + 101) % 128
        }
        return false
    }

    override fun hashCode(): Int {
        phase1 = (mode1 + 97) % 128
        // Combines the two string hashes with multiplier 31, which keeps it consistent with equals
        // because both use the same fields. For example, hashes of 1 and 2 give 31*1+2 = 33.
        val result = 31 * documentRef.hashCode() + documentUrl.hashCode()
        mode1 = (phase1 + 121) % 128
        return result
    }

    override fun toString(): String {
        val documentRef = this.documentRef
        val documentUrl = this.documentUrl
        // 68 is only the initial capacity; the builder grows if the reference and URL are longer.
        val builder = StringBuilder(68)
        val prefixKey = 26833 - KeyEvent.normalizeMetaState(0)
        // Each decoded piece arrives in a one-element array and is interned before being appended.
        // The order is prefix, reference, separator, URL.
        val prefix = arrayOfNulls<Any>(1)
        decodeString("",
                prefixKey, prefix)
        val withRef = builder.append((prefix[0] as String).intern()).append(documentRef)
        val separatorKey = 17137 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val separator = arrayOfNulls<Any>(1)
        decodeString("", separatorKey, separator)
        val withUrl = withRef.append((separator[0] as String).intern()).append(documentUrl)
        val suffixKey = 65053 - View.MeasureSpec.getSize(0)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", suffixKey, suffix)
        // g_2.j receives the decoded suffix and the builder, and toString returns its result
        // rather than the builder's own text.
        val text = g_2.j(suffix[0] as String, withUrl)
        val counter = phase1 + 91
        mode1 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        private var keySeed: Int = 168
        /**
         * Read by decodeMethodName; initKeys replaces it with an empty array when the companion is
         * initialised.
         */
        private var keyBytes: ByteArray? = null
        // obfuscation counters
        private var phase0: Int = 0
        private var mode0: Int = 1
        private var phase1: Int = 0
        private var mode1: Int = 1
        /**
         * XORed with a fixed constant in decodeString to form the mask applied to every decoded
         * value.
         */
        private var rtState: Long = 1387775169019948594

        init {
            // Runs before any companion member is used, so keyBytes is non-null by the time
            // decodeMethodName reads it.
            initKeys()
        }

        private fun readDocumentUrl(args: Array<Any?>): Any? {
            // args must hold a Document at index 0; any other element makes this cast throw
            // ClassCastException.
            val document = args[0] as Document
            val counter = (mode1 + 105) % 128
            phase1 = counter
            val documentUrl = document.documentUrl
            val next = counter + 77
            mode1 = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return documentUrl
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, selectorComplement: Int, identityHash: Int): Any? {
            return readDocumentUrl(args)
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 168
        }

        // Decodes an encoded string through transforms resolved by reflection and cached in LayoutInfo.
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            // Works in two passes. The first pass turns each char into a masked long through the
            // cached transform. The second narrows each long back to a char. Both passes loop on
            // state.index, which only the reflected advance method moves, so the loops end only if
            // that method moves it forward.
            mode0 = (phase0 + 43) % 128
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    mode0 = (phase0 + 39) % 128
                    val position = state.index
                    val methodCache = LayoutInfo.methodCache
                    // The transform is resolved once and stored under a fixed key in
                    // LayoutInfo.methodCache, so later characters and later calls reuse the same
                    // Method.
                    var transform = methodCache[-1413310844]
                    if (transform == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = LayoutInfo.resolveClass(
                            (58456 - TextUtils.indexOf("", "", 0)).toChar(),
                            TextUtils.indexOf("", "") + 2310,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 56
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, minusOne, (minusOne + 1).toByte().toShort(), name)
                        transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        methodCache[-1413310844] = transform
                    }
                    // Invoking with a null receiver requires the resolved method to be static. The
                    // char's code point and the shared state are its inputs.
                    val value = (transform as Method).invoke(null, chars[position].code, state, state) as Long
                    // The mask is the same for every character within one call.
                    decoded[position] = value xor (rtState xor 0x69eac8bf1b30c788L)
                    var advance = methodCache[-1341534857]
                    if (advance == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = (46423 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        val second = Gravity.getAbsoluteGravity(0, 0) + 2280
                        val packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = LayoutInfo.resolveClass(
                            first,
                            second,
                            29 - (if (packedPositionAgain < 0L) -1 else if (packedPositionAgain == 0L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, minusOne, (-minusOne).toByte().toShort(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits
                    // of each decoded long reach the output.
                    result[position] = decoded[position].toInt().toChar()
                    val methodCache = LayoutInfo.methodCache
                    // The first pass normally has already cached this method under the same key,
                    // so the fallback lookup below runs only if the cache lost it.
                    var advance = methodCache[-1341534857]
                    if (advance == null) {
                        val owner = LayoutInfo.resolveClass(
                            (46424 - Color.green(0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 2281,
                            29 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, minusOne, (-minusOne).toByte().toShort(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflection wraps failures of the invoked method in InvocationTargetException, so
                // the cause is rethrown to surface the underlying exception. Throwables without a
                // cause are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * The result has 1 - 2*offset bytes. The first byte is 105 - seed, and each later byte
         * subtracts the next keyBytes entry, starting from index start + 5. The bytes are read as
         * ISO-8859-1, so each becomes one char.
         */
        private fun decodeMethodName(offset: Byte, start: Byte, seed: Short, out: Array<Any?>) {
            var index = start + 4
            val doubled = offset * 2
            var value = 105 - seed
            val table = keyBytes
            // offset must be zero or negative for the array length to be positive. With offset 0
            // the length is 1 and last is 0.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (table == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table!![index] + value
            }
        }
    }
}
