/*
 * Turns a response body holding a JSON object into a list of Document pairs, and renders that list
 * back as text. parseBody reads one array from the root object and builds a Document from two
 * string fields of each element. The array key and both field keys are produced at run time by
 * decodeKey, and toString wraps the list between a prefix and a suffix produced by decodeText.
 * Both decoders call reflective helper methods, which invokeCached resolves once per id and keeps
 * in the shared cache of LayoutInfo, and both read the companion's tables and keys, which its init
 * block sets before any decoding.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Holds the parsed documents; getDocuments returns the same list reference that was passed in.
 */
class ResponseDocuments(
        private val documents: List<Document>
) {

    fun getDocuments(): List<Document> {
        return documents
    }

    override fun toString(): String {
        val documents = this.documents
        // Capacity 45 is only a starting size; the builder grows if the prefix and list text are
        // longer.
        val builder = StringBuilder(45)
        // The device values in these arguments are shifted or offset so that they normally add
        // zero, e.g. a thread priority in -20..19 plus 20, shifted right by 6, is 0.
        val prefix = decodeText(1383245176 - Color.alpha(0),
                ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                -90 - (ViewConfiguration.getEdgeSlop() shr 16),
                -1570645939 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte())
        // The list's own toString supplies the text between prefix and suffix.
        val text = builder.append(prefix.intern()).append(documents)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val suffix = decodeText(1383245204 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                -89 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                AndroidCharacter.getMirror('0').code - 1570646028,
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte())
        return g_2.j(suffix, text)
    }

    /**
     * The companion serves as the ResponseMapper, so callers map a body through ResponseDocuments
     * itself; it also owns the decoder state shared by every instance.
     */
    companion object Companion : ResponseMapper<ResponseDocuments> {
        /**
         * XOR with this Long and narrowing to Int keeps only its low 32 bits; further narrowing to
         * Byte or Short keeps only the low 8 or 16.
         */
        private const val KEY_MASK = -0x205a47064f314643L

        // Tables and keys of the text decoder used by toString()
        private var textNameTable: ByteArray? = null
        private var textNameSeed = 0
        private var baseKey = 0
        private var indexKey = 0
        private var textKey = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        // Tables and keys of the JSON key decoder
        private var keyNameTable: ByteArray? = null
        private var keyNameSeed = 0
        private var charKey = 0

        /**
         * Tables and keys must be in place before any decoder call; keyNameSeed is set to 0 here
         * and then reassigned by initKeyNames.
         */
        init {
            initTextNames()
            initTextKeys()
            keyNameSeed = 0
            initKeyNames()
            charKey = 1270198633
        }

        /**
         * Calling this again restores the keys and byte table that decodeText reads.
         */
        @JvmStatic
        fun initTextKeys() {
            indexKey = 490988341
            byteTable = byteArrayOf()
            baseKey = -1328629276
            textKey = -313486920
        }

        @JvmStatic
        fun initTextNames() {
            textNameTable = byteArrayOf()
            textNameSeed = 218
        }

        @JvmStatic
        fun initKeyNames() {
            keyNameTable = byteArrayOf()
            keyNameSeed = 201
        }

        /**
         * Delegates to parseBody; JSONException from a malformed body propagates to the caller.
         */
        override fun map(body: ResponseBody): ResponseDocuments = parseBody(body)

        private fun parseBody(body: ResponseBody): ResponseDocuments {
            // body.string() reads and consumes the whole body, so each ResponseBody can be mapped
            // only once.
            val json = JSONObject(body.string())
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The last argument is the sign of the thread CPU time, which is 1 for any
            // non-negative value.
            val arrayKey = decodeKey("", 9 - TextUtils.indexOf("", "", 0, 0),
                    123 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), true,
                    if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            // getJSONArray throws if the key is absent or not an array, so one unexpected body
            // fails the whole mapping.
            val array: JSONArray = json.getJSONArray(arrayKey.intern())
            val size = array.length()
            // Presized to the array length; documents keep the array's order.
            val root = ArrayList<Document>(size)

            for (item in 0 until size) {
                val entry: JSONObject = array.getJSONObject(item)
                // Both field keys are decoded again for every element; reverse is false and
                // rotation is 7 plus a shifted timeout that is normally 0.
                val firstKey = decodeKey("", TextUtils.getOffsetBefore("", 0) + 11,
                        TextUtils.indexOf("", '0') + 120, false,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7)
                // getString throws if the field is absent, failing the whole mapping.
                val first: String = entry.getString(firstKey.intern())
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val secondKey = decodeKey("", Drawable.resolveOpacity(0, 0) + 11,
                        121 - (ViewConfiguration.getLongPressTimeout() shr 16), false,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 7)
                val second: String = entry.getString(secondKey.intern())
                // The first decoded field becomes the first Document argument, the second the
                // second.
                root.add(Document(first, second))
            }

            return ResponseDocuments(root)
        }

        // Looks up a cipher method through the shared cache of LayoutInfo and calls it statically,
        // rethrowing the cause of a failed call
        private fun invokeCached(id: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[id]
                // resolve runs only when the id has no cached Method, so later calls with the same
                // id skip the lookup.
                if (method == null) {
                    method = resolve()
                    cache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds up to length characters: a helper seeded with offsetSeed and textKey supplies the
         * first, and each later one adds (table entry + shift, narrowed, xor mask) to the previous
         * character's code. base locates the text in the tables and lengthSeed, with baseKey,
         * yields its length.
         */
        private fun decodeText(base: Int, shift: Short, lengthSeed: Int, offsetSeed: Int, mask: Byte): String {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            var length = invokeCached(827391089, {
                (LayoutInfo.loadClass((13124 - View.getDefaultSize(0, 0)).toChar(),
                        View.resolveSize(0, 0) + 3428,
                        (ViewConfiguration.getTouchSlop() shr 8) + 46) as Class<*>)
                        .getMethod("", Integer.TYPE, Integer.TYPE)
            }, lengthSeed, baseKey) as Int

            // -1 means the length is read from the tables
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    // Transformed values go into a new array, so byteTable itself stays unchanged.
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = invokeCached(1227501767, {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            (LayoutInfo.loadClass((ImageFormat.getBitsPerPixel(0) + 44464).toChar(),
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 283,
                                    55 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                                    .getMethod("", Integer.TYPE)
                        }, bytes[i].toInt()) as Byte
                    }
                    bytes = decoded
                }
                // With a byte table, the length is byteTable at an index a helper derives from
                // base and indexKey; otherwise it is shortTable at base plus the unmasked
                // indexKey. Either way the unmasked baseKey is added and the sum narrowed.
                length = if (bytes != null) {
                    val index = invokeCached(827391089, {
                        (LayoutInfo.loadClass((13123 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 3428,
                                46 - (Process.myPid() shr 22)) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE)
                    }, base, indexKey) as Int
                    ((byteTable!![index].toLong() xor KEY_MASK).toInt().toByte()
                            + (baseKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![base + (indexKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                            .toInt().toShort() + (baseKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less leaves the builder empty, so an empty string is returned.
            if (length > 0) {
                // The cursor starts at the text's highest slot and moves down. Example: length 3,
                // unmasked indexKey k, no table length: start base+1+k, then reads base+1+k and
                // base+k; with a table length both shift up by one.
                cursor.position = base + length - 2 + (indexKey.toLong() xor KEY_MASK).toInt() +
                        if (lengthFromTable) 1 else 0
                // The helper receives the cursor, offsetSeed, textKey and the builder;
                // cursor.current is appended to the builder it returns and becomes previous for
                // the loop.
                val started = invokeCached(760354285, {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaded = LayoutInfo.loadClass(
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4352).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 880,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 66) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    loaded.getMethod(buildTextName(first.toShort(), second, (second + 1).toByte().toInt()),
                            Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                }, cursor, offsetSeed, textKey, builder) as StringBuilder
                started.append(cursor.current)
                cursor.previous = cursor.current

                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The loop reads byteTable when it exists and shortTable otherwise.
                val fromBytes = bytes != null

                // Each character is derived from the previous one and a table entry read backwards
                cursor.count = 1
                // count starts at 1 because the first character was already produced, so length -
                // 1 table entries are read.
                while (cursor.count < length) {
                    if (!fromBytes) {
                        // position is read and then decremented. Example: previous code 100,
                        // (value + shift) narrowed to 5, mask 1: 5 xor 1 = 4, giving code 104.
                        val value = (shortTable!![cursor.position--].toLong() xor KEY_MASK).toInt().toShort()
                        cursor.current = (cursor.previous.code +
                                ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![cursor.position--].toLong() xor KEY_MASK).toInt().toByte()
                        cursor.current = (cursor.previous.code +
                                ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            return builder.toString()
        }

        /**
         * Returns a Latin-1 string of count*4 + 1 bytes: the first byte is 103 - 3*base, and each
         * next byte adds the following textNameTable entry, reading from index start + 5 upward.
         * With count 0 the table is never read.
         */
        private fun buildTextName(count: Short, start: Byte, base: Int): String {
            val last = count * 4
            var value = 103 - base * 3
            val table = textNameTable
            var tableIndex = start + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                value = last + value
            }
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![tableIndex]
                index = next
            }
        }

        /**
         * Each character is the source character plus offset, passed through a helper with
         * charKey, while a second helper steps approval. The result is then rotated left by
         * rotation when positive and reversed when asked, e.g. "abcde" with rotation 2 becomes
         * "cdeab".
         */
        private fun decodeKey(text: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
            val source = text?.toCharArray()
            val approval = Approval()
            var result = CharArray(length)
            approval.index = 0
            // approval.index is never changed in this loop body; only the step helper advances it,
            // and the loop ends when that helper moves it to length.
            while (approval.index < length) {
                val position = approval.index
                approval.current = source!![position]
                val shifted = (offset + approval.current.code).toChar()
                result[position] = shifted
                result[position] = invokeCached(-1527143316, {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val loaded = LayoutInfo.loadClass(
                            (41959 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2251,
                            28 - TextUtils.lastIndexOf("", '0')) as Class<*>
                    val first: Byte = 0
                    loaded.getMethod(buildKeyName(first.toShort(), first, first), Integer.TYPE, Integer.TYPE)
                }, shifted.code, charKey) as Char
                // Steps the decoder state to the next character
                invokeCached(1424251102, {
                    val loaded = LayoutInfo.loadClass(TextUtils.indexOf("", "", 0).toChar(),
                            485 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            29 - Color.green(0)) as Class<*>
                    val step = (keyNameSeed and 7).toByte()
                    val before = (step - 1).toByte()
                    loaded.getMethod(buildKeyName(step.toShort(), before, before), Any::class.java, Any::class.java)
                }, approval, approval)
            }

            if (rotation > 0) {
                approval.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // These copies assume rotation is at most length; a larger value makes arraycopy
                // throw.
                System.arraycopy(copy, 0, result, length - approval.rotation, approval.rotation)
                System.arraycopy(copy, approval.rotation, result, 0, length - approval.rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                // As in the first loop, the step helper must advance approval.index for this loop
                // to finish.
                while (approval.index < length) {
                    val position = approval.index
                    reversed[position] = result[length - position - 1]
                    invokeCached(1424251102, {
                        val loaded = LayoutInfo.loadClass((ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                485 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                77 - AndroidCharacter.getMirror('0').code) as Class<*>
                        val step = (keyNameSeed and 7).toByte()
                        val before = (step - 1).toByte()
                        loaded.getMethod(buildKeyName(step.toShort(), before, before), Any::class.java, Any::class.java)
                    }, approval, approval)
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Returns a Latin-1 name of 1 - 4*size bytes, so size 0 gives one byte and size -1 five.
         * The first byte is 101 - 3*seed, or length plus the starting index when keyNameTable is
         * null; each next byte adds the following table entry, from index 4 - 2*start upward.
         */
        private fun buildKeyName(seed: Short, start: Byte, size: Byte): String {
            val length = 1 - size * 4
            var tableIndex = 3 - start * 2
            val table = keyNameTable
            var value = 101 - seed * 3
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                value = length + tableIndex
            }
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                // The pre-increment makes the check stop right after the last slot is filled, so a
                // one-byte name never reads the table.
                if (++index == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![tableIndex]
            }
        }
    }

}
