/*
 * Holds the thirteen text fields of a payment-proof response and builds them from an OkHttp
 * response body by reading a JSON object under keys that are themselves produced at runtime. Four
 * companion decoders build those strings from companion tables and seeds: decodeCipher,
 * decodeIndexed, decodeTable and decodeKeyed. Each decoder hands per-character work to helper
 * methods that are found by reflection through LayoutInfo.loadClass and kept in
 * LayoutInfo.methodCache under a fixed integer key by invokeCached. parseBody uses decodeCipher
 * and decodeIndexed for the JSON keys, and toString uses decodeTable and decodeKeyed for the text
 * placed between field values. equals and hashCode compare and combine all thirteen fields by
 * value.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.KeyedCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * The properties are nullable, but parseBody fills each one from JSONObject.optString, which
 * returns a non-null fallback for a missing key, so nulls arise only from direct construction.
 */
class ResponsePaymentProofInfo(
    val rfcIssuer: String?,
    val issuerName: String?,
    val rfcReceiver: String?,
    val receiverName: String?,
    val fiscalInvoice: String?,
    val issueDate: String?,
    val certificationDate: String?,
    val rfcPac: String?,
    val totalCfdi: String?,
    val voucherEffect: String?,
    val cancellationStatus: String?,
    val validationCode: String?,
    val status: String?,
) {

    /**
     * nameBytes feeds methodName and keyNameBytes feeds companionMethodName, while charTable and
     * indexTable are the source alphabets of decodeTable and decodeIndexed. charKey, cipherKey and
     * indexSeed are mixed into decodeKeyed, decodeCipher and decodeIndexed respectively.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 59
        private val charTable = charArrayOf()
        private const val charKey = -2558359674609010842L

        private val keyNameBytes = byteArrayOf()
        private const val cipherKey = -5341306222578972964L
        private const val indexSeed = -2034609685
        /**
         * decodeIndexed tests useMask first and then useSourceChars to choose whether mask bytes,
         * an index array or source chars supply the table positions.
         */
        private val useMask = true
        private val useSourceChars = true
        private val indexTable = charArrayOf()

        /**
         * JVM-static entry point so Java callers can use it without the Companion reference; it
         * only delegates to parseBody.
         */
        @JvmStatic
        fun fromResponse(response: okhttp3.ResponseBody): ResponsePaymentProofInfo = parseBody(response)

        /**
         * OkHttp's string() reads the whole body, so the body is consumed here, and a malformed
         * JSON text makes the JSONObject constructor throw JSONException before any field is read.
         */
        fun parseBody(response: okhttp3.ResponseBody): ResponsePaymentProofInfo {
            val jsonObject = JSONObject(response.string())
            return ResponsePaymentProofInfo(
                jsonObject.optString(decodeCipher("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern()), // rfcIssuer
                jsonObject.optString(decodeIndexed(null, "", null, 126 - signOf(ExpandableListView.getPackedPositionForChild(0, 0))).intern()), // issuerName
                jsonObject.optString(decodeIndexed(null, "", null, View.combineMeasuredStates(0, 0) + 127).intern()), // rfcReceiver
                jsonObject.optString(decodeCipher("", View.combineMeasuredStates(0, 0)).intern()), // receiverName
                jsonObject.optString(decodeCipher("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern()), // fiscalInvoice
                jsonObject.optString(decodeCipher("", Process.myPid() shr 22).intern()), // issueDate
                jsonObject.optString(decodeCipher("", ViewConfiguration.getScrollDefaultDelay() shr 16).intern()), // certificationDate
                jsonObject.optString(decodeCipher("", signOf(PointF.length(0f, 0f))).intern()), // rfcPac
                jsonObject.optString(decodeCipher("", View.MeasureSpec.getSize(0)).intern()), // totalCfdi
                jsonObject.optString(decodeIndexed(null, "", null, 127 - signOf(TypedValue.complexToFloat(0))).intern()), // voucherEffect
                jsonObject.optString(decodeCipher("", Color.red(0)).intern()), // cancellationStatus
                jsonObject.optString(decodeCipher("", AndroidCharacter.getMirror('0').code - 48).intern()), // validationCode
                jsonObject.optString(decodeCipher("", Color.alpha(0)).intern()) // status
            )
        }

        /**
         * Maps any Long to -1, 0 or 1 so platform values can shift a constant by at most one, e.g.
         * signOf(-5L) is -1.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both comparisons and so maps to -1, the same as a negative value.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Same result as the deprecated String(byte[], int hibyte) with a high byte of 0.
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Resolves a static helper method once per key, then invokes it; reflection wrappers are unwrapped.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                @Suppress("UNCHECKED_CAST")
                val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                // The cache key is the boxed Int, so every call site must pair one key with one
                // lookup; callers racing on a miss may each run lookup, and the later put wins.
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // The receiver is null, so the resolved method must be static, and args must match
                // its parameter types after unboxing.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the helper's own exception instead of the
                // InvocationTargetException wrapper; a Throwable with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Produces count * 2 + 1 chars: the first has code 122 - seed, and each later one adds the
         * next nameBytes entry, read from index 4 - start * 3. With count 0 it returns a single
         * char after writing one byte, without reading the table.
         */
        private fun methodName(seed: Int, start: Int, count: Int): String {
            val last = count * 2
            val table = nameBytes
            var tableIndex = 4 - start * 3
            var value = 122 - seed
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    return latin1(bytes)
                }
                val step = table[tableIndex]
                i++
                value += step
                tableIndex++
            }
        }

        /**
         * layout must hold at least four entries, read as start, length, shift and rotation. Every
         * charTable char first goes through a reflected Int-to-Char helper. The slice [start,
         * start + length) of the result then passes, in this order, through an optional mask pass,
         * a left rotation, an optional reversal and a shift subtraction; reordering these steps
         * changes the output.
         */
        private fun decodeTable(layout: IntArray, reverse: Boolean, mask: String?): String {
            val maskBytes = mask?.toByteArray(charset(""))
            val cursor = PreviewView()
            val start = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            val table = CharArray(charTable.size)
            for (i in charTable.indices) {
                table[i] = invokeCached(-1648292243, {
                    (LayoutInfo.loadClass(
                        (TextUtils.indexOf("", "", 0) + 3931).toChar(),
                        153 - signOf(ViewConfiguration.getZoomControlsTimeout()),
                        56 - (Process.myTid() shr 22)
                    ) as Class<*>).getMethod("", Int::class.java)
                }, charTable[i].code) as Char
            }
            // Only the slice is kept; start + length must not exceed charTable.size or
            // System.arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            // A null mask skips the pass entirely; otherwise the mask must have at least length
            // bytes, and a byte equal to 1 selects the first helper while any other value selects
            // the second.
            if (maskBytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val i = cursor.index
                    if (maskBytes[i].toInt() == 1) {
                        decoded[i] = invokeCached(802804090, {
                            (LayoutInfo.loadClass(
                                (51217 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                2926 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                30 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod(methodName(0, 0, 0), Int::class.java, Int::class.java)
                        }, chars[i].code, previous.code) as Char
                    } else {
                        decoded[i] = invokeCached(1644169121, {
                            (LayoutInfo.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                signOf(Process.getElapsedCpuTime()) + 207,
                                KeyEvent.keyCodeFromString("") + 38
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        }, chars[i].code, previous.code) as Char
                    }
                    previous = decoded[cursor.index]
                    // The loop never increments cursor.index itself; the reflected helper receives
                    // the cursor and must advance it for the loop to end.
                    invokeCached(1436091114, {
                        (LayoutInfo.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 43923).toChar(),
                            2822 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            Color.red(0) + 30
                        ) as Class<*>).getMethod(
                            methodName((nameSeed and 0xf7).toByte().toInt(), 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                    }, cursor, cursor)
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end, e.g. "abcde" with rotation 2 gives split
            // 3 and becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Kotlin's Char minus Int wraps modulo 65536, so a char below the shift wraps to a
            // high code rather than failing.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - layout[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        /**
         * Advances the cursor through a reflected helper; both loops in decodeKeyed rely on this
         * call to move state.index.
         */
        private fun stepKeyed(state: KeyedCursor) {
            invokeCached(-1341534857, {
                (LayoutInfo.loadClass(
                    (46424 - TextUtils.indexOf("", "")).toChar(),
                    signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 2281,
                    AndroidCharacter.getMirror('0').code - 18
                ) as Class<*>).getMethod(
                    methodName((nameSeed and 0x56).toByte().toInt(), 0, 0),
                    Any::class.java,
                    Any::class.java
                )
            }, state, state)
        }

        /**
         * Runs two passes of equal length over one KeyedCursor seeded with key. The first pass
         * turns each char code, with the cursor, into a Long through a reflected helper and
         * XOR-masks it. The second pass narrows each Long to a char. Both passes reset state.index
         * to 0 and depend on stepKeyed to advance it.
         */
        private fun decodeKeyed(source: String, key: Int): String {
            val chars = source.toCharArray()
            val state = KeyedCursor()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i = state.index
                val value = invokeCached(-1413310844, {
                    (LayoutInfo.loadClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58456).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 2310,
                        Color.argb(0, 0, 0, 0) + 57
                    ) as Class<*>).getMethod(
                        methodName((nameSeed and 0x55).toByte().toInt(), 0, 0),
                        Int::class.java,
                        Any::class.java,
                        Any::class.java
                    )
                }, chars[i].code, state, state) as Long
                // The mask is charKey XORed with a fixed literal, so the same value is applied to
                // every position.
                values[i] = value xor (charKey xor 0x69eac8bf1b30c788L)
                stepKeyed(state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i = state.index
                // toInt().toChar() keeps only the low 16 bits, e.g. 0x12345L becomes char 0x2345.
                result[i] = values[i].toInt().toChar()
                stepKeyed(state)
            }
            return String(result)
        }

        /**
         * Mirrors methodName but starts at seed + 112, subtracts the table steps and starts
         * reading at 4 - start * 4. With count 0 the size is 1, so the result is one char of code
         * seed + 112 and keyNameBytes is never read; call sites pass seeds 0 to 3 to obtain
         * distinct names.
         */
        private fun companionMethodName(start: Int, seed: Int, count: Int): String {
            val table = keyNameBytes
            var value = seed + 112
            val size = count * 2 + 1
            var tableIndex = 4 - start * 4
            val bytes = ByteArray(size)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                i++
                if (i == size) {
                    return latin1(bytes)
                }
                val step = table[tableIndex]
                tableIndex++
                value -= step
            }
        }

        /**
         * CharCipherState.prepare returns an array whose first four chars act as a header, and
         * only the chars after it are decoded and returned. Each body char is XORed with header
         * char i % 4, e.g. i = 6 uses decoded[2]. The header is never overwritten, because writes
         * start at index 4.
         */
        private fun decodeCipher(source: String, key: Int): String {
            val chars = source.toCharArray()
            val state = CharCipherState()
            val decoded = CharCipherState.prepare(cipherKey xor 0x302514204edeeaaaL, chars, key)
            state.index = 4
            while (state.index < decoded.size) {
                val i = state.index
                // position is set before the helper runs so that state matches the current body
                // offset, which is also passed as the second Long.
                state.position = i - 4
                val mixed = (decoded[i].code xor decoded[i % 4].code).toLong()
                val position = (i - 4).toLong()
                decoded[i] = invokeCached(691594898, {
                    val size = keyNameBytes.size.toByte()
                    (LayoutInfo.loadClass(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53942).toChar(),
                        signOf(AudioTrack.getMinVolume()) + 751,
                        65 - signOf(TypedValue.complexToFraction(0, 0f, 0f))
                    ) as Class<*>).getMethod(
                        companionMethodName(0, size.toInt(), (size - 4).toByte().toInt()),
                        Long::class.java,
                        Long::class.java,
                        Long::class.java
                    )
                }, mixed, position, cipherKey) as Char
                // No index++ appears in this loop; this reflected call receives state and is
                // relied on to advance state.index.
                invokeCached(-252687825, {
                    (LayoutInfo.loadClass(
                        (Process.getGidForName("") + 1).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 3208,
                        TextUtils.indexOf("", "") + 31
                    ) as Class<*>).getMethod(companionMethodName(0, 3, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Advances the IndexCursor through a reflected helper; the mask and source-char branches
         * of decodeIndexed depend on it to move cursor.index.
         */
        private fun stepIndexed(cursor: IndexCursor) {
            invokeCached(-363288981, {
                (LayoutInfo.loadClass(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 543,
                    30 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>).getMethod(companionMethodName(0, 0, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        /**
         * Converts every indexTable char through a reflected helper and obtains a key from
         * indexSeed by another helper. It then reads positions back to front, so result[0] comes
         * from the last input element, and subtracts the key from each table char. The mask branch
         * adds offset to each position, while the index-array and source-char branches subtract
         * it.
         */
        private fun decodeIndexed(indices: IntArray?, mask: String?, source: String?, offset: Int): String {
            val chars = source?.toCharArray()
            val maskBytes = mask?.toByteArray(charset(""))
            val cursor = IndexCursor()
            val table = CharArray(indexTable.size)
            for (i in indexTable.indices) {
                table[i] = invokeCached(202437794, {
                    (LayoutInfo.loadClass(
                        (54877 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        signOf(PointF.length(0f, 0f)) + 2550,
                        41 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>).getMethod(companionMethodName(0, 1, 0), Int::class.java)
                }, indexTable[i].code) as Char
            }
            val key = invokeCached(-1714181063, {
                (LayoutInfo.loadClass(
                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                    3105 - TextUtils.getOffsetBefore("", 0),
                    43 - signOf(Process.getElapsedCpuTime())
                ) as Class<*>).getMethod(companionMethodName(0, 2, 0), Int::class.java)
            }, indexSeed) as Int
            if (useMask) {
                // maskBytes is asserted non-null, so a null mask throws NullPointerException in
                // this branch.
                cursor.length = maskBytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val i = cursor.index
                    // Mask bytes are signed, so offset compensates, e.g. a byte of -1 with offset
                    // 127 selects table[126].
                    result[i] = (table[maskBytes[cursor.length - 1 - i] + offset].code - key).toChar()
                    stepIndexed(cursor)
                }
                return String(result)
            }
            if (!useSourceChars) {
                cursor.length = indices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val i = cursor.index
                    // This branch advances the cursor directly instead of through stepIndexed.
                    result[i] = (table[indices[cursor.length - 1 - i] - offset].code - key).toChar()
                    cursor.index = i + 1
                }
                return String(result)
            }
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val i = cursor.index
                result[i] = (table[chars[cursor.length - 1 - i].code - offset].code - key).toChar()
                stepIndexed(cursor)
            }
            return String(result)
        }
    }

    /**
     * Checks the properties in declaration order and returns false at the first mismatch; two
     * instances are equal only when all thirteen compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponsePaymentProofInfo) return false
        if (rfcIssuer != other.rfcIssuer) return false
        if (issuerName != other.issuerName) return false
        if (rfcReceiver != other.rfcReceiver) return false
        if (receiverName != other.receiverName) return false
        if (fiscalInvoice != other.fiscalInvoice) return false
        if (issueDate != other.issueDate) return false
        if (certificationDate != other.certificationDate) return false
        if (rfcPac != other.rfcPac) return false
        if (totalCfdi != other.totalCfdi) return false
        if (voucherEffect != other.voucherEffect) return false
        if (cancellationStatus != other.cancellationStatus) return false
        if (validationCode != other.validationCode) return false
        if (status != other.status) return false
        return true
    }

    /**
     * Combines the same thirteen properties that equals compares, so equal instances share a hash.
     * A null contributes 0, and Int overflow wraps, e.g. hashes 97 then null give 31 * 97 + 0 =
     * 3007 after two steps.
     */
    override fun hashCode(): Int {
        var result = rfcIssuer?.hashCode() ?: 0
        result = 31 * result + (issuerName?.hashCode() ?: 0)
        result = 31 * result + (rfcReceiver?.hashCode() ?: 0)
        result = 31 * result + (receiverName?.hashCode() ?: 0)
        result = 31 * result + (fiscalInvoice?.hashCode() ?: 0)
        result = 31 * result + (issueDate?.hashCode() ?: 0)
        result = 31 * result + (certificationDate?.hashCode() ?: 0)
        result = 31 * result + (rfcPac?.hashCode() ?: 0)
        result = 31 * result + (totalCfdi?.hashCode() ?: 0)
        result = 31 * result + (voucherEffect?.hashCode() ?: 0)
        result = 31 * result + (cancellationStatus?.hashCode() ?: 0)
        result = 31 * result + (validationCode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder starts with capacity 418 to hold the labels and values. Append order fixes the
     * field order of the output. Most label and value pairs go to g_2.q together with the builder,
     * while receiverName, issueDate, rfcPac, totalCfdi and status are appended directly after an
     * interned label.
     */
    override fun toString(): String {
        val builder = StringBuilder(418)
        g_2.q(decodeTable(intArrayOf(), true, ""), builder, rfcIssuer)
        g_2.q(decodeTable(intArrayOf(), true, ""), builder, issuerName)
        g_2.q(decodeTable(intArrayOf(), false, ""), builder, rfcReceiver)
        builder.append(decodeTable(intArrayOf(), true, "").intern())
        builder.append(receiverName)
        g_2.q(decodeKeyed("", KeyEvent.normalizeMetaState(0) + 31267), builder, fiscalInvoice)
        builder.append(decodeTable(intArrayOf(), false, "").intern())
        builder.append(issueDate)
        g_2.q(decodeKeyed("", 10193 - KeyEvent.getDeadChar(0, 0)), builder, certificationDate)
        builder.append(decodeTable(intArrayOf(), true, "").intern())
        builder.append(rfcPac)
        builder.append(decodeKeyed("", 26880 - signOf(ViewConfiguration.getZoomControlsTimeout())).intern())
        builder.append(totalCfdi)
        g_2.q(decodeKeyed("", signOf(AudioTrack.getMinVolume()) + 26557), builder, voucherEffect)
        g_2.q(decodeTable(intArrayOf(), true, null), builder, cancellationStatus)
        g_2.q(decodeTable(intArrayOf(), false, ""), builder, validationCode)
        val full = builder.append(decodeTable(intArrayOf(), false, "").intern()).append(status)
        // The assembled builder and a decodeKeyed string go to g_2.j, and its result is cast to
        // String, so a non-String result throws ClassCastException.
        return g_2.j(decodeKeyed("", View.MeasureSpec.getSize(0) + 45259), full) as String
    }
}
