/*
 * Receives screen-recording lifecycle callbacks from the HBRecorder library and turns each into a
 * log line made of a decoded message prefix followed by the screen-record module; errors also
 * become a recording-error event sent through the repository. Every callback gets its text from
 * decodeString, which finds two helper methods by reflection through LayoutInfo and caches them in
 * LayoutInfo.methodCache under fixed integer keys. decodeString relies on nameTable and cipherKey,
 * which the companion's init block sets. The companion counters are shared by all instances and
 * change with modulo-128 arithmetic on each callback. HBRecorderOnResume goes through logResume,
 * passing this listener as the first array element.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import kotlin.Pair
import j00.Logs

/**
 * The repository supplies screen names and sends events; the nullable module is appended to each
 * log line as it is, so a null module shows up as the text null.
 */
class IncodeHBRecorderListener(
    private val repository: IncodeWelcomeRepository,
    private val screenRecordModule: ScreenRecordModule?
) : HBRecorderListener {

    override fun HBRecorderOnComplete() {
        val log = Logs.instance
        val module = screenRecordModule
        val builder = StringBuilder(46)
        val uptimeMillis = SystemClock.uptimeMillis()
        // A running device has a positive uptime, so the sign is 1 and the offset is 0; a zero or
        // negative clock would give -1 or -2.
        val offset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
        val text = arrayOfNulls<Any>(1)
        // decodeString writes its result into text[0], and the cast on the next line depends on
        // that slot holding a String.
        decodeString("", offset, text)
        log.d(builder.append((text[0] as String).intern()).append(module).toString())
        // eventStep becomes eventCounter plus 55, kept to 0..127; for example a counter of 0 gives
        // 55.
        val next = eventCounter + 55
        eventStep = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 64 / 0
        }
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String) {
        val log = Logs.instance
        val module = screenRecordModule
        val builder = StringBuilder(90)
        // With empty text at offset 0, getOffsetAfter returns 0, so the first segment is decoded
        // with offset 0.
        val firstOffset = TextUtils.getOffsetAfter("", 0)
        val firstText = arrayOfNulls<Any>(1)
        decodeString("", firstOffset, firstText)
        val withCode = builder.append((firstText[0] as String).intern()).append(errorCode)
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so this offset is 0.
        val secondOffset = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val secondText = arrayOfNulls<Any>(1)
        decodeString("", secondOffset, secondText)
        val withReason = withCode.append((secondText[0] as String).intern()).append(reason)
        // Any touch slop below 256 shifts to 0.
        val thirdOffset = ViewConfiguration.getWindowTouchSlop() shr 8
        val thirdText = arrayOfNulls<Any>(1)
        decodeString("", thirdOffset, thirdText)
        log.e(withReason.append((thirdText[0] as String).intern()).append(module).toString())
        // The event carries the current screen name and the reason text; errorCode reaches only
        // the log line.
        val pairs = arrayOf(
            Pair(EventValues.SCREEN_NAME.value, repository.getCurrentScreenName().name),
            Pair(EventValues.ERROR_MESSAGE.value, reason)
        )
        EventUtils.sendEvent(repository, Event.VIDEO_RECORDING_ERROR, null, mapOf(*pairs))
        eventStep = (eventCounter + 97) % 128
    }

    override fun HBRecorderOnPause() {
        val log = Logs.instance
        val module = screenRecordModule
        val builder = StringBuilder(43)
        // Any jump-tap timeout below 65536 shifts to 0.
        val offset = ViewConfiguration.getJumpTapTimeout() shr 16
        val text = arrayOfNulls<Any>(1)
        decodeString("", offset, text)
        log.d(builder.append((text[0] as String).intern()).append(module).toString())
        eventCounter = (eventStep + 89) % 128
    }

    override fun HBRecorderOnResume() {
        // logResume casts args[0] back to this listener to reach its module.
        logResume(arrayOf(this), -1571791963, 1571791963, System.identityHashCode(this))
    }

    override fun HBRecorderOnStart() {
        val log = Logs.instance
        val module = screenRecordModule
        val builder = StringBuilder(43)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive on a running device, so the offset comes out as 0, as in
        // HBRecorderOnComplete.
        val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
        val text = arrayOfNulls<Any>(1)
        decodeString("", offset, text)
        log.d(builder.append((text[0] as String).intern()).append(module).toString())
        val next = eventStep + 75
        eventCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var cipherKey = 0L
        private var decodeCounter = 0
        private var decodeStep = 0
        private var eventCounter = 0
        private var eventStep = 0

        /**
         * initTable and resetKey must run before any decodeString call, because buildName reads
         * nameTable and decodeString mixes in cipherKey.
         */
        init {
            initTable()
            decodeCounter = 0
            decodeStep = 1
            eventCounter = 0
            eventStep = 1
            resetKey()
            val next = eventStep + 7
            eventCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun resetKey() {
            // decodeString XORs this key with another constant before calling prepare, and also
            // passes it unchanged to the per-character transform.
            cipherKey = 2789019654338200772L
        }

        @JvmStatic
        fun initTable() {
            // With lengthByte 0, buildName stores one byte and returns before it indexes this
            // table.
            nameTable = byteArrayOf()
            nameSeed = 150
        }

        @JvmStatic
        fun logResume(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? {
            val listener = args[0] as IncodeHBRecorderListener
            val log = Logs.instance
            val module = listener.screenRecordModule
            val builder = StringBuilder(44)
            val length = PointF.length(0.0f, 0.0f)
            val offset = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val text = arrayOfNulls<Any>(1)
            decodeString("", offset, text)
            log.d(builder.append((text[0] as String).intern()).append(module).toString())
            eventCounter = (eventStep + 3) % 128
            return null
        }

        // Decodes an encoded string; each character is transformed through reflectively resolved helpers.
        private fun decodeString(encoded: String?, offset: Int, out: Array<Any?>) {
            // Each call moves decodeCounter and decodeStep forward with modulo-128 arithmetic, so
            // every decode changes this shared state.
            var step = (decodeStep + 115) % 128
            decodeCounter = step
            val source: Any?
            if (encoded != null) {
                step += 121
                decodeStep = step % 128
                source = encoded.toCharArray()
                decodeStep = (decodeCounter + 101) % 128
            } else {
                source = encoded
            }
            val chars = source as CharArray?
            val state = CharCipherState()
            // prepare returns an array whose first four slots act as a header; the loop starts at
            // index 4, and the result leaves those slots out.
            val decoded = CharCipherState.prepare(cipherKey xor 0x302514204edeeaaaL, chars, offset)
            state.index = 4
            while (true) {
                val current = state.index
                if (current >= decoded.size) {
                    break
                }
                // position counts from the start of the payload, so the character at index 4 has
                // position 0.
                state.position = current - 4
                // Each payload character is XORed with one header slot in turn; index 6, for
                // example, uses decoded[2].
                val mixed = (decoded[current].code xor decoded[current % 4].code).toLong()
                val position = state.position.toLong()
                val charValue: Char
                try {
                    val transformArgs = arrayOf<Any?>(mixed, position, cipherKey)
                    // On a cache miss, the class is loaded through LayoutInfo.loadClass and the
                    // static method that takes three longs is looked up by the name from
                    // buildName, then cached, so later characters and later calls skip the
                    // reflection.
                    var transform = LayoutInfo.methodCache.get(691594898)
                    if (transform == null) {
                        val holder = LayoutInfo.loadClass(
                            (53942 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 751,
                            TextUtils.getCapsMode("", 0, 0) + 65
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second.toInt(), second, name)
                        val longType = Long::class.javaPrimitiveType
                        transform = holder.getMethod(name[0] as String, longType, longType, longType)
                        LayoutInfo.methodCache.put(691594898, transform)
                    }
                    // A null receiver works only because the resolved method is static.
                    charValue = (transform as Method).invoke(null, *transformArgs) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause shows the original failure.
                    throw e.cause ?: e
                }
                decoded[current] = charValue
                try {
                    val advanceArgs = arrayOf<Any?>(state, state)
                    // The loop never increments state.index itself, so it relies on this helper,
                    // called with the state in both arguments, to move to the next character.
                    var advance = LayoutInfo.methodCache.get(-252687825)
                    if (advance == null) {
                        val holder = LayoutInfo.loadClass(
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 3208,
                            31 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                        advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string runs from index 4 to the end of the array.
            val result = String(decoded, 4, decoded.size - 4)
            decodeCounter = (decodeStep + 111) % 128
            // Callers read the result from out[0] and cast it to String.
            out[0] = result
        }

        // Builds a short ASCII name from the byte table.
        private fun buildName(start: Short, shift: Int, lengthByte: Byte, out: Array<Any?>) {
            // The first byte is 116 minus shift, and each later byte adds the next table entry
            // starting at cursor. For example, lengthByte -1 gives three bytes and last = 2; with
            // start 0, table[4] and table[5] are added after the first and second bytes.
            var value = 116 - shift
            val doubled = lengthByte * 2
            val table = nameTable
            var cursor = 4 - start * 4
            // The output length is 1 - 2*lengthByte, so lengthByte 0 gives one byte.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                // Without a table, the start value is moved down by last and the cursor starts one
                // entry further on.
                value = last + value
                cursor++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table!![cursor]
                cursor++
            }
        }
    }
}
