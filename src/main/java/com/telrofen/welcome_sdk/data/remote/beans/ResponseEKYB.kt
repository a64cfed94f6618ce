/*
 * Turns a JSON response body into a list of EKYBResultCheck objects and holds that list. parse
 * hands the body to parseResults, which reads the text, gets the array key from decode and passes
 * each array element to EKYBResultCheck.fromJson. decode builds a string from char, int-code or
 * byte input by reading it back to front, looking each value up in a character table and
 * subtracting a key; its helper methods are found by reflection and kept in
 * LayoutInfo.methodCache. methodName builds those helper names from nameData. The counters, flags
 * and tables live in the companion, so every instance and call shares them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Holds the parsed checks; results hands back the same list that was passed to the constructor.
 */
class ResponseEKYB(
    private val resultList: List<EKYBResultCheck>
) {
    /**
     * Reading results also moves the shared counters. With counter at 0, step is 49, so marker
     * becomes 49, next is 136 and counter becomes 8.
     */
    val results: List<EKYBResultCheck>
        get() {
            val step = (counter + 49) % 128
            marker = step
            val list = resultList
            val next = step + 87
            counter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return list
        }

    companion object {
        /**
         * Every update shown takes the new value mod 128, so these stay within 0..127.
         */
        private var marker: Int = 1
        private var counter: Int = 0

        /**
         * With marker at its start value of 1, step is 56 and counter becomes 56. The value is
         * even, so nothing is thrown.
         */
        init {
            val step = marker + 55
            counter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private var nameData: ByteArray? = null
        private var nameSeed: Int = 0
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var parseStepA: Int = 0
        private var parseStepB: Int = 1
        /**
         * decode does not subtract this directly. It passes the value through a reflected method
         * and uses that result as the key.
         */
        private var decodeKey: Int = -2034609845
        /**
         * Together these two flags pick the decode path. useBytes chooses the byte input;
         * otherwise useChars chooses the char input, and the int codes are used when both are
         * false.
         */
        private var useChars: Boolean = true
        private var useBytes: Boolean = true
        private var charTable: CharArray? = charArrayOf()

        /**
         * Companion initializers run in the order they appear, so nameData is set after the fields
         * above and before any call can reach methodName.
         */
        init {
            initNameData()
        }

        @JvmStatic
        fun initNameData() {
            nameData = byteArrayOf()
            nameSeed = 59
        }

        // Decodes one of the encoded inputs into out[0], using helper methods looked up by reflection
        private fun decode(chars: String?, byteString: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            // The ISO-8859-1 charset maps each char from 0 to 255 to exactly one byte, so the byte
            // array keeps the string's length.
            var bytes: ByteArray? = null
            if (byteString != null) {
                stepA = (stepB + 103) % 128
                bytes = byteString.toByteArray(charset("ISO-8859-1"))
            }
            val charData = chars?.toCharArray()
            // The char and byte loops stop only when state.position reaches state.length. That
            // position only changes through the reflected call made on this state object.
            val state = DecoderState()
            var table = charTable
            try {
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (i in table.indices) {
                        // The cache is keyed by fixed ints. Only the first lookup that misses uses
                        // reflection; later iterations and later calls reuse the stored Method.
                        var method = LayoutInfo.methodCache[202437794]
                        if (method == null) {
                            val target = LayoutInfo.loadClass(
                                (-16722339 - Color.rgb(0, 0, 0)).toChar(),
                                2550 - View.getDefaultSize(0, 0),
                                41 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 1, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[202437794] = method
                        }
                        // The method is invoked with a null receiver, so the target must be a
                        // static method that takes an int and returns a char.
                        mapped[i] = (method as Method).invoke(null, table[i].code) as Char
                    }
                    table = mapped
                }

                var keyMethod = LayoutInfo.methodCache[-1714181063]
                if (keyMethod == null) {
                    val target = LayoutInfo.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 3105,
                        42 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    keyMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-1714181063] = keyMethod
                }
                // The key is computed once per decode call and then applied to every output
                // character.
                val key = (keyMethod as Method).invoke(null, decodeKey) as Int

                if (!useBytes) {
                    if (useChars) {
                        stepA = (stepB + 95) % 128
                        val source = charData!!
                        state.length = source.size
                        val result = CharArray(state.length)
                        state.position = 0
                        while (true) {
                            val pos = state.position
                            var len = state.length
                            if (pos >= len) {
                                out[0] = String(result)
                                return
                            }
                            stepA = (stepB + 63) % 128
                            // The loop works on a local copy of the length, so state.length is
                            // left unchanged. With length 3, pos 0 reads index 2 and pos 2 reads
                            // index 0, which means the output is the input reversed.
                            len--
                            result[pos] = (table!![source[len - pos].code - offset].code - key).toChar()
                            var advance = LayoutInfo.methodCache[-363288981]
                            if (advance == null) {
                                val target = LayoutInfo.loadClass(
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 543,
                                    30 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 2, name)
                                advance = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[-363288981] = advance
                            }
                            (advance as Method).invoke(null, state, state)
                        }
                    }
                    // Unlike the other paths, this one moves pos forward itself instead of relying
                    // on the reflected method. It still writes pos into state before each check.
                    val source = codes!!
                    var pos = 0
                    state.length = source.size
                    val result = CharArray(state.length)
                    while (true) {
                        state.position = pos
                        pos = state.position
                        var len = state.length
                        if (pos >= len) {
                            break
                        }
                        stepA = (stepB + 109) % 128
                        len--
                        result[pos] = (table!![source[len - pos] - offset].code - key).toChar()
                        pos++
                    }
                    out[0] = String(result)
                    return
                }

                // This path adds offset instead of subtracting it. Kotlin bytes are signed, so
                // input bytes above 127 are negative before the offset is added.
                val source = bytes!!
                state.length = source.size
                val result = CharArray(state.length)
                state.position = 0
                stepB = (stepA + 13) % 128
                while (true) {
                    val pos = state.position
                    var len = state.length
                    if (pos >= len) {
                        out[0] = String(result)
                        return
                    }
                    len--
                    result[pos] = (table!![source[len - pos] + offset].code - key).toChar()
                    var advance = LayoutInfo.methodCache[-363288981]
                    if (advance == null) {
                        val pidChar = (Process.myPid() shr 22).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = Process.getElapsedCpuTime()
                        val target = LayoutInfo.loadClass(
                            pidChar,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 543,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 2, name)
                        advance = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-363288981] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the
                // cause brings the underlying exception up to the caller.
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameData into out[0]
        private fun methodName(seed: Int, count: Short, base: Byte, out: Array<Any?>) {
            // Each call shown passes seed 0 and count 0. That gives size 0, a one-byte result and
            // last equal to 0, so the loop writes one byte and returns before it ever reads data.
            var index = 3 - seed * 4
            var value = 114 - base
            val size = count * 3
            val data = nameData
            val result = ByteArray(1 - size)
            val last = 0 - size
            var pos: Int
            if (data == null) {
                value = index + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // This deprecated String constructor turns each byte into one char whose high
                    // byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += data!![index]
                pos = next
            }
        }

        @JvmStatic
        fun parse(response: ResponseBody): ResponseEKYB {
            // parse moves the shared counter before and after delegating, and returns the
            // parseResults result unchanged.
            counter = (marker + 87) % 128
            return parseResults(response).also {
                counter = (marker + 29) % 128
            }
        }

        @JvmStatic
        fun parseResults(response: ResponseBody): ResponseEKYB {
            // OkHttp's string() reads and closes the body, so the same ResponseBody cannot be
            // parsed twice. JSONObject throws a JSONException when the text is not a JSON object.
            val jsonObject = JSONObject(response.string())
            val nanos = SystemClock.elapsedRealtimeNanos()
            // The offset depends on the sign of nanos: a positive value gives 127, zero gives 128
            // and a negative value gives 129.
            val offset = 128 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val key = arrayOfNulls<Any>(1)
            decode(null, "", null, offset, key)
            // getJSONArray throws a JSONException when the decoded key is missing or does not name
            // an array.
            val jsonArray = jsonObject.getJSONArray((key[0] as String).intern())
            parseStepB = (parseStepA + 81) % 128
            // Each element must be a JSON object, or getJSONObject throws. The list is built in
            // full and keeps the array's order.
            val items = (0 until jsonArray.length()).map {
                jsonArray.getJSONObject(it)
            }
            val resultsList = items.map {
                parseStepA = (parseStepB + 41) % 128
                EKYBResultCheck.fromJson(it)
            }
            // The array order carries through to the list passed to the constructor.
            return ResponseEKYB(resultsList)
        }
    }
}
