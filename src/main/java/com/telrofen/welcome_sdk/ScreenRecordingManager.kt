/*
 * Records the device screen for one ScreenRecordModule and hands the recording to an upload job.
 * startRecording configures an HBRecorder, starts it with the stored recording permission data,
 * sends a recording event through dispatch and subscribes to the lifecycle stream. The first
 * ON_STOP, an error, or disposing that subscription runs startRecordingAsync, which stops the
 * recorder and queues the upload. Each instance keeps its recorder and its subscription as state
 * shared between these steps. The companion holds key fields that the private decode helpers read
 * to build log texts, the encoder name, and the names of methods they look up by reflection and
 * cache in DecoderRuntime.methodCache.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.commons.extensions.IncodeHBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import j00.e_2
import io.reactivex.rxjava3.core.Observable
import app.rx.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

class ScreenRecordingManager(private val appContext: Context,
                             private val repository: IncodeWelcomeRepository) {
    /**
     * Key fields read by the decode helpers below. Each is set only by the init functions in this
     * companion, and no decoder assigns to them.
     */
    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        private var charKey = '\u0000'
        private var alphabet: CharArray? = null
        private var longKey = 0L
        private var useCharInput = false
        private var alphabetShift = 0
        private var useByteInput = false
        private var intKey = 0

        private var uploadKeyBytes: ByteArray? = null
        private var uploadKeyOffset = 0
        private var uploadLongKey = 0L

        /**
         * Runs once, when the companion is first used, so every key field is set before any
         * decoder reads it. uploadLongKey is assigned here directly rather than in
         * initUploadKeyBytes.
         */
        init {
            initKeyBytes()
            initDecoderKeys()
            initUploadKeyBytes()
            uploadLongKey = 517633112097734175L
        }

        /**
         * Sets the fields that decodeIndexed and decodeXor read: the table and shift source for
         * decodeIndexed, its two branch flags, and the long, int and char keys mixed into every
         * decodeXor output character. With both flags true, decodeIndexed takes its byte branch,
         * which is tested first and returns.
         */
        @JvmStatic
        fun initDecoderKeys() {
            alphabetShift = -2034609789
            useCharInput = true
            useByteInput = true
            alphabet = charArrayOf()
            longKey = -3092611259333762310L
            intKey = -351689990
            charKey = '\u4927'
        }

        /**
         * Supplies keyBytes, which decodeMethodName reads. It also supplies keyOffset, which
         * decodeIndexed and decodeXor mask differently to seed each method-name lookup.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 191
        }

        /**
         * Counterpart of initKeyBytes that supplies the fields read by decodeUploadMethodName.
         */
        private fun initUploadKeyBytes() {
            uploadKeyBytes = byteArrayOf()
            uploadKeyOffset = 82
        }

        // The recording's end (the lifecycle's ON_STOP, DelegatingRunnable kind 1): stops the recorder, then
        // hands the recording to the upload job, with the session's token when there is one.
        @JvmStatic
        fun startRecordingAsync(manager: ScreenRecordingManager?, token: String?, module: ScreenRecordModule) {
            // Clearing disposable first means a later dispose() finds no subscription and returns
            // null. The !! makes a null manager throw before anything is stopped.
            manager!!.disposable = null
            manager.stopRecording()
            // The upload is queued only after stopRecording has run synchronously above, deferred
            // by a 2 ms timer on the scheduler from Schedulers.getMainThread(). The second lambda
            // receives errors the timer signals.
            Single.timer(2L, TimeUnit.MILLISECONDS, Schedulers.getMainThread()).subscribe(upload@{ _ ->
                if (!StringUtils.isNotBlank(token)) {
                    val uploadLogger = e_2.a
                    val message = arrayOfNulls<Any>(1)
                    decodeUploadMessage("",
                            1 - TextUtils.indexOf("", "", 0, 0), message)
                    uploadLogger.e((message[0] as String).intern())
                    VideoUploadJobService.enqueueUploadWithoutToken(manager.appContext, module)
                    return@upload
                }
                val uploadLogger = e_2.a
                val message = arrayOfNulls<Any>(1)
                decodeUploadMessage("",
                        1 - (ViewConfiguration.getTapTimeout() shr 16), message)
                uploadLogger.d((message[0] as String).intern(), module)
                // token is the value captured when startRecording began, not the repository's
                // current one.
                VideoUploadJobService.enqueueUpload(manager.appContext, module, token)
            }, { throwable -> e_2.a.e(throwable) })
        }

        // Function1Dispatcher's kinds (accept 9 and default, test 1): the emitted value through the captured
        // function, as the recording's Rx steps call it.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /**
         * Makes the same call as invokeFunction, but casts the result to Boolean. A function
         * returning null or any other type makes this throw.
         */
        @JvmStatic
        fun invokeForBoolean(function: Function1<Any?, Any?>, value: Any?): Boolean {
            return function.invoke(value) as Boolean
        }

        // Routes to either the recording event or the subscription disposal, depending on the keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The test below reduces to first + second != 1. Per bit, the three 210-weighted terms
            // add up to first + second whatever salt is, and the -209 terms leave first + second;
            // Int arithmetic wraps, so this holds mod 2^32. With startRecording's keys,
            // -1298147339 + 1298147340 = 1, so the event branch runs; dispose's keys sum to 0 and
            // take disposeSubscription.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val notSalt = salt.inv()
            val result: Any?
            if (((first or notSecond or salt).inv() or (second or (notFirst or notSalt)).inv()) * 210
                    + (((notSecond or notSalt).inv() or (notFirst or salt).inv()) * 210
                    + ((notFirst or notSecond).inv() * 210 + (second * -209 + first * -209))) != 1) {
                result = disposeSubscription(args)
            } else {
                // In the event branch, args must hold the manager and then the module. The event
                // type comes from the module, and the current screen name is sent as the only
                // value.
                val manager = args[0] as ScreenRecordingManager
                val module = args[1] as ScreenRecordModule
                val repository = manager.repository
                val event = ScreenRecordModule.getRecordingEvent(module)
                val values = HashMap<String, Any>()
                values[EventValues.SCREEN_NAME.value] = manager.repository.currentScreenName.name
                EventUtils.sendEvent(repository, event, null, values)
                result = null
            }
            return result
        }

        /**
         * Returns Unit when a subscription existed and was disposed, null otherwise. Disposing
         * runs the doFinally set in startRecording, so this also stops the recorder and queues the
         * upload.
         */
        private fun disposeSubscription(args: Array<Any?>): Any? {
            val manager = args[0] as ScreenRecordingManager
            val disposable = manager.disposable
            if (disposable != null) {
                disposable.dispose()
                return Unit
            }
            return null
        }

        // Decodes a string literal through a reflectively resolved character table.
        private fun decodeIndexed(chars: String?, bytes: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            // Exactly one of chars, bytes and codes is read, chosen by the flags: bytes when
            // useByteInput, else chars when useCharInput, else codes. The chosen input must be
            // non-null or the !! below throws.
            val byteInput = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charInput = chars?.toCharArray()
            val state = StringDecoderState()
            // When alphabet is set, every table character is first replaced by what a reflected
            // static method returns for its code, giving a new array. alphabet itself is left as
            // it was.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val code = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(code.code)
                        val cache = DecoderRuntime.methodCache
                        // Each reflected method is resolved once, from a class given by
                        // DecoderRuntime.loadClass and a decoded name, then kept in
                        // DecoderRuntime.methodCache under a fixed int key for later calls. The
                        // loadClass arguments come from platform calls with fixed results; for
                        // example, Color.alpha(0) is 0.
                        var method = cache[202437794]
                        if (method == null) {
                            val loadChar = (54877 - (Process.myPid() shr 22)).toChar()
                            val loadIndex = View.MeasureSpec.getMode(0) + 2550
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = DecoderRuntime.loadClass(loadChar, loadIndex,
                                    elapsedRealtime.compareTo(0L) + 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName((keyOffset ushr 2).toByte(), 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error. Other failures propagate as they are.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            // The value subtracted from every output character is what a reflected call returns
            // for alphabetShift, not alphabetShift itself.
            val shiftValue = try {
                val args = arrayOf<Any?>(alphabetShift)
                val cache = DecoderRuntime.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val cls = DecoderRuntime.loadClass((ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            3105 - (ViewConfiguration.getScrollBarSize() shr 8),
                            42 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName((keyOffset and 0x70).toByte(), 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = byteInput!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    val length = state.length
                    if (index >= length) {
                        out[0] = String(decoded)
                        return
                    }
                    // The input is read back to front: for three bytes, output 0 comes from byte 2
                    // and output 2 from byte 0. Each byte plus offset indexes the table, and
                    // shiftValue is subtracted from the character found there.
                    decoded[index] = (table!![byteInput[length - 1 - index] + offset].code - shiftValue).toChar()
                    // Nothing else in this loop changes state.index, so the loop advances and ends
                    // only through this reflected call on state.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = DecoderRuntime.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val cls = DecoderRuntime.loadClass(Color.alpha(0).toChar(),
                                    543 - Color.alpha(0),
                                    30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName((keyOffset and 0x6e).toByte(), 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharInput) {
                state.length = charInput!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    val length = state.length
                    if (index >= length) {
                        out[0] = String(decoded)
                        return
                    }
                    // Unlike the byte branch, this branch subtracts offset from the character code
                    // before the table lookup.
                    decoded[index] = (table!![charInput[length - 1 - index].code - offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = DecoderRuntime.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val loadChar = TextUtils.getTrimmedLength("").toChar()
                            val loadIndex = 543 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val cls = DecoderRuntime.loadClass(loadChar, loadIndex,
                                    elapsedCpuTime.compareTo(0L) + 29) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName((keyOffset and 0x6e).toByte(), 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // When neither flag is set, the same reversed lookup runs over codes, with a local
            // counter instead of a reflected step.
            var index = 0
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = index
                index = state.index
                val length = state.length
                if (index >= length) {
                    break
                }
                decoded[index] = (table!![codes[length - 1 - index] - offset].code - shiftValue).toChar()
                index++
            }
            out[0] = String(decoded)
        }

        // Decodes a string literal with a rolling xor cipher.
        private fun decodeXor(seed: Int, keyChars: String?, input: String?, stateChars: String?, mask: Char,
                              out: Array<Any?>) {
            val stateSource = stateChars?.toCharArray()
            val inputChars = input?.toCharArray()
            val keySource = keyChars?.toCharArray()
            val cipher = CipherState()
            // The key and state strings are copied, so the changes below never touch their
            // sources. key needs at least four characters, since positions are taken modulo 4, and
            // the state needs at least three, since index 2 is changed.
            val keyLength = keySource!!.size
            val key = CharArray(keyLength)
            val stateLength = stateSource!!.size
            val mixState = CharArray(stateLength)
            System.arraycopy(keySource, 0, key, 0, keyLength)
            System.arraycopy(stateSource, 0, mixState, 0, stateLength)
            // These two lines are the only places where mask and seed enter the cipher.
            key[0] = (key[0].code xor mask.code).toChar()
            mixState[2] = (mixState[2].code + seed.toChar().code).toChar()
            val length = inputChars!!.size
            val result = CharArray(length)
            cipher.index = 0
            // Each round ends by setting cipher.index to one past the position it just wrote.
            while (cipher.index < length) {
                val cache = DecoderRuntime.methodCache
                val stateIndex = try {
                    var method = cache[2098027967]
                    if (method == null) {
                        val loadChar = (20883 - TextUtils.getTrimmedLength("")).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = DecoderRuntime.loadClass(loadChar,
                                1461 - globalActionKeyTimeout.compareTo(0L),
                                35 - uptimeMillis.compareTo(0L)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName((keyOffset and 0x75).toByte(), 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        cache[2098027967] = method
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = cache[445522824]
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass((52231
                                - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                1427 - (ViewConfiguration.getEdgeSlop() shr 16),
                                32 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName((keyOffset and 0x76).toByte(), 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        cache[445522824] = method
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The first product takes its key slot from cipher.index % 4; for example, index 6
                // uses key[2]. stateIndex and keyIndex come from reflected reads of cipher.
                val product = key[cipher.index % 4].code * 32718
                val stateChar = mixState[stateIndex]
                try {
                    var method = cache[353839383]
                    if (method == null) {
                        val loadChar = TextUtils.getCapsMode("", 0, 0).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = DecoderRuntime.loadClass(loadChar,
                                elapsedCpuTime.compareTo(0L) + 95,
                                packedPositionForGroup.compareTo(0L) + 56) as Class<*>
                        method = cls.getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache[353839383] = method
                    }
                    (method as Method).invoke(null, cipher, product, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = key[keyIndex].code * 32718
                val nextStateChar = mixState[stateIndex]
                val mixed = try {
                    var method = cache[-1751775216]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loadChar = complexToFraction.compareTo(0.0f).toChar()
                        val loadIndex = 3239 - KeyEvent.getDeadChar(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = DecoderRuntime.loadClass(loadChar, loadIndex,
                                30 - complexToFloat.compareTo(0.0f)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        cache[-1751775216] = method
                    }
                    (method as Method).invoke(null, nextProduct, nextStateChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays change as the text is processed: the mixed value replaces a state
                // slot and the cipher's current character replaces a key slot. Later characters
                // therefore depend on earlier rounds.
                mixState[keyIndex] = mixed
                key[keyIndex] = cipher.current
                val keyChar = key[keyIndex]
                val position = cipher.index
                // Each output character is the updated key character xored with the input
                // character and with values derived from longKey, intKey and charKey. The final
                // narrowing to Char keeps only the low 16 bits.
                result[position] = ((keyChar.code xor inputChars[position].code).toLong()
                        xor (longKey xor -0x2aeb298e14f65d06L)
                        xor (intKey.toLong() xor -0x2aeb298e14f65d06L).toInt().toLong()
                        xor (charKey.code.toLong() xor -0x2aeb298e14f65d06L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                cipher.index = position + 1
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun decodeMethodName(seed: Byte, length: Short, start: Short, out: Array<Any?>) {
            // The first byte is seed + 66. Each later byte is the previous one minus a value read
            // from keyBytes, starting at index 4 - start * 4.
            val first = seed + 66
            var current = 4 - start * 4
            // With length 0, which every caller here passes, size is 1: only the first byte is
            // written and keyBytes is never indexed.
            val size = length * 3 + 1
            val source = keyBytes
            val result = ByteArray(size)
            run decode@{
                var step: Int
                var position: Int
                var written: Int
                if (source == null) {
                    step = size
                    position = current
                    written = 0
                } else {
                    result[0] = first.toByte()
                    written = 1
                    if (written == size) {
                        return@decode
                    }
                    step = source[current].toInt()
                    position = current
                    current = first
                }
                while (true) {
                    position++
                    current -= step
                    result[written++] = current.toByte()
                    if (written == size) {
                        break
                    }
                    step = source!![position].toInt()
                }
            }
            // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char with
            // the same low 8 bits, so the name holds only chars 0 to 255.
            out[0] = java.lang.String(result, 0).toString()
        }

        // Decodes a string literal with a long key.
        private fun decodeUploadMessage(input: String?, seed: Int, out: Array<Any?>) {
            val inputChars = input?.toCharArray()
            val state = LongKeyDecoderState()
            // Positions 0 to 3 of the expanded array are read only as key, through index % 4, and
            // are left out of the output.
            val chars = LongKeyDecoderState.expandKey(uploadLongKey xor 0x302514204edeeaaaL, inputChars, seed)
            state.index = 4
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    break
                }
                state.offset = index - 4
                val offset = state.offset
                // For example, position 5 is xored with chars[1] and position 8 with chars[0]. The
                // offset passed on is the position in the output, so position 4 becomes output 0.
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = offset.toLong()
                val key = uploadLongKey
                val cache = DecoderRuntime.methodCache
                val decoded = try {
                    var method = cache[691594898]
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass((TextUtils.getTrimmedLength("")
                                + 53942).toChar(), (Process.myPid() shr 22) + 751,
                                (ViewConfiguration.getTouchSlop() shr 8) + 65) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeUploadMethodName(0, 0, 1, name)
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(name[0] as String, longType, longType, longType)
                        cache[691594898] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Decoded characters are written back in place, so the result is a slice of the
                // same array.
                chars[index] = decoded
                // As in decodeIndexed, only this reflected call on state can change state.index,
                // so the loop's progress depends on it.
                try {
                    var method = cache[-252687825]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val loadChar = (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                        val loadIndex = Color.alpha(0) + 3208
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = DecoderRuntime.loadClass(loadChar, loadIndex,
                                30 - packedPositionForChild.compareTo(0L)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeUploadMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-252687825] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved decoder method for upload messages.
        private fun decodeUploadMethodName(start: Short, length: Short, seed: Short, out: Array<Any?>) {
            // Both callers pass length 0, so the result holds one byte, seed + 115, and the method
            // returns before uploadKeyBytes is read.
            val scaled = length * 3
            var position = 3 - start * 4
            var current = seed + 115
            val source = uploadKeyBytes
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written = 0
            if (source == null) {
                current = position + last
            }
            while (true) {
                position++
                result[written] = current.toByte()
                if (written == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                written++
                current += source!![position]
            }
        }
    }

    /**
     * Non-null from a started recording until stopRecording clears it. isStarted also requires the
     * recorder to report itself busy.
     */
    private var recorder: HBRecorder? = null
    /**
     * Holds the lifecycle subscription from the latest startRecording; startRecordingAsync clears
     * it.
     */
    private var disposable: Disposable? = null

    /**
     * Returns the lifecycle subscription. Disposing it, through dispose() or directly, ends the
     * recording the same way ON_STOP does, because the stop-and-upload step sits in doFinally.
     */
    fun startRecording(module: ScreenRecordModule, lifecycleEvents: Observable<Lifecycle.Event>,
                       recordAudioEnabled: Boolean): Disposable {
        val logger = e_2.a
        val out = arrayOfNulls<Any>(1)
        decodeIndexed(null, "",
                null, 127 - (KeyEvent.getMaxKeyCode() shr 16), out)
        logger.d((out[0] as String).intern(), module)
        // Disposing a previous subscription runs its doFinally at once. That stops the recorder
        // still held and queues its upload with its own token and module, before the new recorder
        // is created.
        disposable?.dispose()
        // The token is read now, so the later upload uses the token present when recording
        // started.
        val token = repository.token
        val listener = IncodeHBRecorderListener(repository, module)
        val recorder = HBRecorder(appContext.applicationContext, listener)
        // Recording uses fixed settings: 640 by 480, 24 frames per second and 2,000,000 bits per
        // second, with the file written to the module's output directory.
        recorder.enableCustomSettings()
        recorder.isAudioEnabled(recordAudioEnabled)
        val encoderName = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, ViewConfiguration.getScrollFriction().compareTo(0.0f) + 126, encoderName)
        recorder.setVideoEncoder((encoderName[0] as String).intern())
        recorder.setScreenDimensions(640, 480)
        recorder.setVideoFrameRate(24)
        recorder.setVideoBitrate(2000000)
        recorder.setOutputPath(ScreenRecordModule.getOutputDirectory(repository))
        recorder.setFileName(module.recordingFileName)
        val permissionData = IncodeWelcome.recordingPermissionData
        // On API 34 and above, stopRecording clears IncodeWelcome.recordingPermissionData, so each
        // recording there needs the permission data set again before this call.
        recorder.startScreenRecording(permissionData.data, permissionData.resultCode)
        val startedMessage = arrayOfNulls<Any>(1)
        decodeIndexed(null, "",
                null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127, startedMessage)
        logger.d((startedMessage[0] as String).intern())
        // The recorder is stored only after startScreenRecording returns without throwing.
        this.recorder = recorder
        // These keys sum to 1, so dispatch sends the module's recording event with the current
        // screen name.
        dispatch(arrayOf(this, module), -1298147339, 1298147340, System.identityHashCode(this))
        VideoRecordingStatus.onEvent(VideoRecordingEvent.VideoRecordingStarted(module))
        // take(1) completes after the first ON_STOP, so doFinally runs once, whether the stream
        // completes, fails or is disposed.
        val subscription = lifecycleEvents.filter { it == Lifecycle.Event.ON_STOP }.take(1L).doFinally {
            startRecordingAsync(this, token, module)
        }.subscribe()
        disposable = subscription
        return subscription!!
    }

    /**
     * Reached only through startRecordingAsync. With no recorder held, it writes only the first
     * log line.
     */
    private fun stopRecording() {
        val logger = e_2.a
        val out = arrayOfNulls<Any>(1)
        decodeXor(Color.rgb(0, 0, 0) - 540607875, "",
                "",
                "", (52506 - View.getDefaultSize(0, 0)).toChar(), out)
        logger.d((out[0] as String).intern())
        if (recorder == null) {
            return
        }
        recorder?.stopScreenRecording()
        val stoppedMessage = arrayOfNulls<Any>(1)
        decodeIndexed(null, "",
                null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, stoppedMessage)
        logger.d((stoppedMessage[0] as String).intern())
        recorder = null
        // The permission data is cleared after each stop on API 34 and above, so it is not reused
        // for a later recording.
        if (Build.VERSION.SDK_INT >= 34) {
            IncodeWelcome.recordingPermissionData = null
        }
    }

    /**
     * These keys sum to 0, so dispatch takes disposeSubscription. The result is Unit if a
     * subscription was disposed and null if there was none.
     */
    fun dispose(): Unit? {
        return dispatch(arrayOf(this), -236235352, 236235352, System.identityHashCode(this)) as Unit?
    }

    /**
     * Uses the same keys as startRecording, so it sends the module's recording event.
     */
    private fun sendRecordingEvent(module: ScreenRecordModule) {
        dispatch(arrayOf(this, module), -1298147339, 1298147340, System.identityHashCode(this))
    }

    /**
     * Returns false when no recorder is held, including after stopRecording.
     */
    fun isStarted(): Boolean {
        return recorder?.isBusyRecording == true
    }
}
