/*
 * Turns OkHttp response bodies into a map or into response beans. Each parse method reads the body
 * as one JSON object and gets the strings it needs at run time from one of two private decoders
 * instead of string literals. Both decoders write their result into slot 0 of a one-element array
 * the caller supplies. They call helper methods found by reflection through
 * LayoutInfo.resolveClass, cache them in LayoutInfo.methodCache under fixed integer ids, and get
 * their names from decodeMethodName. The init block must fill encodedBytes and the keys before any
 * decode runs, and the stateSlot counters are shared by the decoders and the parse methods.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeCursor
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

object ResponseParser {

    /**
     * Table that decodeMethodName reads at pos offsets, and that decryptWithXorKey reads at index
     * 1 when its second cache lookup misses; set in initEncodedBytes.
     */
    private var encodedBytes: ByteArray? = null
    private var keyOffset = 0
    /**
     * Used twice in decryptWithXorKey: XORed with a constant to seed CharDecodeCursor.prepare, and
     * passed unchanged as the third argument of the per-char helper.
     */
    private var cipherKey: Long = 0L
    /**
     * The four char keys are read only by decryptWithCharPairs: A and C are each XORed with the
     * same long constant and narrowed to a char for the mix terms, and B and D are the last
     * argument of the two helper calls in each round.
     */
    private var charKeyA: Char = '\u0000'
    private var charKeyB: Char = '\u0000'
    private var charKeyC: Char = '\u0000'
    private var charKeyD: Char = '\u0000'
    /**
     * Counters kept in 0..127 by % 128; each step adds a fixed increment to one slot and stores
     * the result in another.
     */
    private var stateSlotA = 0
    private var stateSlotB = 0
    private var stateSlotC = 0
    private var stateSlotD = 0

    init {
        // encodedBytes and the keys are set before any decoder can run, so the first parse call
        // finds them ready.
        initEncodedBytes()
        stateSlotA = 0
        stateSlotB = 1
        stateSlotC = 0
        stateSlotD = 1
        initKeys()
        // Worked value: with stateSlotD set to 1 just above, stateSlotC becomes (1 + 101) % 128 =
        // 102.
        stateSlotC = (stateSlotD + 101) % 128
    }

    @JvmStatic
    fun initKeys() {
        cipherKey = 8976223683195907121L
        charKeyB = '\u8c17'
        charKeyC = '\udb65'
        charKeyA = '\u2476'
        charKeyD = '\u5b59'
    }

    @JvmStatic
    fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        keyOffset = 44
    }

    /** Decodes an obfuscated key by mixing its chars with the cipher key through reflective helpers. */
    private fun decryptWithXorKey(s: String?, n: Int, o: Array<Any?>) {
        // Slot B is stepped by 103 into slot A; with the initial B of 1 this gives 104, an even
        // sum.
        val start = stateSlotB + 103
        var state = start % 128
        stateSlotA = state
        if (start % 2 != 0) {
            throw NullPointerException()
        }
        val chars: CharArray?
        if (s != null) {
            state += 101
            stateSlotB = state % 128
            if (state % 2 == 0) {
                chars = s.toCharArray()
                val unused = 3 / 0
            } else {
                chars = s.toCharArray()
            }
        } else {
            chars = null
        }
        // prepare receives the input chars, n and the masked key. Only positions 4 and above of
        // its result are decoded and returned, and the first four chars act as a repeating mask.
        val cursor = CharDecodeCursor()
        val decoded = CharDecodeCursor.prepare(cipherKey xor 0x302514204edeeaaaL, chars, n)
        cursor.position = 4
        stateSlotB = (stateSlotA + 5) % 128
        // Each pass works on cursor.position. Nothing in the loop body assigns position except the
        // second reflective call, so that call decides when the loop ends.
        while (true) {
            val index = cursor.position
            if (index >= decoded.size) {
                break
            }
            // offset is the zero-based place in the output text; for example index 6 gives offset
            // 2.
            cursor.offset = index - 4
            val offset = cursor.offset
            // The char is XORed with one of the four prefix chars; index 6 uses decoded[2] and
            // index 9 uses decoded[1].
            val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
            val cache = LayoutInfo.methodCache
            val value: Char
            try {
                // On a cache miss, the class is resolved from three computed values and the method
                // name is decoded. The method is fetched with a (long, long, long) signature and
                // stored under this id, so later calls skip the reflection.
                var method = cache[691594898]
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val target = LayoutInfo.resolveClass(
                        ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 53941).toChar(),
                        751 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        65 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    val b: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(b, (b.toInt() or 7).toShort(), b.toShort(), nameOut)
                    method = target.getMethod(
                        nameOut[0] as String,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    cache[691594898] = method
                }
                // The helper gets the masked char code, the output offset and the raw cipherKey,
                // and its Char result replaces the char in place.
                value = (method as Method).invoke(null, mixed, offset.toLong(), cipherKey) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, and
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            // Only positions from 4 up are overwritten, so the mask chars read through index % 4
            // stay the same for the whole loop.
            decoded[index] = value
            try {
                var method = cache[-252687825]
                if (method == null) {
                    val c = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val i5 = 3208 - View.MeasureSpec.getMode(0)
                    val minVolume = AudioTrack.getMinVolume()
                    val target = LayoutInfo.resolveClass(
                        c,
                        i5,
                        31 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (-encodedBytes!![1]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1.toShort(), b.toShort(), nameOut)
                    method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-252687825] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four prefix chars are dropped, so the result is decoded.size - 4 chars long.
        o[0] = String(decoded, 4, decoded.size - 4)
    }

    @JvmStatic
    fun parseToMap(body: ResponseBody): Map<String, Any> {
        // body.string() consumes the body, so each ResponseBody can be passed to only one parse
        // method, once.
        val json = JSONObject(body.string())
        val o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", 1 - Gravity.getAbsoluteGravity(0, 0), o)
        // The decoded key must name a nested object, or getJSONObject throws JSONException.
        val jsonObject = json.getJSONObject((o[0] as String).intern())
        // HashMap keeps no key order.
        val map = HashMap<String, Any>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val state = stateSlotC + 73
            stateSlotD = state % 128
            val key = keys.next()
            // getString coerces non-string values such as numbers and booleans to text, so every
            // map value is a String.
            val value = jsonObject.getString(key)
            map[key] = value
            if (state % 2 == 0) {
                throw NullPointerException()
            }
        }
        val state = stateSlotD + 79
        stateSlotC = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return map
    }

    @JvmStatic
    fun parseInitFaceAuth(body: ResponseBody): ResponseInitFaceAuth {
        val json = JSONObject(body.string())

        var o = arrayOfNulls<Any>(1)
        // Each field follows the same pattern: decode a key into a fresh array, then read it.
        // Fields read through RemoteUtils.optJsonString pass "" as the third argument.
        decryptWithXorKey("", -TextUtils.lastIndexOf("", '0', 0, 0), o)
        val faceId = RemoteUtils.optJsonString(o[0] as String, json, "")

        o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", 1 - (ViewConfiguration.getLongPressTimeout() shr 16), o)
        // optBoolean with false returns false when the key is missing or the value cannot be read
        // as a boolean.
        val secondFA = json.optBoolean((o[0] as String).intern(), false)

        o = arrayOfNulls<Any>(1)
        decryptWithCharPairs("", TextUtils.getTrimmedLength("") + 4, o)
        val secondFANumber = RemoteUtils.optJsonString(o[0] as String, json, "")

        o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", TextUtils.indexOf("", "", 0) + 1, o)
        // This decoded string is not looked up in the JSON. It is used directly as the first
        // TemplateModel argument, paired with verifyingStepCode.
        val provider = (o[0] as String).intern()

        o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", 1 - KeyEvent.normalizeMetaState(0), o)
        // optString returns an empty string when the key is absent.
        val verifyingStepCode = json.optString((o[0] as String).intern())

        val provider2 = TemplateModel(provider, verifyingStepCode)

        o = arrayOfNulls<Any>(1)
        val nanos = SystemClock.elapsedRealtimeNanos()
        decryptWithXorKey("", if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1, o)
        val footprintFaceUrl = RemoteUtils.optJsonString(o[0] as String, json, "")

        val result = ResponseInitFaceAuth(faceId, secondFA, secondFANumber, provider2, footprintFaceUrl)
        val state = stateSlotC + 121
        stateSlotD = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun parseFaceLogin(body: ResponseBody): ResponseFaceLogin {
        val json = JSONObject(body.string())

        // action is null when the key is absent. Otherwise getBoolean reads it and throws
        // JSONException for a value that is not boolean-like; the key tested by has and the key
        // read are decoded by separate calls.
        var o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", 1 - Gravity.getAbsoluteGravity(0, 0), o)
        val action: Boolean?
        if (!json.has((o[0] as String).intern())) {
            action = null
        } else {
            stateSlotD = (stateSlotC + 25) % 128
            o = arrayOfNulls<Any>(1)
            decryptWithXorKey("", 1 - TextUtils.getTrimmedLength(""), o)
            action = json.getBoolean((o[0] as String).intern())
            stateSlotC = (stateSlotD + 101) % 128
        }

        o = arrayOfNulls<Any>(1)
        // The second argument of decryptWithCharPairs is the number of chars kept; here it is 10.
        decryptWithCharPairs("", Color.argb(0, 0, 0, 0) + 10, o)
        val faceId = json.optString((o[0] as String).intern())

        o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", 1 - (ViewConfiguration.getFadingEdgeLength() shr 16), o)
        val nonce = RemoteUtils.optJsonString(o[0] as String, json, "")

        o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, o)
        val userId = RemoteUtils.optJsonString(o[0] as String, json, "")

        o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", TextUtils.indexOf("", "") + 1, o)
        val temporalId = RemoteUtils.optJsonString(o[0] as String, json, "")

        o = arrayOfNulls<Any>(1)
        val maxVolume = AudioTrack.getMaxVolume()
        decryptWithXorKey("", if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, o)
        val verifyingStepCode = RemoteUtils.optJsonString(o[0] as String, json, "")

        o = arrayOfNulls<Any>(1)
        decryptWithCharPairs("", 9 - TextUtils.indexOf("", ""), o)
        // The three optBoolean reads default to false when their key is missing.
        val password = json.optBoolean((o[0] as String).intern())
        o = arrayOfNulls<Any>(1)
        decryptWithXorKey("", 1 - Color.argb(0, 0, 0, 0), o)
        val pinCreationFlowFullscreen = json.optBoolean((o[0] as String).intern())
        o = arrayOfNulls<Any>(1)
        decryptWithCharPairs("", 12 - TextUtils.indexOf("", "", 0), o)
        val passwordSecurity = json.optBoolean((o[0] as String).intern())

        // The constructor order differs from the read order, and action goes last.
        return ResponseFaceLogin(faceId, nonce, userId, temporalId, verifyingStepCode, password, pinCreationFlowFullscreen, passwordSecurity, action)
    }

    /** Decodes an obfuscated key two chars at a time over 16 rounds, keeping the first n chars. */
    private fun decryptWithCharPairs(s: String?, n: Int, o: Array<Any?>) {
        // s must not be null because of chars!!. Chars are read two at a time, so an odd length
        // makes the read of the second char go past the end.
        val chars = s?.toCharArray()
        val cursor = PairDecodeCursor()
        val decoded = CharArray(chars!!.size)
        cursor.position = 0
        val pair = CharArray(2)
        stateSlotB = (stateSlotA + 113) % 128
        while (true) {
            var index = cursor.position
            if (index >= chars.size) {
                break
            }
            stateSlotA = (stateSlotB + 29) % 128
            pair[0] = chars[index]
            index++
            pair[1] = chars[index]
            // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 per round:
            // 58224, then 17721, then -22782, and so on.
            var sum = 58224
            var round = 0
            while (round < 16) {
                stateSlotA = (stateSlotB + 57) % 128
                val second = pair[1]
                val first = pair[0]
                // First half-round: the first char is combined with sum and with its own value
                // shifted left 4 plus a char derived from charKeyA. The helper result replaces the
                // second char.
                val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (charKeyA.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                val shifted = first.code ushr 5
                val cache = LayoutInfo.methodCache
                val value: Char
                try {
                    var method = cache[693029573]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (31626 - Color.green(0)).toChar(),
                            686 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 65
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b.toShort(), b.toShort(), nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE
                        )
                        cache[693029573] = method
                    }
                    value = (method as Method).invoke(null, second.code, mixed, shifted, charKeyB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[1] = value
                // Second half-round: the new second char, charKeyC and charKeyD produce the new
                // first char, so each round updates both chars in turn.
                val firstAgain = pair[0]
                val mixed2 = (value.code + sum) xor
                        ((value.code shl 4) + (charKeyC.code.toLong() xor -0x74c22bc2378256bcL).toInt().toChar().code)
                val shifted2 = value.code ushr 5
                val value2: Char
                try {
                    // This lookup uses the same id as the first half-round, so whichever call
                    // misses first fills the cache, and the method is resolved only once.
                    var method = cache[693029573]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (31625 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            TextUtils.indexOf("", '0') + 687,
                            Color.rgb(0, 0, 0) + 16777281
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b.toShort(), b.toShort(), nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE
                        )
                        cache[693029573] = method
                    }
                    value2 = (method as Method).invoke(null, firstAgain.code, mixed2, shifted2, charKeyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = value2
                sum -= 40503
                round++
            }
            val position = cursor.position
            // The finished pair is stored at the cursor's position and the one after it; moving
            // the cursor is left to the helper below.
            decoded[position] = pair[0]
            decoded[position + 1] = pair[1]
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1611344572]
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        (31652 - Color.blue(0)).toChar(),
                        339 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        TextUtils.indexOf("", "", 0, 0) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[1611344572] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first n decoded chars are kept; an n larger than the input length makes the
        // String constructor throw.
        o[0] = String(decoded, 0, n)
    }

    /** Builds a reflective method name from the encoded byte table. */
    private fun decodeMethodName(b: Byte, s: Short, s1: Short, o: Array<Any?>) {
        val bytes = encodedBytes
        // Every caller here passes 0 for b, so i is 0, out holds a single byte and last is 0. The
        // loop then writes that one byte and returns before reading the table.
        val i = b * 2
        // The first byte starts as s + 109, and s1 only sets the table position for later bytes.
        var value = s + 109
        var pos = s1 * 4 + 4
        val out = ByteArray(1 - i)
        val last = 0 - i
        var k: Int
        // When the table is null, the first byte becomes pos - value instead.
        if (bytes == null) {
            value = -value + pos
            pos++
            k = 0
        } else {
            k = 0
        }
        while (true) {
            out[k] = value.toByte()
            val next = k + 1
            if (k == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has out.size chars.
                o[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            // For later bytes, each one is the previous value minus the table entry at pos, and
            // pos moves forward one entry per byte.
            val delta = bytes!![pos]
            pos++
            value = -delta + value
            k = next
        }
    }
}
