/*
 * Turns a JSON array of screen objects into a list of DynamicForms.Screen, each built from a
 * string, a boolean and a list of questions. The JSON keys are not literals: each comes from
 * decodeString, which maps its input through charTable after passing every table char through a
 * method looked up by reflection and cached in LayoutInfo.methodCache, then subtracts a key
 * derived from charKey. Member names for those lookups come from decodeName. The companion
 * counters are rewritten modulo 128 on most calls and are shared by every call in the process.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.RemoteUtils
import com.telrofen.welcome_sdk.modules.DynamicForms

import java.lang.reflect.Method

import org.json.JSONArray

@Keep
class DynamicFormsResponseParser {

    companion object {
        /**
         * Only ever read in the shown code, so every step derived from it starts from 0.
         */
        private var parseSeed = 0
        private var parseCounter = 1

        /**
         * Source bytes for decodeName; initTables replaces it with a fresh empty array.
         */
        private var nameTable: ByteArray? = null
        private var nameTableTag = 0
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var screenCounter = 0
        private var screenSeed = 1
        /**
         * Turned into the per-call subtraction key by a reflectively invoked method in
         * decodeString.
         */
        private var charKey = -2034609701
        /**
         * Together with useByteInput, this picks which of decodeString's three input sources is
         * used; useByteInput is checked first.
         */
        private var useCharInput = true
        private var useByteInput = true
        private var charTable: CharArray? = charArrayOf()

        /**
         * Runs once when the companion is first touched, so nameTable is set before any decodeName
         * call.
         */
        init {
            initTables()
            parseCounter = (parseSeed + 77) % 128
        }

        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
            nameTableTag = 60
        }

        @JvmStatic
        fun parseDynamicFormsJsonArray(dynamicFormScreens: JSONArray): List<DynamicForms.Screen> {
            val step = parseSeed + 61
            parseCounter = step % 128
            // With parseSeed at 0, step is 61 and parity is 1, so the throw below is skipped.
            val parity = step % 2
            val screens = parseScreens(dynamicFormScreens)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            parseCounter = (parseSeed + 99) % 128
            return screens
        }

        @JvmStatic
        fun parseScreens(array: JSONArray): List<DynamicForms.Screen> {
            // Screens are added in array order; a non-object element makes getJSONObject throw and
            // aborts the whole parse.
            return mutableListOf<DynamicForms.Screen>().apply {
                val size = array.length()
                for (i in 0 until size) {
                    val screenJSON = array.getJSONObject(i)
                    val screen = DynamicForms.Screen(
                        screenJSON.optString(
                            decodeString(null, "", null, 126 - TextUtils.indexOf("", '0', 0)).intern()
                        ),
                        screenJSON.optBoolean(decodeString(null, "", null, 127 - Color.red(0)).intern()),
                        mutableListOf<DynamicForms.Screen.Question>().apply {
                            // optJSONArray yields null when the key is absent or not an array,
                            // leaving the question list empty.
                            val questionsJSON = screenJSON.optJSONArray(
                                decodeString(null, "", null, View.MeasureSpec.getMode(0) + 127).intern()
                            )
                            if (questionsJSON != null) {
                                screenCounter = (screenSeed + 69) % 128
                                val questionsSize = questionsJSON.length()
                                for (j in 0 until questionsSize) {
                                    // A question is kept only when InputType.fromValue returns a
                                    // non-null type for its key; otherwise it is silently skipped.
                                    questionsJSON.getJSONObject(j).also { questionJSON ->
                                        DynamicForms.InputType.Companion.fromValue(
                                            questionJSON.optString(
                                                decodeString(null, "", null, 127 - Color.argb(0, 0, 0, 0)).intern()
                                            )
                                        )?.also { inputType ->
                                            val question = DynamicForms.Screen.Question(
                                                RemoteUtils.optJsonString(
                                                    decodeString(null, "", null, 127 - KeyEvent.keyCodeFromString("")),
                                                    questionJSON,
                                                    ""
                                                ),
                                                RemoteUtils.optJsonString(
                                                    decodeString(null, "", null, Gravity.getAbsoluteGravity(0, 0) + 127),
                                                    questionJSON,
                                                    ""
                                                ),
                                                inputType
                                            )
                                            add(question)
                                        }
                                    }
                                }
                            } else {
                                screenSeed = (screenCounter + 35) % 128
                            }
                        }
                    )
                    // Each screen is added even when its question list ended up empty.
                    add(screen)
                    screenCounter = (screenSeed + 7) % 128
                }
            }
        }

        // Decodes an obfuscated string through the reflectively converted character table.
        private fun decodeString(chars: String?, bytesSource: String?, ints: IntArray?, offset: Int): String {
            // The string is turned into bytes only when bytesSource is non-null, and the byte path
            // later uses these bytes with a non-null assertion.
            var bytes: ByteArray? = null
            if (bytesSource != null) {
                val step = decodeSeed + 119
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    (bytesSource as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                bytes = (bytesSource as java.lang.String).getBytes("")
            }
            val charInput = chars?.toCharArray()
            val cursor = DecodeCursor()
            // Each call builds a converted copy from charTable and leaves the stored table
            // untouched.
            var table = charTable
            if (table != null) {
                val step = decodeSeed + 19
                decodeCounter = step % 128
                val converted = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    converted[index] = try {
                        val cache = LayoutInfo.methodCache
                        // The Method is resolved once per process and reused from the shared cache
                        // under this fixed key.
                        var method = cache[202437794]
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                (54877 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2550,
                                41 - Color.green(0)
                            ) as Class<*>
                            method = owner.getMethod(decodeName(-1, 1, 0), Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the exception the invoked
                        // method threw.
                        throw e.cause ?: e
                    }
                }
                table = converted
            }
            // The key is computed fresh on every call from charKey through another cached
            // reflective method.
            val key = try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = LayoutInfo.resolveClass(
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 3105,
                        42 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    method = owner.getMethod(decodeName(-1, 2, 0), Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte branch always returns, so the later branches run only when useByteInput is
            // false.
            if (useByteInput) {
                decodeSeed = (decodeCounter + 83) % 128
                val source = bytes!!
                cursor.length = source.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    // Nothing in this loop advances cursor.index itself; the loop ends only
                    // because the reflectively invoked call below moves it up to cursor.length.
                    val position = cursor.index
                    var remaining = cursor.length
                    if (position >= remaining) {
                        return String(out)
                    }
                    decodeSeed = (decodeCounter + 121) % 128
                    // Input is read back to front: for a length of 3, position 0 reads source[2]
                    // and position 2 reads source[0]; each read is shifted by offset, looked up in
                    // the table and reduced by key.
                    remaining--
                    out[position] = (table!![source[remaining - position] + offset].code - key).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                542 - MotionEvent.axisFromString(""),
                                View.MeasureSpec.getSize(0) + 30
                            ) as Class<*>
                            method = owner.getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Same reverse walk as the byte branch, but the offset is subtracted from the char
            // code instead of added.
            if (useCharInput) {
                val source = charInput!!
                cursor.length = source.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    var remaining = cursor.length
                    if (position >= remaining) {
                        return String(out)
                    }
                    remaining--
                    out[position] = (table!![source[remaining - position].code - offset].code - key).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                543 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 30
                            ) as Class<*>
                            method = owner.getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Fallback over the int array; here the loop advances the position itself and
            // reassigns cursor.index on each pass.
            var position = 0
            cursor.length = ints!!.size
            val out = CharArray(cursor.length)
            while (true) {
                cursor.index = position
                position = cursor.index
                var remaining = cursor.length
                if (position >= remaining) {
                    break
                }
                remaining--
                out[position] = (table!![ints[remaining - position] - offset].code - key).toChar()
                position++
            }
            return String(out)
        }

        // Builds a reflective member name from the name table.
        private fun decodeName(start: Int, base: Byte, count: Short): String {
            // With count 0 the result is one byte long: out has size 1 and last is 0, so the loop
            // stops after its first write.
            var position = start + 4
            val length = count * 4
            val table = nameTable
            // The first output byte is base + 112; later bytes would add successive nameTable
            // entries, which happens only when count is negative.
            var value = base + 112
            val out = ByteArray(1 - length)
            val last = 0 - length
            var index = 0
            // When the table is missing, position is folded into the first value; any further
            // iteration would then fail on the non-null assertion.
            if (table == null) {
                value = position + value
            }
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte maps to the char with the same low eight bits.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = table!![position] + value
            }
        }
    }

}
