/*
 * Holds an archive URL and a signature read from an HTTP response body, and exposes them through
 * getters, value equality and a text form. Creation runs create, dispatch, parseArgs and then
 * Parser.parse, which reads the body as JSON, builds its two lookup keys with decode and passes
 * the optString results to the constructor. The getters, hashCode, toString and parsing also
 * update counters in static state shared by every instance, and equals does so in some branches.
 * Both text routines resolve static helpers by reflection and cache each Method in
 * ReflectionCache.methodCache under a fixed integer key, so a lookup runs only while that slot is
 * empty. The companion's init must run initEncodedBytes and initSeeds before decodeText, and it
 * touches Parser so that Parser's own init runs too.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Both raw values are fixed at construction and never reassigned, so instances do not change apart
 * from the shared static counters.
 */
class ResponseAddNOM151Archive(
    private val rawArchiveUrl: String?,
    private val rawSignature: String?,
    ) {

    /**
     * Returns rawArchiveUrl unchanged; the two counter updates are side effects only. Example:
     * with stateB at 1, stateA becomes (1 + 101) % 128 = 102, then stateB becomes (102 + 9) % 128
     * = 111.
     */
    val archiveUrl: String?
        get() {
            stateA = (stateB + 101) % 128
            val value = rawArchiveUrl
            stateB = (stateA + 9) % 128
            return value
        }

    /**
     * Returns rawSignature after two writes to stateA, and the second write, (stateB + 95) % 128,
     * replaces the first. Example: with stateB at 1, step is 108 and stateA is first set to 108;
     * seed then becomes 96 and stateA ends at 96.
     */
    val signature: String?
        get() {
            var seed = stateB
            val step = seed + 107
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val value = rawSignature
            seed += 95
            stateA = seed % 128
            return value
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = stateA + 9
            stateB = step % 128
            return step % 2 != 0
        }
        // Any other type returns false here, null included, because null is not an instance of the
        // class.
        if (other !is ResponseAddNOM151Archive) {
            stateB = (stateA + 11) % 128
            return false
        }
        // Kotlin's != on String? compares content and treats two nulls as equal, so two null URLs
        // count as a match and the check moves on to the signature.
        if (rawArchiveUrl != other.rawArchiveUrl) {
            return false
        }
        if (rawSignature != other.rawSignature) {
            stateA = (stateB + 73) % 128
            return false
        }
        return true
    }

    /**
     * Combines the same two fields that equals compares, as 31 * urlHash + signatureHash with null
     * counting as 0, so equal objects get equal hashes. Example: a null URL and the signature "a"
     * give 0 * 31 + 97 = 97.
     */
    override fun hashCode(): Int {
        val step = stateB + 25
        stateA = step % 128
        if (step % 2 != 0) {
            32 / 0
        }
        var result: Int = rawArchiveUrl?.hashCode() ?: 0
        result *= 31
        val signatureValue = rawSignature
        var signatureHash = 0
        if (signatureValue != null) {
            signatureHash = signatureValue.hashCode()
            stateA = (stateB + 71) % 128
        }

        return result + signatureHash
    }

    /**
     * Builds the text in a StringBuilder with initial capacity 81: a decoded label, the URL, a
     * second decoded label, then the signature. The three labels come from decodeText, with key
     * and shift arguments computed from Android utility calls on constant inputs. The third label
     * and the filled builder go to g_2.j, and whatever it returns becomes the result instead of
     * sb.toString().
     */
    override fun toString(): String {
        val url = rawArchiveUrl
        val signatureValue = rawSignature
        val sb = StringBuilder(81)

        val firstKey = Color.argb(0, 0, 0, 0).toChar()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Turns the sign of the fraction into -1, 0 or 1, which becomes the shift passed to
        // decodeText.
        val firstShift = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        val firstLabel = arrayOfNulls<Any>(1)
        decodeText("", firstKey, "", "\u0000\u0000\u0000\u0000", firstShift, firstLabel)
        // decodeText leaves its result in slot 0 of the one-element array, and intern() returns
        // the pooled String with the same content. A null url is appended as the text "null", as
        // StringBuilder does for a null String.
        sb.append((firstLabel[0] as String).intern()).append(url)

        val secondKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
        val secondShift = View.resolveSizeAndState(0, 0, 0)
        val secondLabel = arrayOfNulls<Any>(1)
        decodeText("", secondKey, "", "\u0000\u0000\u0000\u0000", secondShift, secondLabel)
        sb.append((secondLabel[0] as String).intern()).append(signatureValue)

        val thirdKey = (21309 - TextUtils.getOffsetBefore("", 0)).toChar()
        val thirdShift = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1132870160
        val thirdLabel = arrayOfNulls<Any>(1)
        decodeText("", thirdKey, "", "\u0000\u0000\u0000\u0000", thirdShift, thirdLabel)
        val result = g_2.j(thirdLabel[0] as String, sb)
        // The counter update happens after the text is built and has no effect on the returned
        // value.
        stateB = (stateA + 67) % 128

        return result
    }

    /**
     * Static state shared by all instances: the stateA and stateB counters, the decodeText cursors
     * and seeds, and the byte source that buildName reads.
     */
    companion object {

        private var keySeed: Int = 197
        /**
         * decodeText writes cursorA from cursorB. init sets cursorB to 1, and nothing in this
         * companion changes it afterwards.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        /**
         * The getters, equals, hashCode, toString and parseArgs update these counters, each as
         * (other + constant) % 128, so they stay within 0..127 while they are non-negative.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        /**
         * The byte source for buildName, set by initEncodedBytes. buildName reads it only when the
         * requested name is longer than one byte.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * seedLong, seedInt and seedChar feed the final XOR in decodeText, so initSeeds must run
         * before any text is decoded, and init makes sure it does.
         */
        private var seedLong: Long = 0
        private var seedInt: Int = 0
        private var seedChar: Char = 0.toChar()

        /**
         * The order matters: initEncodedBytes sets the buildName source first, the counters are
         * reset next, and initSeeds fills the seeds before anything can reach decodeText.
         */
        init {
            initEncodedBytes()
            cursorA = 0
            cursorB = 1
            stateA = 0
            stateB = 1
            initSeeds()
            // Loads the parser's static state.
            Parser
            val step = stateB + 13
            stateA = step % 128
            if (step % 2 != 0) {
                89 / 0
            }
        }

        @JvmStatic
        fun initSeeds() {
            seedLong = -3092611259333762310L
            seedInt = -351689990
            seedChar = 6536.toChar()
        }

        /**
         * Only args is used. The three Int parameters are accepted and ignored, so any values lead
         * to the same parseArgs path.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return parseArgs(args)
        }

        /**
         * Public entry point. It wraps the body in a one-element array and passes two fixed
         * numbers plus the current time truncated to Int, none of which dispatch reads. The Any?
         * result is cast back to ResponseAddNOM151Archive.
         */
        @JvmStatic
        fun create(body: ResponseBody): ResponseAddNOM151Archive {
            return dispatch(arrayOf(body), 496058936, -496058936,
                System.currentTimeMillis().toInt()) as ResponseAddNOM151Archive
        }

        private fun parseArgs(args: Array<Any?>): Any? {
            // args[0] must be a ResponseBody, or the cast throws ClassCastException.
            val body = args[0] as ResponseBody
            // Example: with stateA at 0, step is 93 and stateB becomes 93, so control reaches the
            // parse call below. nextStep is then 19 and the archive is returned.
            val step = stateA + 93
            stateB = step % 128
            if (step % 2 == 0) {
                Parser.parse(body)
                throw NullPointerException()
            }
            // Parser.parse reads the body to its end, so one ResponseBody can produce only one
            // instance.
            val archive = Parser.parse(body)
            val nextStep = stateA + 19
            stateB = nextStep % 128
            if (nextStep % 2 == 0) {
                15 / 0
            }
            return archive
        }

        // Decodes an obfuscated text into out[0].
        private fun decodeText(source: String?, key: Char, keyChars: String?, tableChars: String?, shift: Int, out: Array<Any?>) {
            // Builds a new string with the same length as source, one char per position, and
            // stores it in out[0]. tableChars, keyChars and source pass through !!, so null for
            // any of them raises NullPointerException. In each pass, reflected helpers that
            // receive the shared state object return two indexes, a third helper is given the
            // state with a key-derived number and a table char, and a fourth combines numbers into
            // a new char. That char is written back into the working table, and the output char is
            // the key char XOR the input char XOR the seeds.
            val table = tableChars?.toCharArray()
            val keyArray: CharArray?
            if (keyChars != null) {
                // cursorA is rewritten from cursorB on both sides of the conversion; the char
                // array itself comes only from keyChars.
                cursorA = (cursorB + 113) % 128
                keyArray = keyChars.toCharArray()
                cursorA = (cursorB + 117) % 128
            } else {
                keyArray = null
            }
            val input = source?.toCharArray()
            val state = CharDecodeState()
            val length = keyArray!!.size
            val keyCopy = CharArray(length)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            // The loop changes only these copies, so its writes at secondIndex never touch
            // keyArray or table.
            System.arraycopy(keyArray, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only slot 0 of the key and slot 2 of the table are adjusted by the key and shift
            // arguments; every other slot starts as given.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val inputLength = input!!.size
            val output = CharArray(inputLength)
            state.position = 0
            // state.position is the loop cursor. The helpers receive the same state object, and
            // the position moves forward only at the end of each pass.
            while (state.position < inputLength) {
                val cache = ReflectionCache.methodCache
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // On a cache miss, the owner class is loaded through ReflectionCache.loadClass
                    // with three computed arguments and the method name is built by buildName. The
                    // Method is then stored, so later passes and later calls skip the lookup. The
                    // same pattern repeats for the other three helpers.
                    var firstMethod = cache[2098027967]
                    if (firstMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(((if (fraction > 0.0f) 1
                                else if (fraction == 0.0f) 0 else -1) + 20883).toChar(), Color.green(0) + 1460,
                                Color.red(0) + 34) as Class<*>
                        val base: Byte = 0
                        val next = (base + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(base.toShort(), next, (next - 1).toByte().toInt(), nameHolder)
                        firstMethod = owner.getMethod(nameHolder[0] as String, Any::class.java)
                        cache[2098027967] = firstMethod
                    }
                    // invoke with a null receiver calls a static method. Its Int result picks the
                    // table slot read below.
                    firstIndex = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = cache[445522824]
                    if (secondMethod == null) {
                        val owner = ReflectionCache.loadClass((52231
                                - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1427,
                                TextUtils.getTrimmedLength("") + 33) as Class<*>
                        val base: Byte = 0
                        val same = base
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(base.toShort(), same, same.toInt(), nameHolder)
                        secondMethod = owner.getMethod(nameHolder[0] as String, Any::class.java)
                        cache[445522824] = secondMethod
                    }
                    secondIndex = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception. A failure with no
                    // cause set is rethrown unchanged.
                    throw e.cause ?: e
                }
                // position % 4 cycles through key slots 0 to 3, so position 6 reads slot 2. The
                // char code is multiplied by the fixed factor before it is passed on.
                val mixed = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    val args = arrayOf<Any?>(state, mixed, tableChar.code)
                    var updateMethod = cache[353839383]
                    if (updateMethod == null) {
                        val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0).toChar(),
                                View.resolveSize(0, 0) + 96, (ViewConfiguration.getTapTimeout() shr 16) + 56) as Class<*>
                        // The update helper is looked up by its parameter types (Object, int,
                        // int); types[2] reuses the int class from types[1].
                        val types = arrayOfNulls<Class<*>>(3)
                        types[0] = Any::class.java
                        types[1] = Int::class.javaPrimitiveType
                        types[2] = types[1]
                        updateMethod = owner.getMethod("", *types)
                        cache[353839383] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second number comes from the key slot at secondIndex, while the table char
                // is still read at firstIndex.
                val mixedSecond = keyCopy[secondIndex].code * 32718
                val tableCharSecond = tableCopy[firstIndex]
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixedSecond, tableCharSecond.code)
                    var combineMethod = cache[-1751775216]
                    if (combineMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass((1
                                - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 3239,
                                30 - (android.os.Process.myTid() shr 22)) as Class<*>
                        val base: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(base.toShort(), (base.toInt() or 0x36).toByte(), base.toInt(), nameHolder)
                        val name = nameHolder[0] as String
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        combineMethod = owner.getMethod(name, *types)
                        cache[-1751775216] = combineMethod
                    }
                    // The boxed Character returned by invoke unboxes to the new Char.
                    decoded = (combineMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new char goes into the table and state.currentChar goes into the key before
                // keyCopy[secondIndex] is read. The output therefore uses the key char just
                // stored, and later positions see both updated arrays.
                tableCopy[secondIndex] = decoded
                keyCopy[secondIndex] = state.currentChar
                val keyChar = keyCopy[secondIndex]
                val position = state.position
                // XORs the key char and the input char with three values derived from seedLong,
                // seedInt and seedChar. The final toInt().toChar() keeps only the low 16 bits.
                output[position] = ((keyChar.code xor input[position].code).toLong()
                        xor (seedLong xor -0x2AEB298E14F65D06L)
                        xor (seedInt.toLong() xor -0x2AEB298E14F65D06L).toInt().toLong()
                        xor (seedChar.code.toLong() xor -0x2AEB298E14F65D06L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.position = position + 1
            }
            out[0] = String(output)
        }

        // Builds a reflective member name into out[0].
        private fun buildName(offsetSeed: Short, base: Byte, lengthSeed: Int, out: Array<Any?>) {
            // Builds a byte array of length 1 - 2 * lengthSeed. The first byte is 120 - base, and
            // each following byte adds the next byte of encodedBytes, starting at offsetSeed * 2 +
            // 4. With lengthSeed 0 the array has one byte and the loop returns before reading
            // encodedBytes; with lengthSeed -2 it has five bytes and reads four source bytes.
            // java.lang.String(bytes, 0) uses a high byte of 0, so each char is the byte's
            // unsigned value 0..255.
            var value = 120 - base
            val source = encodedBytes
            var index = offsetSeed * 2 + 4
            val doubled = lengthSeed * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                value += last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                // The stop test comes after the byte is written, so position runs from 0 to last
                // inclusive and fills every slot.
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source!![index]
                index++
                position = nextPosition
            }
        }

        @JvmStatic
        fun initEncodedBytes() {
            // Sets the byte source that buildName reads to a new array with no elements and
            // restores keySeed to 197. The companion's init calls it before anything else.
            encodedBytes = byteArrayOf()
            keySeed = 197
        }

    }


    /**
     * Singleton that turns a ResponseBody into an instance. It keeps its own counters, flags,
     * alphabet and byte source, separate from the companion's fields of the same names.
     */
    object Parser {

        private var keySeed: Int = 188
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var stateC: Int = 0
        private var stateD: Int = 0
        private var offsetSeed: Int = 0
        private var decodeChars: Boolean = false
        private var decodeBytes: Boolean = false
        private var alphabet: CharArray? = null
        private var encodedBytes: ByteArray? = null

        /**
         * Runs once on first access, which the companion's init triggers by touching Parser.
         * initEncodedBytes comes first so that buildName has its source; the counters, offsetSeed,
         * both mode flags and the alphabet are set after it.
         */
        init {
            initEncodedBytes()
            cursorA = 0
            cursorB = 1
            stateC = 0
            stateD = 1
            offsetSeed = -2034610004
            // The flags choose decode's input: decodeBytes selects the bytes of encodedText;
            // otherwise decodeChars false selects the int table and true selects the chars of
            // text.
            decodeChars = true
            decodeBytes = true
            alphabet = charArrayOf()
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseAddNOM151Archive {
            // ResponseBody.string() reads the whole body as text and closes it, so the body cannot
            // be read again. Text that is not valid JSON makes the JSONObject constructor throw
            // JSONException.
            val text = body.string()
            val json = JSONObject(text)
            // Each JSON key is produced by decode, using a shift computed from a platform call on
            // constant arguments.
            val firstShift = 127 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val firstKey = arrayOfNulls<Any>(1)
            decode(null, "", null, firstShift, firstKey)
            // optString returns an empty string when the key is missing, so parse yields non-null
            // fields even for a body without these keys.
            val archiveUrl = json.optString((firstKey[0] as String).intern())
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // The sign of the elapsed CPU time becomes -1, 0 or 1, so the second shift is 125, 126
            // or 127; a positive CPU time gives 127.
            val secondShift = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126
            val secondKey = arrayOfNulls<Any>(1)
            decode(null, "", null, secondShift, secondKey)
            val signature = json.optString((secondKey[0] as String).intern())
            val archive = ResponseAddNOM151Archive(archiveUrl, signature)
            // stateD is updated after construction and has no effect on the returned object.
            stateD = (stateC + 69) % 128
            return archive
        }

        // Decodes an obfuscated text from chars, bytes or ints into out[0].
        private fun decode(text: String?, encodedText: String?, table: IntArray?, shift: Int, out: Array<Any?>) {
            // Produces a string in out[0] from one of three inputs, chosen by decodeBytes and
            // decodeChars: the bytes of encodedText, the table ints, or the chars of text. Input
            // values are read from the end backward and adjusted by shift, then used as an index
            // into the remapped alphabet. The alphabet char, combined with offset, becomes the
            // output char. The input that the chosen branch uses passes through !!, so null there
            // raises NullPointerException.
            val bytes = encodedText?.toByteArray(charset(""))
            val chars: CharArray?
            if (text != null) {
                val step = cursorB + 13
                cursorA = step % 128
                if (step % 2 != 0) {
                    text.toCharArray()
                    throw NullPointerException()
                }
                chars = text.toCharArray()
            } else {
                chars = null
            }
            val state = DecodeState()
            // The alphabet field itself is never modified. Each call builds a new array, passing
            // every char through a reflected static helper that takes an int.
            var alphabetChars: CharArray? = alphabet
            if (alphabetChars != null) {
                val length = alphabetChars.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    cursorA = (cursorB + 115) % 128
                    val c = alphabetChars[i]
                    val value: Char
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[202437794]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((KeyEvent.keyCodeFromString("")
                                    + 54877).toChar(), Color.rgb(0, 0, 0) + 16779766, 41 - TextUtils.indexOf("", "")) as Class<*>
                            val base: Byte = 0
                            val next = (base + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildName(base.toShort(), next, (next - 1).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        value = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                    cursorA = (cursorB + 7) % 128
                }
                alphabetChars = mapped
            }
            // offset is recomputed on each call by passing offsetSeed to another reflected helper.
            // It is then combined with each alphabet char looked up below.
            val seed = offsetSeed
            val offset: Int
            try {
                val cache = ReflectionCache.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ReflectionCache.loadClass(key,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            + 3105, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 42) as Class<*>
                    val base: Byte = 0
                    val same = base
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildName(base.toShort(), same, same.toShort(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                offset = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeBytes) {
                // Nothing in this branch increments state.index, so the loop can end only if the
                // helper invoked with state changes it. Output slot index reads bytes[length - 1 -
                // index], so with three bytes slot 0 takes byte 2. Bytes are signed, so a byte of
                // -3 with shift 127 reads alphabet[124].
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    var last = state.length
                    if (index >= last) {
                        out[0] = String(result)
                        return
                    }
                    last--
                    result[index] = (alphabetChars!![bytes[last - index] + shift].code - offset).toChar()
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    shr 16).toChar(), 543 - View.getDefaultSize(0, 0), Color.alpha(0) + 30) as Class<*>
                            val base: Byte = 0
                            val next = (base + 2).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildName(base.toShort(), next, (next - 2).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The int-table branch advances index locally; state.index is set from it at the top
            // of each pass and read straight back. With a table of length 3, slot 0 reads table[2]
            // - shift.
            if (!decodeChars) {
                var index = 0
                state.length = table!!.size
                val result = CharArray(state.length)
                while (true) {
                    state.index = index
                    index = state.index
                    var last = state.length
                    if (index >= last) {
                        break
                    }
                    last--
                    result[index] = (alphabetChars!![table[last - index] - shift].code - offset).toChar()
                    index++
                }
                out[0] = String(result)
                return
            }
            // In the char branch, the parity of the cursor step chooses between two formulas. In
            // the else path, each char code minus shift indexes the alphabet, and, as in the byte
            // branch, state.index changes only through the helper call.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (true) {
                val index = state.index
                var last = state.length
                if (index >= last) {
                    out[0] = String(result)
                    return
                }
                val step = cursorB + 61
                cursorA = step % 128
                if (step % 2 != 0) {
                    result[index] = (alphabetChars!![chars[last - index].code shr shift].code * offset).toChar()
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(View.resolveSize(0, 0).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 543,
                                    30 - TextUtils.indexOf("", "")) as Class<*>
                            val base: Byte = 0
                            val next = (base + 2).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildName(base.toShort(), next, (next - 2).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    last--
                    result[index] = (alphabetChars!![chars[last - index].code - shift].code - offset).toChar()
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass((if (complexValue > 0.0f) 1
                                    else if (complexValue == 0.0f) 0 else -1).toChar(),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                    + 543, TextUtils.getOffsetAfter("", 0) + 30) as Class<*>
                            val base: Byte = 0
                            val next = (base + 2).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildName(base.toShort(), next, (next - 2).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a reflective member name into out[0].
        private fun buildName(offsetSeed: Short, base: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Builds a byte array of length 1 - 3 * lengthSeed. The first byte is 114 - base, and
            // each following byte subtracts the next byte of encodedBytes, starting at offsetSeed
            // * 4 + 4. With lengthSeed 0 only one byte is written and encodedBytes is not read;
            // with lengthSeed -1 the array has four bytes and three source bytes are read.
            // java.lang.String(bytes, 0) maps each byte to a char with a zero high byte.
            var index = offsetSeed * 4 + 4
            val tripled = lengthSeed * 3
            var value = 114 - base
            val source = encodedBytes
            val bytes = ByteArray(1 - tripled)
            val last = 0 - tripled
            var position: Int
            if (source == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = -index + value
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source!![index]
                position++
                index++
                value = -step + value
            }
        }

        @JvmStatic
        fun initEncodedBytes() {
            // Sets the byte source that buildName reads to a new array with no elements and
            // restores keySeed to 188. Parser's init calls it first.
            encodedBytes = byteArrayOf()
            keySeed = 188
        }

    }
}
