/*
 * Draws the bottom area of a form inside a Column: a divider, a spacer, a centred primary button
 * labelled finish or continue, and a closing spacer. Before drawing, each composable calls
 * decodeString, which builds a string in a StringBuilder and returns it through a one-slot array.
 * The result is interned and then dropped. decodeString reads the file-level key fields and tables
 * set by initEncoded, and it fetches helper methods by reflection, caching them in
 * LayoutInfo.methodCache under fixed integer keys. The counters stateIndex, stateCounter, flagA
 * and flagB are shared mutable state, and every update keeps them in the range 0 to 127 with %
 * 128.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.theme.IncodeButtonPrimary
import java.lang.reflect.Method

/**
 * Shared tables, keys and counters used by decodeString and decodeName; they keep their default
 * values until initEncoded runs.
 */
private var encodedBytes: ByteArray? = null
private var encodedSeed: Int = 0
private var encodedShorts: ShortArray? = null
private var stateIndex: Int = 0
private var stateCounter: Int = 0
private var flagA: Int = 0
private var flagB: Int = 0
private var keySeed: Int = 0
private var encodedData: ByteArray = ByteArray(0)
private var keyA: Int = 0
private var keyB: Int = 0

/**
 * Top-level initializers run in declaration order when the file class loads, so this one runs
 * after the defaults above and its assignments are not overwritten.
 */
private val encodedInit: Unit = initEncoded()

/**
 * encodedData and encodedBytes are set to empty arrays rather than null, so the null checks in
 * decodeString and decodeName take their non-null branches.
 */
private fun initEncoded() {
    encodedBytes = ByteArray(0)
    encodedSeed = 253
    stateIndex = 0
    stateCounter = 1
    flagA = 0
    flagB = 1
    keySeed = 1950799469
    encodedData = ByteArray(0)
    keyA = -1328629266
    keyB = -1018513277
}

/**
 * Declared on ColumnScope because the button uses Modifier.align(Alignment.CenterHorizontally),
 * which only exists inside a Column.
 */
@Composable
fun ColumnScope.BottomButtonContainer(
    showFinish: Boolean,
    disabled: Boolean,
    primary: Boolean,
    onContinueClick: () -> Unit,
) {
    // With flagB at its initial 1, flagA becomes (1 + 45) % 128 = 46.
    flagA = (flagB + 45) % 128
    // Shifting the pid right by 22 gives 0 for any pid below 4194304, so offset is then 997691440.
    val offset = 997691440 - (android.os.Process.myPid() shr 22)
    // Color.blue(0) masks the low byte of 0, so shift is 0 and lengthSeed is -53.
    val shift = Color.blue(0).toShort()
    val lengthSeed = -53 - Color.blue(0)
    val traceSeed = -1938030843 - (android.os.Process.myTid() shr 22)
    val mask = (ImageFormat.getBitsPerPixel(0) + 1).toByte()
    val out = arrayOfNulls<Any>(1)
    // The decoded string is only interned and never shown; the button label comes from string
    // resources below.
    decodeString(offset, shift, lengthSeed, traceSeed, mask, out)
    (out[0] as String).intern()

    // The theme call returns a packed colour as a Long, which is reinterpreted as ULong for the
    // Compose Color value constructor.
    Divider(
        color = ComposeColor(
            (IncodeLegacyTheme.Color.invokeMember(
                arrayOfNulls<Any>(0),
                -674395245,
                674395245,
                System.currentTimeMillis().toInt()
            ) as Long).toULong()
        )
    )
    Spacer(Modifier.height(24.dp))
    // Only the finish branch also advances flagA, giving 34 when flagB is 1.
    val finishOrContinue = if (showFinish) {
        flagA = (flagB + 33) % 128
        R.string.onboard_sdk_btn_finish
    } else {
        R.string.onboard_sdk_btn_continue
    }
    // Arguments are positional, so their order must match IncodeButtonPrimary's parameter order:
    // modifier, text, primary, disabled, click handler.
    IncodeButtonPrimary(
        Modifier.align(Alignment.CenterHorizontally),
        stringResource(finishOrContinue),
        primary,
        disabled,
        onContinueClick,
    )
    // Bottom spacing is 40 dp, compared with 24 dp between the divider and the button.
    Spacer(Modifier.height(40.dp))
}

// Decodes an obfuscated string from the encoded tables and stores it in out[0].
private fun decodeString(
    offset: Int,
    shift: Short,
    lengthSeed: Int,
    traceSeed: Int,
    mask: Byte,
    out: Array<Any?>
) {
    // trace carries index, counter, current and previous across the reflective call and the
    // character loop.
    val trace = DecodeState()
    val builder = StringBuilder()
    val keyAValue = keyA
    // The length comes from a two-int reflective method; on a cache miss the class is resolved
    // once and the Method is stored under 827391089 for later calls.
    var count: Int = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = keyAValue
        args[0] = lengthSeed
        val methodCache = LayoutInfo.methodCache
        var method = methodCache[827391089]
        if (method == null) {
            val owner = LayoutInfo.resolveClass(
                (13124 - Color.alpha(0)).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 3428,
                (KeyEvent.getMaxKeyCode() shr 16) + 46
            ) as Class<*>
            method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            methodCache[827391089] = method
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        // Reflection wraps thrown exceptions, so rethrowing the cause lets callers see the
        // original exception.
        throw e.cause ?: e
    }

    val fromTable: Int
    // Only a result of -1 can enable the table path; with stateCounter at 1, step is 4, stateIndex
    // becomes 4, and the even step sets fromTable to 1.
    if (count == -1) {
        val step = stateCounter + 3
        stateIndex = step % 128
        fromTable = if (step % 2 == 0) 1 else 0
    } else {
        fromTable = 0
    }
    // Each byte of encodedData goes through a one-int reflective method to fill a new array; an
    // empty table makes length 0, so the loop does nothing.
    if (fromTable != 0) {
        var bs: ByteArray? = encodedData
        if (bs != null) {
            val step = stateIndex + 21
            stateCounter = step % 128
            val length: Int
            val decoded: ByteArray
            var position: Int
            // An even step starts the copy at position 1, so decoded[0] stays 0 in that case.
            if (step % 2 == 0) {
                length = bs.size
                decoded = ByteArray(length)
                position = 1
            } else {
                length = bs.size
                decoded = ByteArray(length)
                position = 0
            }
            while (position < length) {
                val branch = stateCounter + 19
                stateIndex = branch % 128
                if (branch % 2 != 0) {
                    val value = bs[position]
                    decoded[position] = try {
                        val args = arrayOf<Any?>(value.toInt())
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[1227501767]
                        // Both cache-miss branches store under the same key 1227501767, so
                        // whichever runs first supplies the Method for every later call.
                        if (method == null) {
                            val c = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 44463).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (LayoutInfo.resolveClass(
                                c,
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 283,
                                TextUtils.indexOf("", '0') + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            methodCache[1227501767] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                val value = bs[position]
                decoded[position] = try {
                    val args = arrayOf<Any?>(value.toInt())
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[1227501767]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (LayoutInfo.resolveClass(
                            (44464 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            284 - (ViewConfiguration.getEdgeSlop() shr 16),
                            54 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        methodCache[1227501767] = method
                    }
                    (method as Method).invoke(null, *args) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                position++
            }
            bs = decoded
        }
        if (bs != null) {
            val table = encodedData
            val seed = keySeed
            // The start index into the table comes from the same cached two-int method as count,
            // called with offset and keySeed.
            val index: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = offset
                val methodCache = LayoutInfo.methodCache
                var method = methodCache[827391089]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = LayoutInfo.resolveClass(
                        (13124 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3428,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 46
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both terms are XORed with the same 64-bit constant and truncated, and the sum is cut
            // to a byte, so count ends up between -128 and 127.
            count = ((table[index].toLong() xor -0x205a47064f314643L).toInt().toByte() +
                (keyA.toLong() xor -0x205a47064f314643L).toInt()).toByte().toInt()
        } else {
            // This branch reads the short table instead, and the sum is cut to a short.
            count = ((encodedShorts!![offset + (keySeed.toLong() xor -0x205a47064f314643L).toInt()].toLong()
                xor -0x205a47064f314643L).toInt().toShort() +
                (keyA.toLong() xor -0x205a47064f314643L).toInt()).toShort().toInt()
        }
    }
    // A count of zero or less skips all appending, so out[0] receives an empty string.
    if (count > 0) {
        val start = offset + count - 2 + (keySeed.toLong() xor -0x205a47064f314643L).toInt()
        val extra: Int
        // When the table path ran, the start index moves up by one and stateCounter advances.
        if (fromTable != 1) {
            extra = 0
        } else {
            stateCounter = (stateIndex + 37) % 128
            extra = 1
        }
        trace.index = start + extra
        val keyBValue = keyB
        // The four-argument method is looked up by a name built in decodeName and is given the
        // trace, traceSeed, keyB and the builder; its result is cast back to StringBuilder.
        val appended: Any? = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = keyBValue
            args[1] = traceSeed
            args[0] = trace
            val methodCache = LayoutInfo.methodCache
            var method = methodCache[760354285]
            if (method == null) {
                val c = (KeyEvent.keyCodeFromString("") + 4351).toChar()
                val second = 880 - (KeyEvent.getMaxKeyCode() shr 16)
                val minVolume = AudioTrack.getMinVolume()
                val owner = LayoutInfo.resolveClass(
                    c,
                    second,
                    66 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameOut)
                val name = nameOut[0] as String
                val types = arrayOfNulls<Class<*>>(4)
                types[0] = Any::class.java
                types[1] = Int::class.javaPrimitiveType
                types[2] = Int::class.javaPrimitiveType
                types[3] = Any::class.java
                method = owner.getMethod(name, *types)
                methodCache[760354285] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(trace.current)
        trace.previous = trace.current
        var bs: ByteArray? = encodedData
        if (bs != null) {
            val step = stateCounter + 109
            stateIndex = step % 128
            val length: Int
            val decoded: ByteArray
            if (step % 2 != 0) {
                length = bs.size
                decoded = ByteArray(length)
            } else {
                length = bs.size
                decoded = ByteArray(length)
            }
            // Only the low byte of the XOR constant matters here, because each result is truncated
            // to a byte.
            for (position in 0 until length) {
                decoded[position] = (bs[position].toLong() xor -0x205a47064f314643L).toInt().toByte()
            }
            bs = decoded
        }
        var next: Int
        val useBytes: Int
        if (bs != null) {
            stateIndex = (stateCounter + 3) % 128
            next = 1
            useBytes = 1
        } else {
            next = 1
            useBytes = 0
        }
        // counter starts at 1 and the loop stops when it reaches count, so after the first
        // character exactly count - 1 more are appended.
        while (true) {
            trace.counter = next
            if (trace.counter >= count) {
                break
            }
            stateCounter = (stateIndex + 73) % 128
            if (useBytes != 0) {
                // The table is read backwards through trace.index--. With previous at 100, a value
                // of 3 and shift and mask both 0, the next code is 103.
                val value = (encodedData[trace.index--].toLong() xor -0x205a47064f314643L).toInt().toByte()
                trace.current = (trace.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
            } else {
                val value = (encodedShorts!![trace.index--].toLong() xor -0x205a47064f314643L).toInt().toShort()
                trace.current = (trace.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
            }
            builder.append(trace.current)
            trace.previous = trace.current
            next = trace.counter + 1
        }
    }
    // Every path ends here, so out[0] always receives the builder's contents, possibly empty.
    out[0] = builder.toString()
}

/**
 * The preview runs three decodeString calls whose results are dropped, then shows the container in
 * its continue state inside a Column.
 */
@Preview
@Composable
private fun Preview_BottomButtonContainer() {
    // With flagB at 1, flagA becomes 48.
    flagA = (flagB + 47) % 128
    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val out = arrayOfNulls<Any>(1)
    // MeasureSpec.getMode(0) and Gravity.getAbsoluteGravity(0, 0) both yield 0 here, so offset is
    // 997691689 and shift and mask are 0.
    decodeString(
        View.MeasureSpec.getMode(0) + 997691689,
        Gravity.getAbsoluteGravity(0, 0).toShort(),
        -25 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
        -1938030842 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
        Gravity.getAbsoluteGravity(0, 0).toByte(),
        out
    )
    (out[0] as String).intern()
    // The mask comes from comparing thread time with -1; any time above -1 gives a comparison of
    // 1, so the mask is 0.
    val threadTime = SystemClock.currentThreadTimeMillis()
    val layoutOut = arrayOfNulls<Any>(1)
    decodeString(
        997691745 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
        (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
        -27 - (android.os.Process.myPid() shr 22),
        KeyEvent.getDeadChar(0, 0) - 1938030843,
        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toByte(),
        layoutOut
    )
    (layoutOut[0] as String).intern()
    // Column supplies the ColumnScope receiver that BottomButtonContainer requires.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val contentOut = arrayOfNulls<Any>(1)
        decodeString(
            997691800 - TextUtils.getCapsMode("", 0, 0),
            (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
            -56 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            -1938030843 - (KeyEvent.getMaxKeyCode() shr 16),
            (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
            contentOut
        )
        (contentOut[0] as String).intern()
        Spacer(Modifier.height(40.dp))
        // The click handler does nothing, so the preview only shows layout.
        BottomButtonContainer(
            showFinish = false,
            disabled = false,
            primary = true,
            onContinueClick = {},
        )
    }
}

// Builds a reflective method name from the encoded byte table and stores it in os[0].
private fun decodeName(
    i: Int,
    i1: Int,
    i2: Int,
    os: Array<Any?>
) {
    // Each argument sets up one value: i gives the starting byte (103 - 2i), i1 the table index (3
    // - 2*i1), and i2 the output length (1 - 4*i2).
    var index = 3 - i1 * 2
    val bs: ByteArray? = encodedBytes
    val length = 1 - i2 * 4
    var value = 103 - i * 2
    val bs1 = ByteArray(length)
    var position: Int
    // Only a null table changes the starting value; after initEncoded the table is an empty array,
    // so this branch is not taken.
    if (bs == null) {
        value += -index
        position = 0
    } else {
        position = 0
    }
    // With all-zero arguments the length is 1, so one byte is written and the method returns
    // before it reads the table.
    while (true) {
        val next = position + 1
        bs1[position] = value.toByte()
        if (next == length) {
            // The two-argument java.lang.String constructor uses 0 as the high byte of each char,
            // so each output char equals its byte value taken as unsigned.
            os[0] = java.lang.String(bs1, 0).toString()
            return
        }
        // Later bytes are made by subtracting successive table entries from the running value.
        index++
        value += -bs!![index]
        position = next
    }
}
