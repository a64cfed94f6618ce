/*
 * Wraps the superclass logging tree so that stack-element tags and long messages are rewritten
 * before they go on. createStackElementTag joins the superclass tag with a decoded prefix through
 * g_2.k, using a second decoded string when that gives null. log sends every message through
 * truncate, which swaps long bodies for a shortened form. Strings come from decodeString, which
 * runs each character through reflected methods cached in LayoutInfo.methodCache and named by
 * decodeName. The companion counters cipherOffset and expiryCheck are shared, and each method
 * rewrites them on entry and exit.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.appsflyer.internal.g_2
import java.lang.reflect.Method
import kotlin.math.sign

class IncodeDebugTree : j00.b_2() {

    public override fun createStackElementTag(element: StackTraceElement): String {
        // The entry step feeds cipherOffset into expiryCheck, e.g. from the initial cipherOffset
        // of 1, entry is 118, expiryCheck becomes 118 and the even value takes the normal path
        // below.
        val entry = cipherOffset + 117
        expiryCheck = entry % 128

        if (entry % 2 != 0) {
            super.createStackElementTag(element)
            throw NullPointerException()
        }

        val baseTag = super.createStackElementTag(element)
        val builder = StringBuilder(19)
        val prefix = arrayOfNulls<Any>(1)
        // Shifting the fading edge length right by 16 gives 0 for any value under 65536, so the
        // key here is 62497.
        decodeString("", 62497 - (ViewConfiguration.getFadingEdgeLength() shr 16), prefix)
        // A null result from g_2.k sends control to the fallback string below instead of returning
        // null.
        var tag: String? = g_2.k(prefix[0] as String, builder, baseTag)
        if (tag == null) {
            val fallback = arrayOfNulls<Any>(1)
            decodeString("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62497, fallback)
            // Interning lets repeated fallbacks share one String instance.
            tag = (fallback[0] as String).intern()
            expiryCheck = (cipherOffset + 97) % 128
        }

        // The exit step carries expiryCheck back into cipherOffset, so the next call starts from a
        // new value.
        val exit = expiryCheck + 11
        cipherOffset = exit % 128
        if (exit % 2 == 0) throw NullPointerException()
        return tag
    }

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The tag and throwable are forwarded as given; only the message passes through truncate.
        cipherOffset = (expiryCheck + 39) % 128

        if ((expiryCheck + 39) % 2 == 0) {
            super.log(priority, tag, message.truncate(), t)
            throw NullPointerException()
        } else {
            super.log(priority, tag, message.truncate(), t)
        }
    }

    // Very long messages are cut down to their first 1000 characters.
    private fun String.truncate(): String {
        // From the initial cipherOffset of 1, entry is 26, which is even and selects the
        // 3000-character limit.
        val entry = cipherOffset + 25
        expiryCheck = entry % 128

        // The limit depends on the parity of entry: odd needs more than 27197 characters, even
        // more than 3000; anything at or under the limit is returned unchanged.
        if (if (entry % 2 != 0) this.length > 27197 else this.length > 3000) {
            val head = this.substring(0, 1000)
            val builder = StringBuilder(38)
            val prefix = arrayOfNulls<Any>(1)
            decodeString("", 13049 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), prefix)
            // g_2.q takes a decoded string, the shared builder and the 1000-character head; g_2.j
            // then takes a second decoded string with the same builder and returns the text that
            // replaces the message.
            g_2.q(prefix[0] as String, builder, head)
            val suffix = arrayOfNulls<Any>(1)
            // TextUtils.indexOf finds nothing in an empty range and returns -1, so the key is
            // 52301.
            decodeString("", 52300 - TextUtils.indexOf("", '0', 0, 0), suffix)
            val truncated = g_2.j(suffix[0] as String, builder)

            val exit = expiryCheck + 91
            cipherOffset = exit % 128
            if (exit % 2 == 0) {
                26 / 0
            }
            return truncated
        }
        return this
    }

    companion object {
        /**
         * Set to an empty array by initByteTable, so it is non-null whenever decodeName reads it.
         */
        private var byteTable: ByteArray? = null
        private var tableSeed = 0
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * expiryCheck and cipherOffset are rewritten on each tag, log and truncate call, always
         * kept in 0..127 by the modulo.
         */
        private var expiryCheck = 0
        private var cipherOffset = 1
        /**
         * Combined by XOR with a fixed constant in decodeString to mask each mixed character
         * value.
         */
        private var stringKey = -1196577383324384031L

        /**
         * Runs on first use of the companion, so byteTable and tableSeed are set before any
         * decodeName call.
         */
        init {
            initByteTable()
        }

        @JvmStatic
        fun initByteTable() {
            byteTable = byteArrayOf()
            tableSeed = 132
        }

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in result[0].
        private fun decodeString(encoded: String?, key: Int, result: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                val next = decodeCounter + 3
                decodeParity = next % 128
                chars = encoded.toCharArray()
                if (next % 2 == 0) {
                    14 / 0
                }
            } else {
                chars = null
            }

            val state = DecodeState()
            state.key = key
            // encoded must be non-null: a null leaves chars null and this assertion throws.
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            decodeParity = (decodeCounter + 59) % 128

            try {
                while (state.index < chars.size) {
                    val index = state.index
                    // The reflected method is looked up once and kept in LayoutInfo.methodCache
                    // under a fixed key, so later characters and calls skip the lookup.
                    var mixMethod = LayoutInfo.methodCache[-1413310844]
                    if (mixMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58456).toChar(),
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 2309,
                            Process.getGidForName("") + 58
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        mixMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[-1413310844] = mixMethod
                    }
                    // A null receiver means the resolved method is static; it takes the character
                    // code and the shared state.
                    val mixed = (mixMethod as Method).invoke(null, chars[index].code, state, state) as Long
                    values[index] = mixed xor (stringKey xor 0x69eac8bf1b30c788L)
                    // The loop ends only because advanceIndex moves state.index forward.
                    advanceIndex(state)
                }

                val output = CharArray(length)
                // The index is reset so the second pass walks the same positions from the start.
                state.index = 0
                while (state.index < chars.size) {
                    val next = decodeParity + 81
                    decodeCounter = next % 128
                    val index = state.index
                    // Only the low 16 bits of each value survive the Int then Char conversion.
                    output[index] = values[index].toInt().toChar()
                    advanceIndex(state)
                    if (next % 2 != 0) {
                        29 / 0
                    }
                }
                result[0] = String(output)
            } catch (e: Throwable) {
                // Method.invoke wraps failures, so the cause is rethrown when present to surface
                // the underlying exception.
                throw e.cause ?: e
            }
        }

        // Moves the decoding state on to the next character.
        private fun advanceIndex(state: DecodeState) {
            // Uses the same caching as decodeString, under its own key, for a static method taking
            // two Object arguments.
            var stepMethod = LayoutInfo.methodCache[-1341534857]
            if (stepMethod == null) {
                val owner = LayoutInfo.resolveClass(
                    (TextUtils.indexOf("", "", 0) + 46424).toChar(),
                    2280 - Color.argb(0, 0, 0, 0),
                    78 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.methodCache[-1341534857] = stepMethod
            }
            (stepMethod as Method).invoke(null, state, state)
        }

        // Builds a short method name from the byte table; the result is stored in result[0].
        private fun decodeName(count: Int, offset: Int, base: Int, result: Array<Any?>) {
            var value = base + 104
            val table = byteTable
            // With count 0, as in both callers, length is 1, so a single byte equal to base + 104
            // is written and the loop returns before byteTable is read.
            val length = count * 4 + 1
            var position = offset * 3 + 4
            val bytes = ByteArray(length)
            var written = 0
            if (table == null) {
                value += position++
            }
            while (true) {
                bytes[written] = value.toByte()
                if (++written == length) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name keeps
                    // the values built above.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                position++
            }
        }
    }
}
