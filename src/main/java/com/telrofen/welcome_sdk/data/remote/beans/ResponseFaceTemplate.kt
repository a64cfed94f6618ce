/*
 * Holds a template string and its id, both read from the JSON text of an HTTP response body.
 * fromResponseBody hands the body to the nested Decoder object. Decoder.parse reads the text once,
 * builds the two JSON key names with its block-decoding routine and reads each one with optString.
 * Accessors, equals, hashCode and toString work on the two fields, and many of them also step the
 * shared counters modulo 128. Reflected helpers are looked up in LayoutInfo.methodCache under
 * fixed integer keys and stored there after the first lookup, so later calls reuse the resolved
 * Method.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException

/**
 * Both fields are private vals, so an instance never changes after construction; equals and
 * hashCode are defined over exactly these two strings.
 */
class ResponseFaceTemplate(
    private val template: String,
    private val templateId: String
) {
    /**
     * State here is static and shared by every instance and thread, so concurrent calls interleave
     * their counter updates.
     */
    companion object {

        /**
         * Byte table read by decodeString from index lengthValue + 5 onward; when it is null,
         * decodeString folds its start index into the first output byte instead.
         */
        private var decodeTable: ByteArray? = null

        private var decodeOffset = 0

        /**
         * Source alphabet for decode: params[0] and params[1] select the slice copied out of it.
         */
        private var cipherChars: CharArray? = null

        /**
         * Counters stepped by decode; each update is a non-negative sum taken modulo 128, so both
         * stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1

        /**
         * Counters stepped by the accessors, equals, hashCode, toString and templateFrom; like
         * stateA and stateB they stay in 0..127.
         */
        private var seqA = 0

        private var seqB = 1

        /**
         * The table and alphabet are set before seqA is seeded, so seqA starts at (1 + 11) % 128 =
         * 12.
         */
        init {
            initDecodeTable()
            initCipherChars()
            seqA = (seqB + 11) % 128
        }

        /**
         * Throws IOException if the body cannot be read and JSONException if its text is not a
         * JSON object. On the first call seqB is still 1, so seqA becomes (1 + 123) % 128 = 124.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(responseBody: ResponseBody): ResponseFaceTemplate {
            seqA = ((seqB + 123) % 128)
            // parse reads the body with string(), which consumes it, so the same ResponseBody
            // cannot be parsed a second time.
            val template = Decoder.parse(responseBody)
            seqB = ((seqA + 9) % 128)
            return template
        }

        /**
         * Called from the companion init before any decode; it also sets decodeOffset.
         */
        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeOffset = 14
        }

        @JvmStatic
        fun initCipherChars() {
            cipherChars = charArrayOf()
        }

        /**
         * The three Int arguments are not used; args[0] must be a ResponseFaceTemplate, otherwise
         * the cast in templateFrom throws ClassCastException.
         */
        @JvmStatic
        fun readTemplate(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            return templateFrom(args)
        }

        /** The keyed reader's other field: the template's id (args[0] is the response). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            // The three Int arguments are ignored here as well; the counter updates of
            // getTemplateId apply as usual.
            return (args[0] as ResponseFaceTemplate).getTemplateId()
        }

        // Builds a reflected method name from the decode table.
        @kotlin.jvm.JvmStatic
        private fun decodeString(initialValue: Int, offsetValue: Short, lengthValue: Short, createdString: Array<Any?>) {
            // The callers pass 0 or 1 for initialValue, which gives start values of 122 and 71.
            var resultArrayIndex = 122 - initialValue * 51
            // The index is incremented before each read, so with lengthValue -1 the first table
            // index read is 4.
            var startPositionIndex = lengthValue + 4
            // The output holds offsetValue * 3 + 1 bytes; both callers pass 0, so one byte is
            // written and the loop breaks before any table read.
            val totalElements = offsetValue * 3
            val dataArray = decodeTable
            val stringArrayBytes = ByteArray(totalElements + 1)
            var currentIndex = 0
            if (dataArray == null) {
                resultArrayIndex = startPositionIndex.plus(resultArrayIndex.unaryMinus())
            }
            while (true) {
                stringArrayBytes[currentIndex] = resultArrayIndex.toByte()
                if (currentIndex == totalElements) {
                    break
                }
                startPositionIndex++
                val element = dataArray!![startPositionIndex]
                currentIndex++
                resultArrayIndex = element.unaryMinus().plus(resultArrayIndex)
            }
            // ISO_8859_1 maps every byte to exactly one char, so the name has as many chars as the
            // array has bytes.
            var stringFromBytes = String(stringArrayBytes, Charsets.ISO_8859_1)
            createdString[0] = stringFromBytes
        }

        /**
         * Returns the template field of args[0]. It leaves seqB at (seqA + 51) % 128, for example
         * 63 when seqA is 12.
         */
        private fun templateFrom(args: Array<Any?>): Any {
            val responseFaceTemplate = args[0] as ResponseFaceTemplate
            val counter = seqA
            val step = counter + 51
            seqB = step % 128
            val parity = step % 2
            val template = responseFaceTemplate.template
            if (parity == 0) {
                throw NullPointerException()
            }
            seqB = (counter + 51) % 128
            return template
        }

        // Decodes an obfuscated string from the cipher alphabet; the result is stored in ret[0].
        private fun decode(
            params: IntArray,
            reverse: Boolean,
            mask: String?,
            ret: Array<Any?>
        ) {
            val maskBytes = mask?.toByteArray(charset(""))
            val sectionCount = PreviewView()
            // params layout: [0] start in the alphabet, [1] output length, [2] amount subtracted
            // from each char when positive, [3] left-rotation count when positive.
            val startIndex = params[0]
            val messageParts = params[1]
            val firstId = params[2]
            val secondId = params[3]
            var alphabet = cipherChars

            // First pass: every alphabet char is mapped through a one-argument reflected method
            // into a new array; cipherChars itself is left unchanged.
            if (alphabet != null) {
                val size = alphabet.size
                val cryptedBytes = CharArray(size)
                var index = 0
                while (index < size) {
                    // The branch taken depends on the parity of stateB + 103; both branches
                    // resolve the same cache key.
                    val step = stateB + 103
                    stateA = step % 128
                    if (step % 2 != 0) {
                        val source = alphabet[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(source.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(-1648292243)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val classKey = (3932 - elapsedCpuTime.compareTo(0L)).toChar()
                                val classOffset = 152 - Gravity.getAbsoluteGravity(0, 0)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (LayoutInfo.resolveClass(classKey, classOffset,
                                    57 - currentThreadTimeMillis.compareTo(-1L)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                cache.put(-1648292243, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException; rethrowing the cause lets the caller see
                            // the original exception.
                            throw e.cause ?: e
                        }
                        cryptedBytes[index] = mapped
                        index %= 0
                    } else {
                        val source = alphabet[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(source.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(-1648292243)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (LayoutInfo.resolveClass(
                                    (elapsedRealtime.compareTo(0L) + 3930).toChar(),
                                    153 - currentThreadTimeMillis.compareTo(-1L),
                                    56 - TextUtils.getTrimmedLength("")) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                cache.put(-1648292243, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cryptedBytes[index] = mapped
                        index++
                    }
                }
                alphabet = cryptedBytes
            }

            var curId = CharArray(messageParts)
            // Copies messageParts chars starting at startIndex; a range past the alphabet's end
            // makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(alphabet, startIndex, curId, 0, messageParts)

            // Mask pass: each char is transformed together with the previous output char, so every
            // result depends on the chars before it. A mask byte of 1 selects one helper (key
            // 802804090) and any other byte selects another (key 1644169121).
            if (maskBytes != null) {
                val paramOffset = CharArray(messageParts)
                sectionCount.index = 0
                // The chain starts from the zero char, so the first output char is combined with
                // code 0.
                var previous = '\u0000'
                while (true) {
                    val paramSize = sectionCount.index
                    // sectionCount.index is the cursor; once it reaches messageParts the
                    // transformed array replaces curId.
                    if (paramSize >= messageParts) {
                        curId = paramOffset
                        break
                    }
                    var moreParams = (stateB + 83) % 128
                    stateA = moreParams
                    // maskBytes is indexed by the same cursor, so the mask must be at least
                    // messageParts bytes long.
                    if (maskBytes[paramSize] == 1.toByte()) {
                        moreParams = moreParams + 1
                        stateB = moreParams % 128
                        val source = curId[paramSize]
                        paramOffset[paramSize] = try {
                            val args = arrayOf<Any?>(source.code, previous.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(802804090)
                            if (method == null) {
                                val type = LayoutInfo.resolveClass(
                                    (51217 - TextUtils.indexOf("", '0')).toChar(),
                                    Color.rgb(0, 0, 0) + 16780142,
                                    30 - View.getDefaultSize(0, 0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0.toShort(), (-1).toShort(), name)
                                method = type.getMethod(name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(802804090, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val source = curId[paramSize]
                        paramOffset[paramSize] = try {
                            val args = arrayOf<Any?>(source.code, previous.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1644169121)
                            if (method == null) {
                                val type = LayoutInfo.resolveClass(
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    TextUtils.indexOf("", "", 0) + 208,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38) as Class<*>
                                method = type.getMethod("",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is read before the cursor moves, so the next char chains on the
                    // output just written.
                    previous = paramOffset[sectionCount.index]
                    // Advances the cursor through a reflected call.
                    try {
                        val args = arrayOf<Any?>(sectionCount, sectionCount)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1436091114)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (43922 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                2822 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 30) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(1, 0.toShort(), (-1).toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Left-rotates by secondId, which must not exceed messageParts. Example: messageParts
            // 5, secondId 2, "abcde" gives "cdeab".
            if (secondId > 0) {
                stateA = (stateB + 107) % 128
                val rotated = CharArray(messageParts)
                System.arraycopy(curId, 0, rotated, 0, messageParts)
                System.arraycopy(rotated, 0, curId, messageParts - secondId, secondId)
                System.arraycopy(rotated, secondId, curId, 0, messageParts - secondId)
            }
            // Reverses the whole result, for example "cdeab" becomes "baedc"; this runs after the
            // rotation, so the order of these steps matters.
            if (reverse) {
                val reversed = CharArray(messageParts)

                for (position in 0 until messageParts) {
                    sectionCount.index = position
                    reversed[sectionCount.index] = curId[messageParts - sectionCount.index - 1]
                }
                curId = reversed
            }
            // Char minus Int yields a Char, so 'd' with params[2] = 3 gives 'a'; codes below
            // params[2] wrap around within the 16-bit range.
            if (firstId > 0) {
                for (position in 0 until messageParts) {
                    sectionCount.index = position

                    curId[sectionCount.index] = curId[sectionCount.index] - params[2]
                }
            }

            ret[0] = String(curId)
        }
    }

    /**
     * Singleton with its own counters and tables, used only through parse; its state is separate
     * from the companion's.
     */
    private object Decoder {

        /**
         * Byte table read by decodeName, starting at index start + 5.
         */
        private var decipherTable: ByteArray? = null

        private var decipherTable_Index: Int = 0

        /**
         * Counters stepped by operation, kept in 0..127 by the modulo.
         */
        private var stateA = 0
        private var stateB = 1

        /**
         * Written by parse as (cipherChars_Index + 113) % 128.
         */
        private var decipherOffset: Int = 0

        private var cipherChars_Index: Int = 1

        /**
         * Round keys for operation: keyB and keyD are each XORed with a 64-bit constant and
         * truncated to a Char to form an added term, and keyA and keyC are passed to the reflected
         * round helper.
         */
        private var keyA: Char = '\ud791'
        private var keyB: Char = '\uaa87'
        private var keyC: Char = '\u5b74'
        private var keyD: Char = '\ufc44'

        init {
            initDecipherTable()
        }

        fun initDecipherTable() {
            decipherTable = byteArrayOf()
            decipherTable_Index = 232
        }

        // Block-decodes an obfuscated string in pairs of chars; the first `length` chars go to ret[0].
        private fun operation(
            key: String?,
            length: Int,
            ret: Array<Any?>
        ) {
            // A null key reaches the !! below and throws NullPointerException.
            val safePayload = key?.toCharArray()

            val scriptable = BlockCursor()

            // Output has the input's size; the input is consumed two chars at a time, so its
            // length must be even or reading position + 1 runs past the end.
            val log = CharArray(safePayload!!.size)

            scriptable.position = 0

            val padded = CharArray(2)

            while (true) {
                val position = scriptable.position
                if (position >= safePayload.size) {
                    break
                }

                stateA = (stateB + 123) % 128

                padded[0] = safePayload[position]
                padded[1] = safePayload[position + 1]

                // word is a plain Int that drops by 40503 each round, for example 58224 and then
                // 17721, so it goes negative in later rounds; it restarts for every block.
                var word = 58224
                // Sixteen rounds, each updating the second char from the first and then the first
                // from the new second.
                for (round in 0 until 16) {
                    stateB = (stateA + 117) % 128

                    val right = padded[1]
                    val left = padded[0]
                    // Combines the left char plus word with the left char shifted left by 4 plus
                    // the derived keyB term, using XOR.
                    val mixedRight = (left.code + word) xor
                        ((left.code shl 4) + (keyB.code.toLong() xor 0x8b3dd43dc87da944UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // Passes the right char, the two mixed values and keyA to the reflected
                        // helper, which returns the new right char.
                        val args = arrayOf<Any?>(right.code, mixedRight, shiftedLeft, keyA.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(693029573)
                        if (method == null) {
                            val classKey = (TextUtils.lastIndexOf("", '0') + 31627).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = LayoutInfo.resolveClass(classKey,
                                687 - globalActionKeyTimeout.compareTo(0L),
                                64 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    padded[1] = newRight

                    val currentLeft = padded[0]
                    // Same mixing as for the right half, now built from the new right char and the
                    // derived keyD term.
                    val mixedLeft = (newRight.code + word) xor
                        ((newRight.code shl 4) + (keyD.code.toLong() xor 0x8b3dd43dc87da944UL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        // The old left char and keyC go to the same cached helper, which returns
                        // the new left char.
                        val args = arrayOf<Any?>(currentLeft.code, mixedLeft, shiftedRight, keyC.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(693029573)
                        if (method == null) {
                            val classKey = (ExpandableListView.getPackedPositionType(0L) + 31626).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                            val type = LayoutInfo.resolveClass(classKey,
                                687 - uptimeMillis.compareTo(0L),
                                frictionSign + 64) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    padded[0] = newLeft

                    word -= 40503
                }

                // The finished block is written at the cursor's position, and the reflected call
                // below then moves the cursor on.
                val blockStart = scriptable.position
                log[blockStart] = padded[0]

                log[blockStart + 1] = padded[1]

                // Advances the cursor through a reflected call.
                try {
                    val args = arrayOf<Any?>(scriptable, scriptable)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1611344572)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (31652 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Color.blue(0) + 339,
                            78 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept; a length larger than the input throws.
            ret[0] = String(log, 0, length)
        }

        // Builds a reflected method name from the decipher table.
        private fun decodeName(
            count: Int,
            start: Int,
            seed: Int,
            ret: Array<Any?>
        ) {
            // With seed 0, as both callers pass, the start value is 109.
            var value = 109 - seed * 4
            // Pre-incremented before each read, so start -1 makes index 4 the first one read.
            var position = start + 4
            // count 0 gives a one-byte result: the loop writes the start value and exits before
            // reading the table.
            val last = count * 4
            val table = decipherTable
            val resultStringByteArrayy = ByteArray(last + 1)

            var resultarrayIndex = 0

            if (table == null) {
                value = position + value
            }

            while (true) {
                resultStringByteArrayy[resultarrayIndex] = value.toByte()
                if (resultarrayIndex == last) break
                position++
                resultarrayIndex++
                value = table!![position] + value
            }

            ret[0] = String(resultStringByteArrayy, Charsets.ISO_8859_1)
        }

        internal fun parse(responseBody: ResponseBody): ResponseFaceTemplate {
            // string() reads the whole body into memory and consumes it.
            val jsonBody = responseBody.string()

            // Throws JSONException if the text is not a JSON object.
            var jsonObj = JSONObject(jsonBody)

            val templateKey = arrayOfNulls<Any?>(1)
            operation("", MotionEvent.axisFromString("") + 9, templateKey)
            // optString returns an empty string for an absent key, so a missing field gives an
            // empty template instead of an exception.
            val firstWrapperString = jsonObj.optString((templateKey[0] as String).intern())

            val templateIdKey = arrayOfNulls<Any?>(1)
            operation("", 9 - KeyEvent.getModifierMetaStateMask().toByte(), templateIdKey)
            // The template id is read the same way, under a second decoded key name.
            val secondwrapperString = jsonObj.optString((templateIdKey[0] as String).intern())

            val r = ResponseFaceTemplate(firstWrapperString, secondwrapperString)

            val step = cipherChars_Index + 113
            // The result depends only on cipherChars_Index, which parse never changes.
            decipherOffset = step % 128
            if (step % 2 != 0) {
                4 / 0
            }

            return r
        }
    }

    /**
     * Reads through readTemplate with this as args[0]; the Int arguments are not used by the
     * reader.
     */
    fun getTemplate(): String {
        return readTemplate(arrayOf(this), -192781882, 192781882, System.identityHashCode(this)) as String
    }

    fun getTemplateId(): String {
        // Steps the counters on every call, for example seqA 12 gives seqB 19 and then seqA 58.
        val step = (seqA + 7) % 128
        seqB = step
        val value = templateId
        val next = step + 39
        seqA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Identity is checked first, then the type, then template and templateId by string equality;
     * the counters change on two of the false paths only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ResponseFaceTemplate) {
            seqB = ((seqA + 63) % 128)
            return false
        }

        (other as ResponseFaceTemplate).let { responseFaceTemplate ->
            if (this.template != responseFaceTemplate.template) {
                seqA = ((seqB + 87) % 128)
                return false
            }

            if (this.templateId != responseFaceTemplate.templateId) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        seqB = ((seqA + 113) % 128)
        // Matches equals over the same two fields; for example, two empty strings hash to 0 * 31 +
        // 0 = 0.
        var result = template.hashCode() * 31 + templateId.hashCode()
        // This overwrites the seqB value set above; neither write affects the returned hash.
        seqB = ((seqA + 43) % 128)
        return result
    }

    override fun toString(): String {
        // 76 is only the initial capacity; the builder grows if the pieces are longer.
        val builder = StringBuilder(76)

        val empty = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, "", empty)

        // Each decoded piece is passed to g_2.q together with the builder and a field value; g_2.j
        // with the last piece and the builder produces the returned string.
        g_2.q(empty[0] as String, builder, this.template)

        val strs = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, "", strs)

        g_2.q(strs[0] as String, builder, templateId)
        val suffix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, "", suffix)
        val result = g_2.j(suffix[0] as String, builder)
        // Leaves seqB at (seqA + 121) % 128; the returned text does not depend on the counters.
        val step = seqA + 121
        seqB = step % 128
        if (step % 2 == 0) {
            41 / 0
        }
        return result
    }
}
