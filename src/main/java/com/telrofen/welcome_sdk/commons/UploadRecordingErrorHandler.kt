package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters
import android.graphics.Color
import android.os.BaseBundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.TraceState
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import j00.e_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.h0_2

internal class UploadRecordingErrorHandler(
    private val shouldRetry: Ref.BooleanRef,
    private val attempts: h0_2,
    private val module: ScreenRecordModule,
    private val service: VideoUploadJobService,
    private val parameters: JobParameters,
    private val eventData: String
) : (Throwable) -> Unit {
    companion object {
        // 0xdfa5b8f9b0ceb9bd as a signed long
        private const val TABLE_MASK = -0x205a47064f314643L

        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var shortTable: ShortArray? = null
        private var stepCounter: Int = 0
        private var stepSeed: Int = 0
        private var branchSeed: Int = 0
        private var branchCounter: Int = 0
        private var tableOffset: Int = 0
        private var byteTable: ByteArray? = null
        private var tableKey: Int = 0
        private var appendKey: Int = 0

        init {
            initNameBytes()
            stepCounter = 0
            stepSeed = 1
            branchSeed = 0
            branchCounter = 1
            tableOffset = 875117285
            byteTable = byteArrayOf()
            tableKey = -1328629345
            appendKey = -1605696267
        }

        // Decodes a string from the obfuscated tables through reflectively resolved helpers.
        private fun decode(offset: Int, delta: Short, encodedLength: Int, appendArg: Int, mask: Byte, out: Array<Any?>) {
            val trace = TraceState()
            val builder = StringBuilder()
            val lengthKey = tableKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                val cache = ReflectionCache.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0) + 13125).toChar(),
                        3428 - KeyEvent.keyCodeFromString(""), TextUtils.getTrimmedLength("") + 46
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod("", intType, intType)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        stepCounter = (stepSeed + 11) % 128
                        val value = table[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectionCache.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44463).toChar(),
                                    284 - ExpandableListView.getPackedPositionType(0L),
                                    55 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val sourceOffset = tableOffset
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = sourceOffset
                        args[0] = offset
                        val cache = ReflectionCache.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (13172 - AndroidCharacter.getMirror('0').code).toChar(),
                                3427 - MotionEvent.axisFromString(""), Color.green(0) + 46
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod("", intType, intType)
                            cache.put(827391089, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor TABLE_MASK).toInt().toByte()
                            + (tableKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (tableOffset.toLong() xor TABLE_MASK).toInt()].toLong()
                            xor TABLE_MASK).toInt().toShort()
                            + (tableKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                trace.position = offset + length - 2 + (tableOffset.toLong() xor TABLE_MASK).toInt() + fromTable
                val key = appendKey
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = appendArg
                    args[0] = trace
                    val cache = ReflectionCache.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (4351 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 880, (Process.myPid() shr 22) + 66
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), same.toShort(), same, nameOut)
                        val name = nameOut[0] as String
                        val intType = Int::class.javaPrimitiveType
                        method = type.getMethod(name, Any::class.java, intType, intType, Any::class.java)
                        cache.put(760354285, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(trace.current)
                trace.previous = trace.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (table[index].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes: Int
                if (table != null) {
                    useBytes = 1
                } else {
                    stepCounter = (stepSeed + 71) % 128
                    useBytes = 0
                }
                trace.count = 1
                while (trace.count < length) {
                    var step = (stepSeed + 103) % 128
                    stepCounter = step
                    if (useBytes != 0) {
                        step += 9
                        stepSeed = step % 128
                        val value = (byteTable!![trace.position--].toLong() xor TABLE_MASK).toInt().toByte()
                        trace.current = (trace.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![trace.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        trace.current = (trace.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.count++
                }
            }
            out[0] = builder.toString()
        }

        private fun buildName(count: Int, offset: Short, start: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            var index = offset * 3 + 4
            val last = count * 2
            var value = start * 2 + 103
            val result = ByteArray(last + 1)
            var position = -1
            if (bytes == null) {
                var next = index
                next++
                position = -1
                value = index + last
                index = next
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val current = bytes!![index]
                index++
                value = current + value
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 179
        }
    }

    override fun invoke(error: Throwable) {
        val step = branchSeed + 25
        branchCounter = step % 128
        val parity = step % 2
        onError(error)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private fun onError(error: Throwable) {
        branchCounter = (branchSeed + 41) % 128
        val shouldRetry = this.shouldRetry
        val retrying: Boolean
        if (attempts.a < 3) {
            retrying = true
        } else {
            module.finishUpload(VideoUploadJobService.getRecording(service))
            branchCounter = (branchSeed + 11) % 128
            retrying = false
        }
        shouldRetry.element = retrying
        val extras: BaseBundle = parameters.extras
        val keyStart = Color.green(0) + 2065202344
        val keyShift = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
        val keyLength = -35 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val keyAppend = TextUtils.getCapsMode("", 0, 0) - 277200086
        val keyMask = (Color.rgb(0, 0, 0) + 16777216).toByte()
        val keyOut = arrayOfNulls<Any>(1)
        decode(keyStart, keyShift, keyLength, keyAppend, keyMask, keyOut)
        extras.putInt((keyOut[0] as String).intern(), ++attempts.a)
        val logger = e_2.a
        val messageStart = 2065202354 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val messageShift = (-1 - Process.getGidForName("")).toShort()
        val messageLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 35
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val messageAppend = -277200132 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val uptimeMillis = SystemClock.uptimeMillis()
        val messageMask = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
        val messageOut = arrayOfNulls<Any>(1)
        decode(messageStart, messageShift, messageLength, messageAppend, messageMask, messageOut)
        logger.e(error, (messageOut[0] as String).intern())
        VideoUploadJobService.sendEvent(service, eventData, Event.SCREEN_RECORD_VIDEO_UPLOAD_ERROR)
    }
}
