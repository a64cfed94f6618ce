package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.media.MediaCodecList
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

private var encodedBytes: ByteArray? = null
private var decodeKey: Int = 0

// Runs while the file class loads, after the two fields above and before the counters below
private val staticInit: Unit = initEncodedBytes()

private var loopStateA: Int = 0
private var loopStateB: Int = 1
private var cancelState: Int = 0
private var checkDigitState: Int = 1
private var seed: Long = -2255843388728082340L

fun initEncodedBytes() {
    encodedBytes = ByteArray(0)
    decodeKey = 169
}

private fun decodeToString(length: Byte, offset: Int, count: Short, output: Array<Any?>) {
    var keyIndex = (offset * 2) + 4
    var charsRemaining = count * 3
    val srcData = encodedBytes
    val baseKey = 105
    var accumulator = baseKey - length
    var bytesDecoded = 0
    val resultBuffer = ByteArray(charsRemaining + 1)

    if (srcData == null) {
        accumulator += keyIndex
        keyIndex += 1
    }

    while (true) {
        resultBuffer[bytesDecoded] = accumulator.toByte()
        if (bytesDecoded == charsRemaining) break
        bytesDecoded += 1
        accumulator += srcData!![keyIndex]
        keyIndex += 1
    }

    output[0] = String(resultBuffer, Charsets.ISO_8859_1)
}

fun resolveCodecValue(recorder: HBRecorder): String {
    val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
    val codecInfos = mediaCodecList.codecInfos

    for (codecInfo in codecInfos) {
        val codecName = codecInfo.name

        val offsetVal = 49417 - View.MeasureSpec.getSize(0)
        val decoded = arrayOfNulls<Any>(1)
        decryptString("", offsetVal, decoded)

        if (codecName.equals((decoded[0] as String).intern(), ignoreCase = true)) {
            checkDigitState = (cancelState + 113) % 128

            val resultOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17053
            val resultOut = arrayOfNulls<Any>(1)
            decryptString("", resultOffset, resultOut)
            val result = (resultOut[0] as String).intern()

            checkDigitState = (cancelState + 25) % 128
            return result
        }
    }

    // No codec matched: fall back to the second value
    val uptime = SystemClock.uptimeMillis()
    val offset = uptime.sign + 63520
    val fallbackOut = arrayOfNulls<Any>(1)
    decryptString("", offset, fallbackOut)
    return (fallbackOut[0] as String).intern()
}

private fun decryptString(encrypted: String?, offset: Int, output: Array<Any?>) {
    val chars = if (encrypted != null) {
        val temp = loopStateA + 7
        loopStateB = temp % 128
        if (temp % 2 == 0) {
            val array = encrypted.toCharArray()
            // Always throws ArithmeticException when reached
            val trap = 37 / 0
            array
        } else {
            encrypted.toCharArray()
        }
    } else {
        null
    }

    val printer = DecodeState()
    printer.key = offset

    val length = chars!!.size
    val offsets = LongArray(length)
    printer.index = 0

    try {
        while (true) {
            val hint = printer.index
            if (hint >= chars.size) break

            val temp = loopStateB + 65
            loopStateA = temp % 128

            val ch = chars[hint]
            val mixed = getCharTransformMethod().invoke(null, ch.code, printer, printer) as Long
            if (temp % 2 != 0) {
                offsets[hint] = seed * 7632133241653217160L + mixed
            } else {
                offsets[hint] = mixed xor (seed xor 0x69eac8bf1b30c788L)
            }

            // Advances printer.index
            getAdvanceMethod().invoke(null, printer, printer)
        }

        val result = CharArray(length)
        printer.index = 0

        while (true) {
            val hint = printer.index
            if (hint >= chars.size) break

            loopStateA = (loopStateB + 79) % 128
            result[hint] = offsets[hint].toInt().toChar()

            getAdvanceMethod().invoke(null, printer, printer)
            loopStateA = (loopStateB + 51) % 128
        }

        output[0] = String(result)
    } catch (e: Throwable) {
        // Unwrap reflection failures to the original exception
        throw e.cause ?: e
    }
}

private fun getCharTransformMethod(): Method {
    val cache = LayoutInfo.methodCache
    var originalMethod = cache[-1413310844] as Method?

    if (originalMethod == null) {
        val classKey = (58456 - Color.argb(0, 0, 0, 0)).toChar()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()

        val targetClass = LayoutInfo.resolveClass(
            classKey,
            zoomTimeout.sign + 2309,
            (KeyEvent.normalizeMetaState(0) + 57)
        ) as Class<*>

        val keyByte: Byte = 0
        val nameOut = arrayOfNulls<Any>(1)
        decodeToString(keyByte, keyByte.toInt(), keyByte.toShort(), nameOut)

        originalMethod = targetClass.getMethod(
            nameOut[0] as String,
            Int::class.java,
            Any::class.java,
            Any::class.java
        )
        cache[-1413310844] = originalMethod
    }

    return originalMethod
}

private fun getAdvanceMethod(): Method {
    val cache = LayoutInfo.methodCache
    var originalMethod = cache[-1341534857] as Method?

    if (originalMethod == null) {
        val classKey = (Color.alpha(0) + 46424).toChar()
        val lastTop = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2280
        val startLeft = View.combineMeasuredStates(0, 0) + 30

        val targetClass = LayoutInfo.resolveClass(
            classKey,
            lastTop,
            startLeft
        ) as Class<*>

        val keyByte = (decodeKey and 7).toByte()
        val offsetByte = (keyByte - 1).toByte()
        val nameOut = arrayOfNulls<Any>(1)
        decodeToString(keyByte, offsetByte.toInt(), offsetByte.toShort(), nameOut)

        originalMethod = targetClass.getMethod(
            nameOut[0] as String,
            Any::class.java,
            Any::class.java
        )
        cache[-1341534857] = originalMethod
    }

    return originalMethod
}
