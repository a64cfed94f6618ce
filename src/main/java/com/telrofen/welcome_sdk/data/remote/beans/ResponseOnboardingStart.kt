/*
 * Holds the values returned when an onboarding session starts: a session token, interview id and
 * code, timeouts and retry counts for ID and selfie capture, an existing-session flag, a flow type
 * and opt-in settings. It also turns a JSON response body into an instance. The companion's map,
 * create and parse all end in parse, which reads the body once and looks up each field under a key
 * built by the companion's string decoders, using defaults for missing values. The decoders find
 * helper methods by reflection through DynamicLoader, keep them in DynamicLoader.methodCache, and
 * share key fields that the companion's init block sets up. Many methods step shared modulo-128
 * counters, and several throw when a step has a certain parity, so earlier calls on any instance
 * affect which later calls return.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.appsflyer.internal.g_2
import com.telrofen.welcome_sdk.BlockState
import com.telrofen.welcome_sdk.DynamicLoader
import com.telrofen.welcome_sdk.RotationState
import com.telrofen.welcome_sdk.ShortState
import com.telrofen.welcome_sdk.XorState
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.RemoteUtils

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Every property is a private val set once at construction, so the accessor methods below are the
 * only way to read them. token, interviewId, interviewCode, flowType and optinCompanyName may be
 * null.
 */
class ResponseOnboardingStart(
    private val token: String?,
    private val interviewId: String?,
    private val interviewCode: String?,
    private val idCaptureTimeout: Int,
    private val selfieCaptureTimeout: Int,
    private val idCaptureRetries: Int,
    private val selfieCaptureRetries: Int,
    private val isExistingSession: Boolean,
    private val flowType: FlowType?,
    private val optinEnabled: Boolean,
    private val optinCompanyName: String?
) {
    /**
     * Builds an instance from capture and opt-in settings alone. token, interviewId, interviewCode
     * and flowType are null and isExistingSession is false.
     */
    constructor(
        idCaptureTimeout: Int,
        selfieCaptureTimeout: Int,
        idCaptureRetries: Int,
        selfieCaptureRetries: Int,
        optInEnabled: Boolean,
        optInCompanyName: String?
    ) : this(
        null, null, null, idCaptureTimeout, selfieCaptureTimeout, idCaptureRetries, selfieCaptureRetries, false,
        null, optInEnabled, optInCompanyName
    )

    /**
     * As a ResponseMapper, the companion's map turns a ResponseBody into an instance. Its private
     * fields are shared by every instance and every thread, because they live on the companion.
     */
    companion object : ResponseMapper<ResponseOnboardingStart> {
        // Stored keys and table entries are xored with this constant and then cut to Int, Short or
        // Byte before use. Only its low 32 bits, or fewer, reach a result.
        private const val SHORT_CIPHER_MASK = -0x205A47064F314643L
        // Each block round key is xored with this constant and cut to a Char. Only its low 16 bits
        // affect the round.
        private const val BLOCK_CIPHER_MASK = -0x74C22BC2378256BCL

        // Key material of the field string decoders
        private var fieldKeyTable: ByteArray? = null
        private var fieldKeySeed: Int = 0
        // Xored with SHORT_CIPHER_MASK, this gives the index offset into shortTable. Unmasked, it
        // is also passed to the reflected offset lookup.
        private var shortCipherOffset: Int = 0
        // Passed with lengthKey to the reflected length lookup, and also added to a length that is
        // read from a table.
        private var shortCipherKey: Int = 0
        // Passed with the caller's seed to the reflected call that yields the first char in
        // decodeShortString.
        private var shortCipherSeed: Int = 0
        // Read only when byteTable is null. decodeShortString then takes its length and chars from
        // this array.
        private var shortTable: ShortArray? = null
        // When non-null, decodeShortString takes its length and chars from this array instead of
        // shortTable.
        private var byteTable: ByteArray? = null
        // Xored with BLOCK_CIPHER_MASK, this is mixed into the left half in each decodeBlockString
        // round.
        private var firstRoundKey: Char = '\u0000'
        // Passed to the reflected combiner that produces the new right half in each round.
        private var firstMixKey: Char = '\u0000'
        // Xored with BLOCK_CIPHER_MASK, this is mixed into the new right half in each round.
        private var secondRoundKey: Char = '\u0000'
        // Passed to the reflected combiner that produces the new left half in each round.
        private var secondMixKey: Char = '\u0000'

        // Obfuscation state counters
        private var cipherStep: Int = 0
        // The phase counters start at 1 and the step counters at 0. Methods move each pair by
        // fixed offsets modulo 128, so each value stays in 0..127.
        private var cipherPhase: Int = 1
        private var accessStep: Int = 0
        private var accessPhase: Int = 1
        private var parseCipherStep: Int = 0
        private var parseCipherPhase: Int = 1
        private var parseStep: Int = 0
        private var parsePhase: Int = 1

        // Key material of the parser string decoders
        private var encodedKey: ByteArray? = null
        private var encodedKeyOffset: Int = 0
        // Passed with each shifted char to the reflected char transform in decodeRotated.
        private var lookupSeed: Int = 1270198742
        // Passed to the reflected transform for each char in decodeXor. Xored with a fixed
        // constant, it also seeds XorState.prepareBuffer.
        private var lookupKey: Long = -1318201237011525326L

        // Runs on first use of the companion, so the key tables and cipher keys exist before any
        // decoder is called. With accessStep still 0, accessPhase becomes 109.
        init {
            initFieldKeyTable()
            initCipherKeys()
            initParseKeyTable()
            accessPhase = (accessStep + 109) % 128
        }

        // Entry point that parses and then checks parity. For example, with accessStep at 0, step
        // is 125 and accessPhase becomes 125. The step is odd, so the parsed instance is returned.
        // When accessStep is odd, step is even and the method throws ArithmeticException.
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun create(body: ResponseBody): ResponseOnboardingStart {
            val step = accessStep + 125
            accessPhase = step % 128
            val parity = step % 2
            // parse runs before the parity check. On the throwing path the body has still been
            // read and closed, and the parsed result is dropped.
            val start = parse(body)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return start
        }

        // Reads each field from the JSON object with org.json getters. Missing optional fields get
        // defaults: timeouts 25, retries 3, booleans false. The two optString fields read without
        // a default get an empty string rather than null.
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseOnboardingStart {
            // ResponseBody.string reads the whole body and closes it, so the same body cannot be
            // read again. Text that is not a JSON object throws JSONException here.
            val response = JSONObject(body.string())
            // Params with default value
            val timeOutDefaultValue = 25
            val retriesDefaUltValue = 3

            // Get config params
            val token = response.getString(
                decodeRotated(
                    "", 4 - TextUtils.indexOf("", '0'), 285 - View.MeasureSpec.getMode(0), false,
                    -MotionEvent.axisFromString("")
                ).intern()
            )
            // Only the sign of the minimum volume (1, 0 or -1) enters the length argument of the
            // key decoder below.
            val minVolume = AudioTrack.getMinVolume()
            // optString returns an empty string when the key is absent, so a missing interview id
            // arrives as "" and not null.
            val interviewId = response.optString(
                decodeRotated(
                    "", (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 11,
                    KeyEvent.keyCodeFromString("") + 281, true, 6 - ExpandableListView.getPackedPositionChild(0L)
                ).intern()
            )
            // A missing interview code also yields an empty string.
            val interviewCode = response.optString(decodeXor("", View.MeasureSpec.getSize(0)).intern())
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // Missing or unconvertible values fall back to timeOutDefaultValue, 25.
            val idCaptureTimeout = response.optInt(
                decodeRotated(
                    "", 16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    280 - (ViewConfiguration.getDoubleTapTimeout() shr 16), true,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 10
                ).intern(),
                timeOutDefaultValue
            )
            // Uses the same default of 25 as the ID capture timeout.
            val selfieCaptureTimeout = response.optInt(
                decodeRotated(
                    "", -16777196 - Color.rgb(0, 0, 0), 279 - android.os.Process.getGidForName(""), true,
                    1 - TextUtils.getOffsetBefore("", 0)
                ).intern(),
                timeOutDefaultValue
            )
            // Missing or unconvertible values fall back to retriesDefaUltValue, 3.
            val idCaptureRetries = response.optInt(
                decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                retriesDefaUltValue
            )
            // Uses the same default of 3 as the ID capture retries.
            val selfieCaptureRetries = response.optInt(
                decodeXor("", View.resolveSizeAndState(0, 0, 0)).intern(),
                retriesDefaUltValue
            )
            val maxVolume = AudioTrack.getMaxVolume()
            // The flag is false unless the response holds a value that converts to true.
            val isExistingSession = response.optBoolean(
                decodeRotated(
                    "", 16 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                    ExpandableListView.getPackedPositionGroup(0L) + 283, false, Color.rgb(0, 0, 0) + 16777218
                ).intern(),
                false
            )
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Only the key is decoded here. The value is read below, together with a decoded
            // fallback name.
            val flowTypeKey =
                decodeXor("", if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).intern()
            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
            // Used when the flow type key is absent, so FlowType.fromName always gets a name and
            // never the empty string from a plain optString.
            val flowTypeDefaultValue = decodeRotated(
                "", 4 - View.getDefaultSize(0, 0),
                254 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1), false,
                (ViewConfiguration.getTapTimeout() shr 16) + 3
            ).intern()
            // Reads the flow type name, falling back to the decoded default when the key is
            // absent.
            val flowTypeName: String = response.optString(flowTypeKey, flowTypeDefaultValue)
            // The name is passed unchanged. What an unknown name maps to is up to
            // FlowType.fromName.
            val flowType = FlowType.fromName(flowTypeName)
            val otherFraction = TypedValue.complexToFraction(0, 0f, 0f)
            // optBoolean without a default returns false when the key is missing.
            val optinEnabled = response.optBoolean(
                decodeRotated(
                    "", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12,
                    View.combineMeasuredStates(0, 0) + 279, false,
                    (if (otherFraction > 0f) 1 else if (otherFraction == 0f) 0 else -1) + 9
                ).intern()
            )
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // Without a default, a missing company name becomes an empty string.
            val optinCompanyName = response.optString(
                decodeXor("", if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).intern()
            )

            // Named arguments match the primary constructor one to one. The also block then moves
            // parsePhase to parseStep + 5 modulo 128, and parseBody reads that value right away.
            return ResponseOnboardingStart(
                token = token,
                interviewId = interviewId,
                interviewCode = interviewCode,
                idCaptureTimeout = idCaptureTimeout,
                selfieCaptureTimeout = selfieCaptureTimeout,
                idCaptureRetries = idCaptureRetries,
                selfieCaptureRetries = selfieCaptureRetries,
                isExistingSession = isExistingSession,
                flowType = flowType,
                optinEnabled = optinEnabled,
                optinCompanyName = optinCompanyName
            ).also { parsePhase = (parseStep + 5) % 128 }
        }

        // Wraps parse and advances the parse counters around it. parseStep ends 14 higher than it
        // started, modulo 128: (parseStep + 5 + 9) % 128.
        private fun parseBody(body: ResponseBody): ResponseOnboardingStart {
            parsePhase = (parseStep + 103) % 128
            val start = parse(body)
            parseStep = (parsePhase + 9) % 128
            return start
        }

        // Because parseStep starts at 0 and only parseBody changes it, always by 14 modulo 128 (0,
        // 14, 28, ...), it stays even. step = parseStep + 99 is then odd, and the branch that
        // parses and throws NullPointerException is not taken.
        override fun map(body: ResponseBody): ResponseOnboardingStart {
            val step = parseStep + 99
            parsePhase = step % 128
            if (step % 2 == 0) {
                parseBody(body)
                throw NullPointerException()
            }
            val start = parseBody(body)
            // Runs after parseBody, so it uses the new parseStep. For example, after the first
            // map, parseStep is 14 and parsePhase becomes 3.
            parsePhase = (parseStep + 117) % 128
            return start
        }

        // Selects a field of the instance in args[0] by the sum of selector and mask
        @JvmStatic
        fun readField(args: Array<Any?>, selector: Int, mask: Int, hash: Int): Any? {
            // The sum simplifies to selector + mask with Int wrap-around. Because (a or b) +
            // (a.inv() or b) equals b − 1 and −a.inv() equals a + 1, the 624-weighted part is
            // 624(a + b). Subtracting 623(a + b) leaves a + b.
            val inverted = selector.inv()
            val target = (selector or mask) * 624 +
                    ((inverted or mask) * 624 + (inverted * -624 + (mask * -623 + selector * -623)))
            // Dispatch on target: 1 returns optinCompanyName, 2 returns selfieCaptureTimeout, and
            // any other value returns idCaptureTimeout. For example, −241735940 + 241735940 = 0
            // picks the ID capture timeout. The hash argument does not affect which field is
            // chosen.
            return if (target != 1) {
                if (target != 2) {
                    // args[0] must be a ResponseOnboardingStart, or the cast throws
                    // ClassCastException.
                    val start = args[0] as ResponseOnboardingStart
                    val step = (accessPhase + 109) % 128
                    accessStep = step
                    val value = start.idCaptureTimeout
                    accessPhase = (step + 87) % 128
                    value
                } else {
                    readSelfieCaptureTimeout(args)
                }
            } else {
                readOptinCompanyName(args)
            }
        }

        // Reached for target 1. After the counter steps, it throws NullPointerException when
        // (accessStep + 117) is even.
        private fun readOptinCompanyName(args: Array<Any?>): Any? {
            val start = args[0] as ResponseOnboardingStart
            val step = (accessPhase + 123) % 128
            accessStep = step
            val value = start.optinCompanyName
            val phase = step + 117
            accessPhase = phase % 128
            if (phase % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        // Reached for target 2. It returns the value only when accessPhase + 9 is even. For
        // example, 109 + 9 = 118 lets it return, while an even accessPhase throws
        // NullPointerException.
        private fun readSelfieCaptureTimeout(args: Array<Any?>): Any? {
            val start = args[0] as ResponseOnboardingStart
            val step = accessPhase + 9
            accessStep = step % 128
            val parity = step % 2
            val value = start.selfieCaptureTimeout
            if (parity != 0) {
                throw NullPointerException()
            }
            return value
        }

        // Sets the fixed keys used by decodeShortString and decodeBlockString. The init block
        // calls it before any decoder runs.
        @JvmStatic
        fun initCipherKeys() {
            shortCipherOffset = 1537421523
            byteTable = byteArrayOf()
            shortCipherKey = -1328629257
            shortCipherSeed = 1521385196
            firstMixKey = '\ufe08'
            secondRoundKey = '\u3544'
            firstRoundKey = '\ubd20'
            secondMixKey = '\u97dc'
        }

        // Sets the table that decodeFieldMethodName sums over.
        @JvmStatic
        fun initFieldKeyTable() {
            fieldKeyTable = byteArrayOf()
            fieldKeySeed = 222
        }

        // Sets the table that decodeParseMethodName sums over.
        @JvmStatic
        fun initParseKeyTable() {
            encodedKey = byteArrayOf()
            encodedKeyOffset = 105
        }

        // Decodes an obfuscated literal from the short or byte table
        private fun decodeShortString(start: Int, delta: Short, lengthKey: Int, seed: Int, mask: Byte): String {
            val state = ShortState()
            val builder = StringBuilder()
            val key = shortCipherKey
            // A reflected static method maps lengthKey and shortCipherKey to a length. A result of
            // −1 means the length must be read from a table instead.
            var length = try {
                // The Method is resolved once, stored in DynamicLoader.methodCache under a fixed
                // Int key, and reused on later calls. The other reflective calls below follow the
                // same pattern.
                val cache = DynamicLoader.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val loaded = DynamicLoader.loadClass(
                        (13124 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)).toChar(),
                        android.os.Process.getGidForName("") + 3429,
                        46 - Color.blue(0)
                    ) as Class<*>
                    method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective failure, such as the exception wrapped by
                // InvocationTargetException, so callers see the helper's own exception.
                throw e.cause ?: e
            }
            // hasLength is 0 only when the lookup returned −1. (hasLength xor 1) is therefore
            // nonzero exactly in that case.
            val hasLength = if (length == -1) 0 else 1
            if ((hasLength xor 1) != 0) {
                // Fills a new array by passing each byteTable entry through a reflected byte
                // transform. byteTable itself is left unchanged.
                var decoded = byteTable
                if (decoded != null) {
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = cipherPhase + 51
                        cipherStep = step % 128
                        val value = try {
                            val cache = DynamicLoader.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                val loaded = if (step % 2 != 0) {
                                    DynamicLoader.loadClass(
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 44463).toChar(),
                                        283 - MotionEvent.axisFromString(""),
                                        KeyEvent.getDeadChar(0, 0) + 55
                                    )
                                } else {
                                    DynamicLoader.loadClass(
                                        ((KeyEvent.getMaxKeyCode() shr 16) + 44463).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 285,
                                        54 - TextUtils.indexOf("", '0')
                                    )
                                } as Class<*>
                                method = loaded.getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, decoded[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[index] = value
                        if (step % 2 != 0) {
                            index %= 1
                        } else {
                            index++
                        }
                    }
                    cipherPhase = (cipherStep + 89) % 128
                    decoded = bytes
                }
                // With a byte table present, the length is the masked entry at the reflected
                // offset plus the masked key, wrapped to a signed byte. The length can therefore
                // be at most 127.
                if (decoded != null) {
                    val table = byteTable
                    val offsetKey = shortCipherOffset
                    val offset = try {
                        val cache = DynamicLoader.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                (ExpandableListView.getPackedPositionType(0L) + 13124).toChar(),
                                TextUtils.indexOf("", '0') + 3429,
                                46 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![offset].toLong() xor SHORT_CIPHER_MASK).toInt().toByte() +
                            (shortCipherKey.toLong() xor SHORT_CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the same sum is taken over shortTable at start plus
                    // the masked offset, wrapped to a signed short.
                    length = ((shortTable!![start + (shortCipherOffset.toLong() xor SHORT_CIPHER_MASK).toInt()]
                        .toLong() xor SHORT_CIPHER_MASK).toInt().toShort() +
                            (shortCipherKey.toLong() xor SHORT_CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and returns an empty string.
            if (length > 0) {
                cipherStep = (cipherPhase + 97) % 128
                // Points at the last table entry of this literal. The loop below reads entries
                // backwards from here. (hasLength xor 1) adds 1 when the length came from a table.
                state.position = start + length - 2 + (shortCipherOffset.toLong() xor SHORT_CIPHER_MASK).toInt() +
                        (hasLength xor 1)
                val seedKey = shortCipherSeed
                // The reflected call gets the state, both seeds and the builder, and returns a
                // StringBuilder. The first char is appended to that returned builder, and later
                // chars are appended to builder itself.
                val target = try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            (4351 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            880 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            Color.argb(0, 0, 0, 0) + 66
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeFieldMethodName(0, 0, 1),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder) as StringBuilder
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                target.append(state.current)
                state.previous = state.current
                // This masked copy only decides useBytes through its null check. The loop below
                // still reads byteTable directly.
                var decoded = byteTable
                if (decoded != null) {
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val phase = (cipherStep + 89) % 128
                        cipherPhase = phase
                        bytes[index] = (decoded[index].toLong() xor SHORT_CIPHER_MASK).toInt().toByte()
                        index++
                        cipherStep = (phase + 9) % 128
                    }
                    decoded = bytes
                }
                val useBytes = if (decoded != null) {
                    cipherStep = (cipherPhase + 77) % 128
                    1
                } else {
                    0
                }
                // Counting starts at 1 because the first char is already appended, so length − 1
                // more chars are produced.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 1) {
                        // Each char is a running sum. For example, with previous 'a' (97) and
                        // ((value + delta) xor mask) equal to 2, the new char is 'c' (99).
                        val value = (shortTable!![state.position--].toLong() xor SHORT_CIPHER_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.position--].toLong() xor SHORT_CIPHER_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated literal in 16-round blocks of two chars
        private fun decodeBlockString(encoded: String, length: Int): String {
            cipherPhase = (cipherStep + 19) % 128
            val input = encoded.toCharArray()
            val state = BlockState()
            val result = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass reads two chars, at state.index and state.index + 1. The loop ends only
            // because the reflected call after each block moves state.index forward.
            while (state.index < input.size) {
                var position = state.index
                block[0] = input[position]
                position++
                block[1] = input[position]
                // 58224 equals 16 × 40503 modulo 65536. After 16 subtractions of 40503, sum
                // reaches −589824, a multiple of 65536.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    cipherPhase = (cipherStep + 23) % 128
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half with the round sum and a key-shifted copy of itself.
                    // Together with shiftedLeft, this feeds the new right half.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor BLOCK_CIPHER_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    // A reflected combiner merges the old right half, both mixed terms and
                    // firstMixKey into the new right half.
                    val newRight = try {
                        val cache = DynamicLoader.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                (31626 - (android.os.Process.myPid() shr 22)).toChar(),
                                -16776530 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 65
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(decodeFieldMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val current = block[0]
                    // Mirrors the first half-step, now using the new right half and
                    // secondRoundKey.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor BLOCK_CIPHER_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    // The combiner is the same cached Method as above, here applied to the old
                    // left half with secondMixKey.
                    val newLeft = try {
                        val cache = DynamicLoader.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val loaded = DynamicLoader.loadClass(
                                (31626 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 685,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 65
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(decodeFieldMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, current.code, mixedRight, shiftedRight, secondMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both transformed halves go back to the same positions they were read from.
                val target = state.index
                result[target] = block[0]
                result[target + 1] = block[1]
                // The only call in the block loop that receives state. It advances state.index to
                // the next pair.
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            (31652 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            338 - TextUtils.indexOf("", '0', 0),
                            TextUtils.getTrimmedLength("") + 78
                        ) as Class<*>
                        method = loaded.getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops any chars beyond length. length must not exceed the input size, or the String
            // constructor throws.
            return String(result, 0, length)
        }

        // Builds length × 3 + 1 bytes as a running sum. The first byte is 109 − 6 × shift, and
        // each next byte adds the next table entry from position base × 3 + 4 onward. With length
        // 0, as in the calls here, the loop is skipped and one byte is returned.
        private fun decodeFieldMethodName(base: Int, length: Int, shift: Short): String {
            val table = fieldKeyTable
            var value = 109 - shift * 6
            var position = base * 3 + 4
            val last = length * 3
            val bytes = ByteArray(last + 1)
            // A null table shifts the start value and position. The loop would then throw on the
            // null table whenever length is above 0.
            if (table == null) {
                value = last + value
                position++
            }
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                value += table!![position]
                position++
                index++
                bytes[index] = value.toByte()
            }
            // ISO-8859-1 maps each byte to one char, so the output length equals the byte count.
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated literal by shifting, rotating and optionally reversing its chars
        private fun decodeRotated(encoded: String, length: Int, base: Int, reverse: Boolean, rotation: Int): String {
            val input = encoded.toCharArray()
            val state = RotationState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = input[position]
                // The shift wraps at 16 bits, because the sum is turned into a Char.
                val shifted = (base + state.current.code).toChar()
                result[position] = shifted
                val seed = lookupSeed
                // The transformed char replaces the shifted one just stored at the same position.
                result[position] = try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[-1527143316]
                    if (method == null) {
                        val loaderKey = (KeyEvent.getModifierMetaStateMask().toByte() + 41960).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val loaded = DynamicLoader.loadClass(
                            loaderKey,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2250,
                            KeyEvent.keyCodeFromString("") + 29
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeParseMethodName(0, -1, 3),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances state.index. Nothing else in this loop changes it.
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            Color.blue(0).toChar(),
                            485 - Color.green(0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29
                        ) as Class<*>
                        method = loaded.getMethod(decodeParseMethodName(0, -1, 0), Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                parseCipherStep = (parseCipherPhase + 31) % 128
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab".
            // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                parseCipherPhase = (parseCipherStep + 73) % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so "cdeab" from the rotation example becomes "baedc".
            if (reverse) {
                parseCipherStep = (parseCipherPhase + 43) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = result[length - position - 1]
                    // Advances state.index for the reversal loop, since this loop also does not
                    // change it itself.
                    try {
                        val cache = DynamicLoader.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val loaded = DynamicLoader.loadClass(
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                485 - ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.getSize(0) + 29
                            ) as Class<*>
                            method = loaded.getMethod(decodeParseMethodName(0, -1, 0), Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Decodes an obfuscated literal with a position-dependent xor key
        private fun decodeXor(encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            parseCipherStep = (parseCipherPhase + 113) % 128
            val state = XorState()
            val buffer = XorState.prepareBuffer(lookupKey xor 0x302514204edeeaaaL, input, length)
            state.index = 4
            while (state.index < buffer.size) {
                val index = state.index
                parseCipherPhase = (parseCipherStep + 91) % 128
                state.offset = index - 4
                val offset = state.offset
                // For example, the char at index 6 is xored with buffer[2] and transformed with
                // position 2.
                val mixed = (buffer[index].code xor buffer[index % 4].code).toLong()
                val position = offset.toLong()
                val key = lookupKey
                buffer[index] = try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[691594898]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            (53942 - (android.os.Process.myTid() shr 22)).toChar(),
                            751 - View.MeasureSpec.getMode(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 66
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = loaded.getMethod(
                            decodeParseMethodName(0, -1, (-1 and 0x12).toShort()),
                            longType, longType, longType
                        )
                        cache[691594898] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances state.index. The loop depends on this call to reach buffer.size.
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[-252687825]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = DynamicLoader.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            3208 - View.resolveSizeAndState(0, 0, 0),
                            30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeParseMethodName(0, -1, (-1 and 0x11).toShort()),
                            Any::class.java, Any::class.java
                        )
                        cache[-252687825] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four leading key chars, so the result has buffer.size − 4 chars.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds count × 2 + 1 bytes as a running sum. The first byte is shift + 98, and later
        // bytes add table entries from offset + 5 onward. With count 0, as in every call here, one
        // byte is returned.
        private fun decodeParseMethodName(count: Byte, offset: Int, shift: Short): String {
            var position = offset + 4
            var value = shift + 98
            val size = count * 2 + 1
            val table = encodedKey
            val bytes = ByteArray(size)
            // A null table replaces the start value with position + size. Any count above 0 would
            // then throw in the loop.
            if (table == null) {
                value = position + size
            }
            var index = 0
            position++
            bytes[index] = value.toByte()
            while (index + 1 != size) {
                value += table!![position]
                index++
                position++
                bytes[index] = value.toByte()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }

    /**
     * Returns only when accessPhase + 39 is even and the phase that follows is odd. For example,
     * from accessPhase 109, step is 148 and phase becomes 20. 20 + 111 = 131 is odd, so
     * interviewCode is returned.
     */
    fun interviewCodeValue(): String? {
        val step = accessPhase + 39
        var phase = step % 128
        accessStep = phase
        val value = interviewCode
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        phase += 111
        accessPhase = phase % 128
        if (phase % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Never throws. It only moves the access counters by 119 and then 75, modulo 128.
     */
    fun interviewIdValue(): String? {
        val step = (accessPhase + 119) % 128
        accessStep = step
        val value = interviewId
        accessPhase = (step + 75) % 128
        return value
    }

    /**
     * Never throws. It moves accessStep to accessPhase + 7, modulo 128.
     */
    fun tokenValue(): String? {
        val phase = accessPhase
        val value = token
        accessStep = (phase + 7) % 128
        return value
    }

    /**
     * The selector and mask sum to 0, so readField takes its default branch and returns
     * idCaptureTimeout.
     */
    fun idCaptureTimeoutValue(): Int {
        return readField(arrayOf<Any?>(this), -241735940, 241735940, System.identityHashCode(this)) as Int
    }

    /**
     * 489178753 − 489178751 = 2, so readField goes to readSelfieCaptureTimeout and follows that
     * method's parity rule.
     */
    fun selfieCaptureTimeoutValue(): Int {
        return readField(arrayOf<Any?>(this), 489178753, -489178751, System.identityHashCode(this)) as Int
    }

    /**
     * Never throws. It sets accessStep from accessPhase + 3.
     */
    fun selfieCaptureRetriesValue(): Int {
        val phase = accessPhase
        val value = selfieCaptureRetries
        accessStep = (phase + 3) % 128
        return value
    }

    /**
     * Throws ArithmeticException when the second step is even. For example, from accessPhase 109,
     * step is 38 and the phase is 163. That is odd, so the value is returned.
     */
    fun idCaptureRetriesValue(): Int {
        val step = (accessPhase + 57) % 128
        accessStep = step
        val value = idCaptureRetries
        val phase = step + 125
        accessPhase = phase % 128
        if (phase % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Never throws. It moves the counters by 61 and 99, modulo 128.
     */
    fun isExistingSessionValue(): Boolean {
        val step = (accessPhase + 61) % 128
        accessStep = step
        val value = isExistingSession
        accessPhase = (step + 99) % 128
        return value
    }

    /**
     * Returns only when accessPhase + 107 is even. From accessPhase 109, the sum is 216, so the
     * value is returned.
     */
    fun optinEnabledValue(): Boolean {
        val phase = accessPhase
        val value = optinEnabled
        val step = phase + 107
        accessStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reads accessStep rather than accessPhase, and throws NullPointerException before reading
     * flowType when accessStep + 21 is even.
     */
    fun flowTypeValue(): FlowType? {
        val step = accessStep + 21
        var phase = step % 128
        accessPhase = phase
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = flowType
        phase += 91
        accessStep = phase % 128
        return value
    }

    /**
     * The selector and mask sum to 1, so readField goes to readOptinCompanyName and follows that
     * method's parity rule.
     */
    fun optinCompanyNameValue(): String? {
        return readField(arrayOf<Any?>(this), -2023905454, 2023905455, System.identityHashCode(this)) as String?
    }

    /**
     * Compares properties in declaration order, with reference identity as a shortcut. The
     * mismatch branches for interviewId and idCaptureRetries also step accessPhase before
     * returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseOnboardingStart) return false

        if (token != other.token) return false
        if (interviewId != other.interviewId) {
            accessPhase = (accessStep + 15) % 128
            return false
        }
        if (interviewCode != other.interviewCode) return false
        if (idCaptureTimeout != other.idCaptureTimeout) return false
        if (selfieCaptureTimeout != other.selfieCaptureTimeout) return false
        if (idCaptureRetries != other.idCaptureRetries) {
            accessPhase = (accessStep + 69) % 128
            return false
        }
        if (selfieCaptureRetries != other.selfieCaptureRetries) {
            val step = accessPhase + 59
            accessStep = step % 128
            return step % 2 != 0
        }
        if (isExistingSession != other.isExistingSession) return false
        if (flowType != other.flowType) return false
        if (optinEnabled != other.optinEnabled) return false
        if (optinCompanyName != other.optinCompanyName) return false

        return true
    }

    /**
     * Throws ArithmeticException when accessPhase + 57 is odd. Otherwise it combines the
     * properties with multiplier 31, treating null values as 0.
     */
    override fun hashCode(): Int {
        val step = accessPhase + 57
        var phase = step % 128
        accessStep = phase
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null token adds 0 and steps accessPhase, while a non-null token starts the hash from
        // its hashCode.
        var result = if (token != null) {
            token.hashCode()
        } else {
            phase += 15
            accessPhase = phase % 128
            0
        }
        result = 31 * result + (interviewId?.hashCode() ?: 0)
        result = 31 * result + (interviewCode?.hashCode()?.also { accessStep = (accessPhase + 9) % 128 } ?: 0)
        // The int properties go through RemoteUtils.hashStepInt with multiplier 31. Only the first
        // call gets a pre-multiplied accumulator.
        result = RemoteUtils.hashStepInt(idCaptureTimeout, 31 * result, 31)
        result = RemoteUtils.hashStepInt(selfieCaptureTimeout, result, 31)
        result = RemoteUtils.hashStepInt(idCaptureRetries, result, 31)
        result = RemoteUtils.hashStepInt(selfieCaptureRetries, result, 31)
        // existingBit always ends as the flag's 0 or 1. The branch only adds a counter step when
        // the flag is set.
        var existingBit = if (isExistingSession) 1 else 0
        if (existingBit != 0) {
            accessPhase = (accessStep + 25) % 128
            existingBit = 1
        }
        // The multiply comes after the addition here: 31 × (result + bit), not 31 × result + bit.
        result = 31 * (result + existingBit)
        result = 31 * (result + (flowType?.hashCode() ?: 0))
        var optinBit = 1
        val optinFlag = if (optinEnabled) 1 else 0
        // For optinEnabled true, optinFlag is 1 and 1 xor 1 is 0, so optinBit keeps 1. For false,
        // optinBit is set to 0. Either way, the bit matches the flag.
        if ((optinFlag xor 1) != 1) {
            accessStep = (accessPhase + 99) % 128
        } else {
            optinBit = optinFlag
        }
        result = 31 * (result + optinBit)
        // A null company name adds 0 and steps accessPhase. The name's hash is added without a
        // further multiply.
        return result + (optinCompanyName?.hashCode() ?: run {
            accessPhase = (accessStep + 17) % 128
            0
        })
    }

    /**
     * Interleaves decoded labels with each property value in declaration order. It then passes the
     * text through g_2.j and checks a parity before returning.
     */
    override fun toString(): String {
        // The initial capacity only sizes the buffer. Longer values make it grow.
        val builder = StringBuilder(344)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        builder.append(
            decodeShortString(
                345142931 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toShort(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 44,
                TextUtils.lastIndexOf("", '0') + 362756354,
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 108).toByte()
            ).intern()
        ).append(token)
        builder.append(decodeBlockString("", 14 - Color.alpha(0)).intern()).append(interviewId)
        builder.append(decodeBlockString("", 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern())
            .append(interviewCode)
        builder.append(decodeBlockString("", 19 - TextUtils.getTrimmedLength("")).intern()).append(idCaptureTimeout)
        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
        builder.append(
            decodeShortString(
                345142959 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
                (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) - 51,
                View.MeasureSpec.getSize(0) + 362756315,
                (Color.blue(0) + 76).toByte()
            ).intern()
        ).append(selfieCaptureTimeout)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        builder.append(
            decodeShortString(
                (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 345142980,
                View.getDefaultSize(0, 0).toShort(),
                -55 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                362756315 - TextUtils.indexOf("", "", 0),
                ((android.os.Process.myPid() shr 22) - 56).toByte()
            ).intern()
        ).append(idCaptureRetries)
        builder.append(decodeBlockString("", KeyEvent.getModifierMetaStateMask().toByte() + 24).intern())
            .append(selfieCaptureRetries)
        val minVolume = AudioTrack.getMinVolume()
        builder.append(
            decodeShortString(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 345142999,
                (android.os.Process.myTid() shr 22).toShort(),
                Color.blue(0) - 54,
                362756315 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                (-57 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
            ).intern()
        ).append(isExistingSession)
        val otherQuartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        builder.append(
            decodeShortString(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 345143018,
                TextUtils.getTrimmedLength("").toShort(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 63,
                362756315 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (-81 - (if (otherQuartSec > 0.0) 1 else if (otherQuartSec == 0.0) 0 else -1)).toByte()
            ).intern()
        ).append(flowType)
        builder.append(decodeBlockString("", Color.red(0) + 15).intern()).append(optinEnabled)
        builder.append(decodeBlockString("", (android.os.Process.myTid() shr 22) + 19).intern())
            .append(optinCompanyName)
        // The returned text comes from g_2.j, given a further decoded string and the builder.
        val text = g_2.j(decodeBlockString("", 1 - View.combineMeasuredStates(0, 0)), builder)
        // Throws NullPointerException when accessStep + 109 is even. This check comes after the
        // whole string has been built.
        val step = accessStep + 109
        accessPhase = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }
}
