/*
 * Holds one consent record from a remote response (id, title, text, regulation type and consent
 * type) and gives it value equality, hashing and a labelled string form. parse turns an OkHttp
 * response body into an instance. It reads the first object of a JSON array and pulls five string
 * fields from it. The JSON key names and the toString labels are not kept as literals; the private
 * decode routines in the companion rebuild them at run time. Those routines look up helper methods
 * by reflection, cache them in MethodRegistry.methodCache under fixed int keys, and rethrow the
 * underlying cause of any reflective failure. The companion counters are shared by all instances
 * and all calls, and most methods advance them, so their values depend on the order of calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockDecoderState
import com.telrofen.welcome_sdk.FeistelDecoderState
import com.telrofen.welcome_sdk.MethodRegistry
import com.telrofen.welcome_sdk.PairDecoderState
import com.telrofen.welcome_sdk.XorDecoderState
import com.telrofen.welcome_sdk.data.remote.RemoteUtils
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.StringHelpers

/**
 * Instances cannot change after construction: every field is a val, and regulationType and
 * consentType stay private with no accessor in this class.
 */
class ResponseConsent(
    id: String,
    title: String,
    text: String,
    private val regulationType: String,
    private val consentType: String
    ) {

    /**
     * id, title and text are copied into private backing fields so that the public properties of
     * the same names can compute their result in getters; equals, hashCode and toString read these
     * backing fields directly instead of going through the getters.
     */
    private val idValue: String = id
    private val titleValue: String = title
    private val textValue: String = text

    // Read through the static accessor instead of the field directly
    val id: String
        get() = dispatch(arrayOf<Any?>(this), 64958680, -64958680, System.identityHashCode(this)) as String

    /**
     * Returns titleValue; reading it also moves the shared flowState counter on from flowCounter.
     */
    val title: String
        get() {
            val next = flowCounter + 115
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return titleValue
        }

    /**
     * Returns textValue and sets flowCounter from flowState + 31, so reading title and text moves
     * the same pair of shared counters in opposite directions.
     */
    val text: String
        get() {
            val state = flowState
            val value = textValue
            val next = state + 31
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Two consents are equal when all five fields match as strings. The fields are checked in the
     * order id, title, text, regulation type, consent type, and false comes back at the first
     * difference; the identity check returns true before any field is compared.
     */
    override fun equals(other: Any?): Boolean {
        var state = flowState
        val next = state + 53
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            state += 119
            flowCounter = state % 128
            return true
        }
        if (other !is ResponseConsent) {
            state += 121
            flowCounter = state % 128
            return state % 2 != 0
        }
        if (idValue != other.idValue) {
            return false
        }
        if (titleValue != other.titleValue) {
            return false
        }
        if (textValue != other.textValue) {
            return false
        }
        if (regulationType != other.regulationType) {
            return false
        }
        if (consentType != other.consentType) {
            flowCounter = (flowState + 7) % 128
            return false
        }
        return true
    }

    /**
     * Mixes the same five fields that equals compares. id's hash times 31 seeds the running value,
     * StringHelpers.hashStep folds in title, text and regulation type in turn with multiplier 31,
     * and consentType's hash is added last. Only field contents feed the result, so two separately
     * built equal consents hash alike as long as hashStep depends only on its arguments.
     */
    override fun hashCode(): Int {
        flowCounter = (flowState + 53) % 128
        val result = idValue.hashCode() * 31
        val withTitle = StringHelpers.hashStep(titleValue, result, 31)
        val withText = StringHelpers.hashStep(textValue, withTitle, 31)
        val withRegulationType = StringHelpers.hashStep(regulationType, withText, 31)
        val hash = consentType.hashCode() + withRegulationType
        flowCounter = (flowState + 35) % 128
        return hash
    }

    /**
     * Appends one label and its value for each of the five fields, in constructor order. It then
     * hands a decoded suffix and the builder to g_2.j, whose return value becomes the result. Each
     * label is produced by decodeXor or decodePairs into a one-slot out array and interned before
     * it is appended.
     */
    override fun toString(): String {
        // 146 is only the builder's starting capacity; StringBuilder grows past it when the values
        // are longer.
        val builder = StringBuilder(146)
        val idLabel = arrayOfNulls<Any>(1)
        // The length comes from a platform call on an empty string: TextUtils.lastIndexOf finds no
        // '0' in it and returns -1, so the negation gives a positive length.
        decodeXor("", -TextUtils.lastIndexOf("", '0'), idLabel)
        builder.append((idLabel[0] as String).intern()).append(idValue)
        val titleLabel = arrayOfNulls<Any>(1)
        decodePairs(
            "",
            (android.os.Process.getGidForName("") + 70).toByte(),
            7 - MotionEvent.axisFromString(""),
            titleLabel
        )
        builder.append((titleLabel[0] as String).intern()).append(titleValue)
        // AudioTrack.getMinVolume is read once and reduced to its sign (-1, 0 or 1), which then
        // offsets the shift byte passed to decodePairs.
        val minVolume = AudioTrack.getMinVolume()
        val textLabel = arrayOfNulls<Any>(1)
        decodePairs(
            "",
            (126 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 7,
            textLabel
        )
        builder.append((textLabel[0] as String).intern()).append(textValue)
        val regulationTypeLabel = arrayOfNulls<Any>(1)
        decodeXor("", ExpandableListView.getPackedPositionGroup(0L) + 1, regulationTypeLabel)
        builder.append((regulationTypeLabel[0] as String).intern()).append(regulationType)
        val consentTypeLabel = arrayOfNulls<Any>(1)
        decodePairs(
            "",
            (113 - AndroidCharacter.getMirror('0').code).toByte(),
            14 - TextUtils.indexOf("", "", 0, 0),
            consentTypeLabel
        )
        builder.append((consentTypeLabel[0] as String).intern()).append(consentType)
        val suffix = arrayOfNulls<Any>(1)
        decodePairs(
            "",
            (59 - android.os.Process.getGidForName("")).toByte(),
            (android.os.Process.myTid() shr 22) + 1,
            suffix
        )
        // g_2.j gets the decoded suffix and the builder that holds all five label and value pairs;
        // whatever it returns is what toString yields.
        val result = g_2.j(suffix[0] as String, builder)
        val next = flowState + 35
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Every decoder key, table and counter is a mutable static here. The init block sets each one
     * once, and after that every instance and every call shares them.
     */
    companion object {
        /**
         * nameBytes and nameSeed feed decodeName, which builds the names of the reflected helpers
         * used by decodeXor and decodePairs.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var tableKey: Char = '\u0000'
        /**
         * tableKey and pairTable are the inputs to decodePairs; the key character and each table
         * entry are mapped through a reflected helper before use.
         */
        private var pairTable: CharArray? = null
        /**
         * xorKey seeds XorDecoderState.prepare after an xor with a fixed constant, and it is also
         * passed to the per-character helper on every step of decodeXor.
         */
        private var xorKey: Long = 0L
        /**
         * The decode pair is stepped by decodeXor and decodePairs. The flow pair is stepped by the
         * accessors, equals, hashCode, toString and parse. Each update takes a non-negative sum
         * modulo 128, so the values stay in 0 to 127.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 0
        private var flowCounter: Int = 0
        private var flowState: Int = 0

        /**
         * The parse-side set mirrors the first one: parseNameBytes and parseNameSeed feed
         * decodeParseName, and decodeBlocks, decodeFeistel and parse step the parse counters.
         */
        private var parseNameBytes: ByteArray? = null
        private var parseNameSeed: Int = 0
        private var parseDecodeCounter: Int = 0
        private var parseDecodeState: Int = 0
        private var parseFlowCounter: Int = 0
        private var parseFlowState: Int = 0
        /**
         * The four char keys drive decodeBlocks. firstShiftKey and secondShiftKey enter the
         * per-round mixing after an xor with a 64-bit constant, while firstRoundKey and
         * secondRoundKey go straight to the reflected round helper.
         */
        private var firstRoundKey: Char = '\u0000'
        private var secondShiftKey: Char = '\u0000'
        private var firstShiftKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        /**
         * feistelKeys is the source of decodeFeistel's round keys; each entry is mapped through a
         * reflected helper before use.
         */
        private var feistelKeys: IntArray? = null

        /**
         * Runs once, the first time the companion is touched. initNameBytes runs after nameSeed is
         * zeroed and sets nameSeed to 35 itself, so the masks applied later in decodeXor and
         * decodePairs see 35 rather than 0.
         */
        init {
            nameSeed = 0
            initNameBytes()
            decodeCounter = 0
            decodeState = 1
            flowCounter = 0
            flowState = 1
            initDecodeKeys()
            initParseNameBytes()
            parseDecodeCounter = 0
            parseDecodeState = 1
            parseFlowCounter = 0
            parseFlowState = 1
            firstRoundKey = '\udf96'
            secondShiftKey = '\u9526'
            firstShiftKey = '\u85d5'
            secondRoundKey = '\u358a'
            feistelKeys = intArrayOf()
            // flowCounter was just set to 0, so next is 113. That is odd, so the branch below is
            // skipped and flowState ends at 113.
            val next = flowCounter + 113
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the three inputs of decodeXor and decodePairs together; calling it again puts all
         * three back to their starting values.
         */
        @JvmStatic
        fun initDecodeKeys() {
            xorKey = 9117645419154466421L
            tableKey = '\uf35c'
            pairTable = charArrayOf()
        }

        /**
         * Pairs the name table with its seed; the init block calls this after zeroing nameSeed, so
         * 35 is the value that stays.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 35
        }

        /**
         * Sets the table and seed that decodeParseName and the parse-side decoders read.
         */
        fun initParseNameBytes() {
            parseNameBytes = byteArrayOf()
            parseNameSeed = 61
        }

        /**
         * Backs the id getter. It ignores the salt, the negated salt and the identity hash, and
         * forwards the argument array to readId.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, salt: Int, negatedSalt: Int, identityHash: Int): Any? {
            return readId(args)
        }

        /**
         * args[0] is cast to ResponseConsent, so any other element type fails with
         * ClassCastException. The method returns that consent's idValue and steps flowState from
         * flowCounter + 55.
         */
        private fun readId(args: Array<Any?>): Any? {
            val consent = args[0] as ResponseConsent
            val next = flowCounter + 55
            flowState = next % 128
            val parity = next % 2
            val value = consent.idValue
            if (parity == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Reads the whole body as text; OkHttp's ResponseBody.string consumes and closes it, so it
         * cannot be read again. The top-level object must hold the decoded array key, or
         * getJSONArray throws JSONException. Only the element at index 0 is used, and
         * optJSONObject returns null instead of throwing when that element is missing or is not an
         * object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parse(body: ResponseBody): ResponseConsent {
            flowState = (flowCounter + 109) % 128
            val jsonObject = JSONObject(body.string())
            val arrayKey = arrayOfNulls<Any>(1)
            // The array key and the id and title keys come from decodeBlocks. The text, regulation
            // type and consent type keys come from decodeFeistel. Each call takes a length
            // argument derived from a platform call.
            decodeBlocks("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 8, arrayKey)
            val consent =
                jsonObject.getJSONArray((arrayKey[0] as String).intern()).optJSONObject(0)

            val idKey = arrayOfNulls<Any>(1)
            decodeBlocks("", 2 - (ViewConfiguration.getJumpTapTimeout() shr 16), idKey)
            // Each field is read with RemoteUtils.optJsonString, passing an empty string as the
            // fallback for that key.
            val id = RemoteUtils.optJsonString(idKey[0] as String, consent, "")
            val titleKey = arrayOfNulls<Any>(1)
            decodeBlocks("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, titleKey)
            val title = RemoteUtils.optJsonString(titleKey[0] as String, consent, "")
            val textKey = arrayOfNulls<Any>(1)
            decodeFeistel(intArrayOf(), 4 - View.resolveSizeAndState(0, 0, 0), textKey)
            val text = RemoteUtils.optJsonString(textKey[0] as String, consent, "")
            val regulationTypeKey = arrayOfNulls<Any>(1)
            decodeFeistel(intArrayOf(), TextUtils.indexOf("", '0', 0) + 15, regulationTypeKey)
            val regulationType = RemoteUtils.optJsonString(regulationTypeKey[0] as String, consent, "")
            val consentTypeKey = arrayOfNulls<Any>(1)
            decodeFeistel(intArrayOf(), Color.red(0) + 11, consentTypeKey)
            val consentType = RemoteUtils.optJsonString(consentTypeKey[0] as String, consent, "")

            // The five values go into the constructor in the order they were read. All are plain
            // strings, so swapping two reads would swap fields without any error.
            val result = ResponseConsent(id, title, text, regulationType, consentType)
            val next = parseFlowCounter + 51
            parseFlowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            flowCounter = (flowState + 25) % 128
            return result
        }

        // Decodes an obfuscated literal with a rolling xor against the key stream
        private fun decodeXor(source: String?, length: Int, out: Array<Any?>) {
            // The prepared buffer holds a four-character header followed by the payload. Each
            // payload character at position p is first xored with the header character at p % 4;
            // for example, position 9 mixes with header index 1 and is passed on with offset 5.
            // The header is never returned: the final string starts at index 4 and is size - 4
            // characters long.
            decodeState = (decodeCounter + 117) % 128
            val chars: CharArray?
            if (source != null) {
                chars = source.toCharArray()
                decodeCounter = (decodeState + 115) % 128
            } else {
                chars = null
            }
            val state = XorDecoderState()
            // prepare receives the adjusted key, the source characters and the requested length,
            // and returns the working buffer; the loop only writes positions 4 and up.
            val decoded = XorDecoderState.prepare(xorKey xor 0x302514204edeeaaaL, chars, length)
            state.position = 4
            while (true) {
                val position = state.position
                if (position >= decoded.size) {
                    break
                }
                val offset = position - 4
                state.offset = offset
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val key = xorKey
                // Each reflected helper is resolved once and stored in MethodRegistry.methodCache
                // under a fixed int key. Later calls, including calls from other decoders that use
                // the same key, skip the class load and the name building.
                val methodCache = MethodRegistry.methodCache
                val decodedChar = try {
                    var method = methodCache[691594898]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = MethodRegistry.loadClass(
                            (53942 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            750 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            TextUtils.getTrimmedLength("") + 65
                        ) as Class<*>
                        // nameSeed is fixed at 35 by the init block, and 35 and 5 is 1, so the
                        // offset becomes 0 and decodeName is called with start 1, offset 0 and
                        // count 0.
                        val nameStart = (nameSeed and 5).toByte()
                        val nameOffset = (nameStart - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(name[0] as String, longType, longType, longType)
                        methodCache[691594898] = method
                    }
                    (method as Method).invoke(null, mixed, offset.toLong(), key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, or the Throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                // This helper takes the state object twice and is the only code in the loop that
                // can change state.position, so the loop ends only when this call moves position
                // past the end of the buffer.
                try {
                    var method = methodCache[-252687825]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = MethodRegistry.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            3208 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            31 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated literal pair by pair through a substitution table
        private fun decodePairs(source: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // Walks the source two characters at a time and treats the mapped table as rows of
            // width key, reading cell row * key + column. An equal pair is only shifted back. For
            // any other pair, reflected helpers and g_2.b choose the cells, and three branches
            // pick them from the rows and columns held in state. Every output character is then
            // xored with a constant before the string is built.
            val chars: CharArray?
            if (source != null) {
                decodeCounter = (decodeState + 61) % 128
                chars = source.toCharArray()
            } else {
                chars = null
            }
            val state = PairDecoderState()
            // When pairTable is set, each entry is mapped into a fresh array through the helper
            // cached under 1555887860, so the stored table itself is never changed.
            var table = pairTable
            if (table != null) {
                val next = decodeState + 17
                decodeCounter = next % 128
                val size = table.size
                val mapped = CharArray(size)
                var index = if (next % 2 != 0) 1 else 0
                while (index < size) {
                    val entry = table[index]
                    val mappedChar = try {
                        val methodCache = MethodRegistry.methodCache
                        var method = methodCache[1555887860]
                        if (method == null) {
                            val owner = MethodRegistry.loadClass(
                                (31626 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                686 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(6, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[1555887860] = method
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            // The table key goes through the same cached helper as the table entries, and its code
            // becomes the row width key used in every index computed below.
            val keyChar = try {
                val methodCache = MethodRegistry.methodCache
                var method = methodCache[1555887860]
                if (method == null) {
                    val owner = MethodRegistry.loadClass(
                        (android.os.Process.getGidForName("") + 31627).toChar(),
                        686 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        TextUtils.indexOf("", "", 0) + 65
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(6, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methodCache[1555887860] = method
                }
                (method as Method).invoke(null, tableKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key = keyChar.code
            val result = CharArray(length)
            val pairedLength: Int
            // With an odd length the last source character has no partner. It is decoded alone by
            // subtracting shift, and the pair loop stops at pairedLength; for length 7, index 6 is
            // handled here and pairs 0-1, 2-3 and 4-5 are handled below.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = chars!![pairedLength] - shift.toInt()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                var index = 0
                while (true) {
                    state.index = index
                    val current = state.index
                    if (current >= pairedLength) {
                        break
                    }
                    var counter = decodeCounter
                    decodeState = (counter + 33) % 128
                    val first = chars!![current]
                    state.first = first
                    val second = chars[current + 1]
                    state.second = second
                    // An equal pair is decoded by shifting both characters back by shift, with no
                    // table lookup.
                    if (first == second) {
                        counter += 77
                        decodeState = counter % 128
                        result[current] = first - shift.toInt()
                        result[current + 1] = second - shift.toInt()
                    } else {
                        val methodCache = MethodRegistry.methodCache
                        // This method never assigns state's row and column fields, yet the
                        // branches below read them right after this call. The helper gets state
                        // and key four times each, and its Int return is compared with
                        // state.firstColumn to choose the branch.
                        val firstPosition = try {
                            var method = methodCache[-1754146101]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = MethodRegistry.loadClass(
                                    (51698 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 2897,
                                    View.resolveSizeAndState(0, 0, 0) + 29
                                ) as Class<*>
                                // 35 and 0xe is 2 and the offset becomes 0, so decodeName is
                                // called with start 2.
                                val nameStart = (nameSeed and 0xe).toByte()
                                val nameOffset = (nameStart - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                methodCache[-1754146101] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, key,
                                state, state, key,
                                state, state, key,
                                state, state, key,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val firstColumn = state.firstColumn
                        if (firstPosition == firstColumn) {
                            val secondPosition = try {
                                var method = methodCache[550220432]
                                if (method == null) {
                                    val owner = MethodRegistry.loadClass(
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                        Color.blue(0) + 2119,
                                        52 - ImageFormat.getBitsPerPixel(0)
                                    ) as Class<*>
                                    // 35 and 0xf is 3 and the offset becomes 0, so decodeName is
                                    // called with start 3.
                                    val nameStart = (nameSeed and 0xf).toByte()
                                    val nameOffset = (nameStart - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameStart.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    methodCache[550220432] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, key, key,
                                    state, state, key, key,
                                    state, key, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // In this branch the first output is the cell whose index the second
                            // helper returns, and the second output is cell secondRow * key +
                            // firstColumn; for example, key 5, secondRow 2 and firstColumn 3 give
                            // cell 13.
                            val secondIndex = state.secondRow * key + state.firstColumn
                            val pairIndex = state.index
                            result[pairIndex] = table!![secondPosition]
                            result[pairIndex + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // When both characters are in the same row, both columns pass through
                            // g_2.b with the key before the lookup. The new values are written
                            // back into state, and each character then reads cell row * key + new
                            // column.
                            if (firstRow == secondRow) {
                                decodeState = (decodeCounter + 99) % 128
                                val secondColumn = g_2.b(state.secondColumn, key, 1, key)
                                state.secondColumn = secondColumn
                                val shiftedFirstColumn = g_2.b(firstColumn, key, 1, key)
                                state.firstColumn = shiftedFirstColumn
                                val pairIndex = state.index
                                result[pairIndex] = table!![firstRow * key + secondColumn]
                                result[pairIndex + 1] = table[secondRow * key + shiftedFirstColumn]
                            } else {
                                // Otherwise each character keeps its own row and column, giving
                                // cells firstRow * key + firstColumn and secondRow * key +
                                // secondColumn.
                                val secondIndex = secondRow * key + state.secondColumn
                                val pairIndex = state.index
                                result[pairIndex] = table!![firstRow * key + firstColumn]
                                result[pairIndex + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Moves on by two so that the next pass reads the following pair; state.index
                    // takes this value at the top of the loop.
                    index = state.index + 2
                }
            }
            var position = 0
            while (position < length) {
                // Every output character, including an odd trailing one, is xored with 0x359a
                // before the string is built.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
                decodeCounter = (decodeState + 77) % 128
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name byte table
        private fun decodeName(start: Int, offset: Int, count: Int, out: Array<Any?>) {
            // Builds a name of 1 - count * 3 bytes. The first byte is start + 115, and each later
            // byte is the previous one minus nameBytes[index], with index starting at 4 - offset *
            // 2. Every caller here passes count 0, so the size is 1 and the loop writes only start
            // + 115, returning before it reads nameBytes. The bytes are widened with and 0xFF, so
            // each becomes a char from 0 to 255.
            var value = start + 115
            var index = 4 - offset * 2
            val bytes = nameBytes
            val size = 1 - count * 3
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = -value + index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = bytes!![index]
                index++
                value = -delta + value
                position = next
            }
        }

        // Decodes an obfuscated literal two characters at a time over 16 rounds
        private fun decodeBlocks(source: String?, length: Int, out: Array<Any?>) {
            // Treats the source as two-character blocks and runs each block through 16 rounds. In
            // each round the right half is replaced, through the reflected helper, from the mixed
            // left half, and then the left half is replaced from the new right half. The result
            // buffer is as long as the source, but only the first length characters are returned.
            val next = parseDecodeCounter + 91
            var state = next % 128
            parseDecodeState = state
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val chars: CharArray?
            if (source == null) {
                chars = null
            } else {
                state += 73
                parseDecodeCounter = state % 128
                if (state % 2 != 0) {
                    source.toCharArray()
                    throw NullPointerException()
                }
                chars = source.toCharArray()
                parseDecodeState = (parseDecodeCounter + 75) % 128
            }
            val blockState = BlockDecoderState()
            // Each block reads the characters at index and index + 1, so the source length must be
            // even.
            val result = CharArray(chars!!.size)
            blockState.index = 0
            val block = CharArray(2)
            while (true) {
                var index = blockState.index
                if (index >= chars.size) {
                    break
                }
                val step = parseDecodeCounter + 77
                parseDecodeState = step % 128
                var delta = 58224
                // The parity of the stepped counter decides whether the pair goes into block in
                // order or swapped.
                if (step % 2 == 0) {
                    block[1] = chars[index]
                    index++
                    block[0] = chars[index]
                } else {
                    block[0] = chars[index]
                    index++
                    block[1] = chars[index]
                }
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The mixed value is the left half plus delta, xored with the left half
                    // shifted left by 4 plus the low 16 bits of firstShiftKey after its xor with a
                    // 64-bit constant. The helper also gets the left half shifted right by 5 and
                    // firstRoundKey.
                    val mixedLeft = (left.code + delta) xor
                        ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val roundKey = firstRoundKey
                    val methodCache = MethodRegistry.methodCache
                    val newRight = try {
                        var method = methodCache[693029573]
                        if (method == null) {
                            val owner = MethodRegistry.loadClass(
                                (View.getDefaultSize(0, 0) + 31626).toChar(),
                                686 - ExpandableListView.getPackedPositionType(0L),
                                65 - (android.os.Process.myPid() shr 22)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Both half-rounds use the helper cached under 693029573; with count
                            // 0, decodeParseName builds a one-byte name for it.
                            decodeParseName(0, 1, -1, name)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache[693029573] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        var method = methodCache[693029573]
                        if (method == null) {
                            val owner = MethodRegistry.loadClass(
                                (31626 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                TextUtils.lastIndexOf("", '0') + 687,
                                64 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeParseName(0, 1, -1, name)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache[693029573] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // delta is 58224 in round 0 and 17721 in round 1, then goes negative from
                    // round 2; Int arithmetic allows this.
                    delta -= 40503
                    round++
                }
                val blockIndex = blockState.index
                result[blockIndex] = block[0]
                result[blockIndex + 1] = block[1]
                // As in decodeXor, only this helper can move blockState.index on, so the outer
                // loop ends once it moves the index past the source.
                try {
                    val methodCache = MethodRegistry.methodCache
                    var method = methodCache[1611344572]
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            (31652 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            338 - MotionEvent.axisFromString(""),
                            78 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[1611344572] = method
                    }
                    (method as Method).invoke(null, blockState, blockState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Decodes an obfuscated literal packed into ints with a 16 round Feistel network
        private fun decodeFeistel(source: IntArray, length: Int, out: Array<Any?>) {
            // Each pair of source ints forms one block, held as state.left and state.right. After
            // 16 rounds and a final swap with key whitening, the block is written out as four
            // chars, so the result buffer is twice the source size; it is cut to length at the
            // end.
            val state = FeistelDecoderState()
            val quarter = CharArray(4)
            val result = CharArray(source.size * 2)
            // feistelKeys is mapped through the helper twice. This first copy supplies only
            // keyCount, and the second copy below is what fills roundKeys.
            var keys = feistelKeys
            if (keys != null) {
                val size = keys.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val entry = keys[index]
                    val mappedKey = try {
                        val methodCache = MethodRegistry.methodCache
                        var method = methodCache[346812283]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = MethodRegistry.loadClass(
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 53942).toChar(),
                                750 - TextUtils.lastIndexOf("", '0'),
                                65 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeParseName(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedKey
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = feistelKeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    parseDecodeCounter = (parseDecodeState + 31) % 128
                    val entry = sourceKeys[index]
                    val mappedKey = try {
                        val methodCache = MethodRegistry.methodCache
                        var method = methodCache[346812283]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = MethodRegistry.loadClass(
                                (53941 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 751,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeParseName(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[346812283] = method
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedKey
                }
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (true) {
                var index = state.index
                if (index >= source.size) {
                    break
                }
                parseDecodeState = (parseDecodeCounter + 83) % 128
                val firstWord = source[index]
                // Each int is split into its high and low 16 bits. quarter keeps all four halves,
                // and left and right put them back together, so left equals source[index] and
                // right equals source[index + 1] bit for bit.
                val high = (firstWord shr 16).toChar()
                quarter[0] = high
                val low = firstWord.toChar()
                quarter[1] = low
                val nextHigh = (source[index + 1] shr 16).toChar()
                quarter[2] = nextHigh
                index++
                val nextLow = source[index].toChar()
                quarter[3] = nextLow
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                // roundKeys goes through transformKeys before the rounds and again after the
                // output, for every block.
                FeistelDecoderState.transformKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round xors left with its round key, mixes it and lets the helper
                    // combine the result with the state. The halves then rotate: the old right
                    // becomes left and the helper's result becomes right.
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelDecoderState.mix(state.left)
                    val roundResult = try {
                        val methodCache = MethodRegistry.methodCache
                        var method = methodCache[1128742273]
                        if (method == null) {
                            val owner = MethodRegistry.loadClass(
                                (Color.rgb(0, 0, 0) + 16828915).toChar(),
                                2897 - (ViewConfiguration.getTouchSlop() shr 8),
                                29 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeParseName(0, 2, -1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundResult
                }
                val left = state.left
                val right = state.right
                // After the rounds the halves are swapped and xored with roundKeys[16] and
                // roundKeys[17], so roundKeys needs at least 18 entries.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                quarter[0] = (newLeft ushr 16).toChar()
                quarter[1] = newLeft.toChar()
                quarter[2] = (newRight ushr 16).toChar()
                quarter[3] = newRight.toChar()
                FeistelDecoderState.transformKeys(roundKeys)
                val blockIndex = state.index
                // Output starts at blockIndex * 2; if the index rises by two per block, the block
                // from ints 2 and 3 lands in chars 4 to 7.
                result[blockIndex * 2] = quarter[0]
                result[blockIndex * 2 + 1] = quarter[1]
                result[blockIndex * 2 + 2] = quarter[2]
                result[blockIndex * 2 + 3] = quarter[3]
                // The helper receives the state and is the only code that can move state.index on,
                // so it decides when the loop stops.
                try {
                    val methodCache = MethodRegistry.methodCache
                    var method = methodCache[-446471101]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val owner = MethodRegistry.loadClass(
                            Color.red(0).toChar(),
                            KeyEvent.keyCodeFromString("") + 3147,
                            32 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeParseName(0, 3, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from the parse name byte table
        private fun decodeParseName(count: Int, start: Int, offset: Int, out: Array<Any?>) {
            // Builds count * 2 + 1 bytes. The first byte is start + 108, and each later byte adds
            // parseNameBytes[index], with index starting one past offset + 4. Every caller passes
            // count 0 and offset -1, so a single byte, start + 108, is written and the table is
            // never read. The starts used here are 0 to 3, one for each of the four helpers above.
            var index = offset + 4
            val last = count * 2
            var value = start + 108
            val bytes = parseNameBytes
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                position++
                value += bytes!![index]
            }
        }
    }

}
