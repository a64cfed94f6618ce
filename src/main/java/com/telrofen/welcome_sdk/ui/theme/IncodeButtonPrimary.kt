/*
 * Composes a button whose content is a text label, or an e4_2.a element while loading, and whose
 * color comes from IncodeLegacyTheme depending on the pressed state. IncodeButtonPrimary builds a
 * change mask for its five parameters and skips when nothing changed. Otherwise it fills in
 * defaults, remembers an interaction source, a text-style state and a ready flag, and hands
 * ButtonContent to k0.a as the content lambda. ButtonContent lays out the label with
 * TextLayoutHandler, which either lowers the remembered font size or sets the ready flag through
 * setBooleanDispatch. After composing, ButtonRecomposer or PreviewRecomposer is stored on the
 * returned scope so the call can be replayed. Several calls decode strings at run time through
 * decodeString and decodeContentString, which resolve helper methods by reflection and share them
 * through LayoutInfo.methodCache, while many functions also step modulo-128 counters kept in
 * top-level and companion fields.
 */
package com.telrofen.welcome_sdk.ui.theme

import a1.p_2
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.d_2
import c2.d0_2
import c2.f0_2
import com.bumptech.glide.c_2
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import la.e_2
import compose.e4_2
import compose.f_2
import compose.g_2
import compose.k6_2
import o0.o1_2
import o0.l3_2
import o0.l_2
import o0.m_2
import o0.o3_2
import o0.q_2
import o0.s_2
import px.k0
import x.n_2
import app.bridge3.g1_2
import app.bridge3.y0_2

/**
 * Byte deltas that decodeName reads after the first output byte; every call in this file asks for
 * a one-byte name, so the table is never indexed.
 */
private var nameBytes: ByteArray? = byteArrayOf()
private var nameSeed = 137
/**
 * Modulo-128 counters stepped by decodeString; branches there test the parity of sums built from
 * them.
 */
private var decodeCounterA = 0
private var decodeCounterB = 1
/**
 * Modulo-128 counters shared by the composable and the state helpers; each helper writes one from
 * the other plus a constant, so their values depend on the order of calls across the whole file.
 */
internal var guardCounter = 0
internal var guardCounterMirror = 1
/**
 * Argument passed to the reflective method cached under -1714181063; the Int it returns is the key
 * subtracted from every table char during decoding.
 */
private var charOffsetSeed = -2034609898
/**
 * Selects the decode path: the byte path is tried first and returns when taken, so the char path
 * runs only when decodeFromBytes is false, and the codes path only when both flags are false.
 */
private var decodeFromChars = true
private var decodeFromBytes = true
/**
 * Substitution table; decodeString maps each entry through the method cached under 202437794 into
 * a local copy and indexes that copy, so this field itself is left unchanged.
 */
private var charTable: CharArray? = charArrayOf()

/**
 * Entry point used by markReadyToDraw; only args is read, and tag, tagCheck and timestamp are
 * ignored. args must be [o1_2 state, Boolean], because setBooleanState casts both elements.
 */
fun setBooleanDispatch(args: Array<Any?>, tag: Int, tagCheck: Int, timestamp: Int): Any? {
    return setBooleanState(args)
}

/**
 * Writes the new style into the remembered state; TextLayoutHandler calls it after deriving a
 * smaller font size, and the counter steps around the write do not touch the stored value.
 */
private fun updateTextStyle(state: o1_2, style: f0_2) {
    guardCounterMirror = (guardCounter + 23) % 128
    state.value = style
    val step = guardCounterMirror + 17
    guardCounter = step % 128
    if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
}

/**
 * Preview entry: composes one enabled, non-loading button with a decoded label and
 * PreviewClickHandler.INSTANCE, then registers PreviewRecomposer so the scope can replay it with
 * the same changed value.
 */
private fun PreviewIncodeButtonPrimary(composer: m_2?, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.Y(-2075702397)
    run {
        // With changed == 0 and composerImpl.D() true, composerImpl.R() replaces the body; any
        // nonzero changed value always composes the button.
        if (changed == 0) {
            val step = guardCounter + 71
            guardCounterMirror = step % 128
            if (step % 2 == 0) {
                composerImpl.D()
                throw NullPointerException()
            }
            if (composerImpl.D()) {
                composerImpl.R()
                return@run
            }
        }
        // The decode offset comes from a platform query on a fixed argument plus a constant, so it
        // is the same on every call.
        val labelLength = 126 - ExpandableListView.getPackedPositionChild(0L)
        val labelOut = arrayOfNulls<Any>(1)
        decodeString(null, "", null, labelLength, labelOut)
        // changed 25008 = 24576 + 384 + 48 puts the value 3 in the onClick (3 shl 13), enabled (3
        // shl 7) and text (3 shl 4) slots, so those slots skip their own checks. defaults 9 sets
        // bits 1 and 8, so the null modifier is replaced and isLoading becomes false.
        IncodeButtonPrimary(null, (labelOut[0] as String).intern(), true, false,
                PreviewClickHandler.INSTANCE, composerImpl, 25008, 9)
    }
    // composerImpl.x() can return null; in that case no restart lambda is stored and the function
    // returns.
    val scope = composerImpl.x()
    if (scope == null) {
        val step = guardCounter + 33
        guardCounterMirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return
    }
    // Stores a lambda that reruns this preview with the captured changed value.
    scope.d = PreviewRecomposer(changed)
}

/**
 * Sets the ready flag through setBooleanDispatch; the two tag constants and the current time are
 * passed along, but the dispatcher does not read them.
 */
private fun markReadyToDraw(state: o1_2, ready: Boolean) {
    setBooleanDispatch(arrayOf<Any?>(state, ready), 328756135, -328756135,
            System.currentTimeMillis().toInt())
}

/** The button in the form its source-level callers use (BottomButtonContainer): composed with a fresh composer. */
fun IncodeButtonPrimary(modifier: p_2, text: String, enabled: Boolean, isLoading: Boolean, onClick: () -> Unit) {
    IncodeButtonPrimary(modifier, text, enabled, isLoading, onClick, q_2(), 0, 0)
}

/**
 * changed carries caller-known parameter state in 3-bit slots above bit 0 (modifier 0xe, text
 * 0x70, enabled 0x380, isLoading 0x1c00, onClick 0xe000). defaults bits 1, 2, 4, 8 and 16 request
 * the default of the matching parameter. The function derives dirty, may skip, and registers
 * ButtonRecomposer whenever a scope is returned.
 */
fun IncodeButtonPrimary(
    modifier: p_2?,
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: Function0<Unit>,
    composer: m_2?,
    changed: Int,
    defaults: Int
) {
    // Mutable copies receive the defaults below; ButtonRecomposer captures these resolved values
    // rather than the arguments.
    var currentModifier = modifier
    var currentEnabled = enabled
    var currentLoading = isLoading
    guardCounterMirror = (guardCounter + 23) % 128
    val composerImpl = composer as q_2
    composerImpl.Y(-2010224907)
    // The decoded string is interned and not kept; the call still fills LayoutInfo.methodCache
    // entries and steps the counters.
    val infoLength = View.resolveSize(0, 0) + 127
    val infoOut = arrayOfNulls<Any>(1)
    decodeString(null, "", null, infoLength, infoOut)
    (infoOut[0] as String).intern()
    // When defaults bit 1 is set, the modifier slot gets 6 on the usual branch.
    val defaultModifier = defaults and 1
    var dirty: Int
    if (defaultModifier != 0) {
        val step = guardCounterMirror + 7
        guardCounter = step % 128
        dirty = (if (step % 2 != 0) 119 else 6) or changed
    } else if ((changed and 0xe) != 0) {
        dirty = changed
    } else {
        val step = guardCounter + 25
        guardCounterMirror = step % 128
        if (step % 2 == 0) {
            composerImpl.g(modifier)
            throw NullPointerException()
        }
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    }
    // Text uses the same scheme in bits 4-6: 48 when defaulted, otherwise 32 or 16 from
    // composerImpl.g(text), unless changed already fills 0x70.
    if ((defaults and 2) != 0) {
        val step = guardCounterMirror + 39
        guardCounter = step % 128
        dirty = dirty or (if (step % 2 != 0) 120 else 48)
    } else if ((changed and 0x70) == 0) {
        val textFlag: Int
        if (composerImpl.g(text)) {
            val step = guardCounterMirror + 85
            guardCounter = step % 128
            textFlag = if (step % 2 != 0) 94 else 32
        } else {
            textFlag = 16
        }
        dirty = dirty or textFlag
    }
    // The Boolean parameters go through composerImpl.h: enabled gets 256 or 128 and isLoading gets
    // 2048 or 1024, with 384 and 3072 when defaulted.
    val defaultEnabled = defaults and 4
    if (defaultEnabled != 0) {
        dirty = dirty or 384
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
    }
    val defaultLoading = defaults and 8
    if (defaultLoading != 0) {
        dirty = dirty or 3072
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(isLoading)) 2048 else 1024)
    }
    // onClick goes through composerImpl.i and gets 16384 or 8192, or 24576 when defaulted.
    if ((defaults and 0x10) != 0) {
        val step = guardCounterMirror + 13
        guardCounter = step % 128
        dirty = dirty or (if (step % 2 != 0) 25697 else 24576)
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 16384 else 8192)
    }
    // 0xb6db keeps bit 0 plus the two low bits of each slot. 9362 = 2 + 16 + 128 + 1024 + 8192 is
    // the result when every g/h/i check is false. Defaulted values 6, 48, 384, 3072 and 24576
    // reduce to those same bits. If text instead gives 32, bit 16 is missing, the equality fails
    // and the body runs.
    if ((dirty and 0xb6db) == 9362 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // Defaults are applied only when the body runs: a1.m_2.b for the modifier, true for
        // enabled and false for isLoading.
        if (defaultModifier != 0) {
            val step = (guardCounterMirror + 61) % 128
            guardCounter = step
            val emptyModifier = a1.m_2.b
            guardCounterMirror = (step + 11) % 128
            currentModifier = emptyModifier
        }
        if (defaultEnabled != 0) {
            currentEnabled = true
        }
        if (defaultLoading != 0) {
            currentLoading = false
        }
        // Pattern used three times here: read composerImpl.M(); only when it returns the l_2.a
        // value, create the object and store it with j0; then close with u(false). Each of the
        // three groups uses key -492369756.
        composerImpl.X(-492369756)
        val rememberInfoLength = ExpandableListView.getPackedPositionType(0L) + 127
        val rememberInfoOut = arrayOfNulls<Any>(1)
        decodeString(null, "", null, rememberInfoLength, rememberInfoOut)
        (rememberInfoOut[0] as String).intern()
        // The interaction source is created only when nothing is stored, so c_2.P receives the
        // same object on later compositions.
        var interactionSource = composerImpl.M()
        val empty = l_2.a
        if (interactionSource === empty) {
            val step = guardCounterMirror + 15
            guardCounter = step % 128
            if (step % 2 != 0) {
                interactionSource = n_2()
                composerImpl.j0(interactionSource)
                throw ArithmeticException("/ by zero")
            } else {
                interactionSource = n_2()
                composerImpl.j0(interactionSource)
            }
        }
        composerImpl.u(false)
        // isPressed reads pressedState on each composition to choose between pressedButtonColor
        // and buttonColor.
        val pressedState = c_2.P(interactionSource as x.m_2, composerImpl, 6)
        val buttonDefault: y0_2 = g_2.a
        // resolveColor returns Any, and its result is cast to Long before being passed to g_2.a.
        val colors: f_2 = g_2.a(
            if (isPressed(pressedState)) IncodeLegacyTheme.Color.pressedButtonColor()
            else IncodeLegacyTheme.Color.buttonColor(),
            IncodeLegacyTheme.Color.resolveColor(arrayOfNulls<Any>(0), -674395245, 674395245,
                    System.currentTimeMillis().toInt()) as Long,
            composerImpl, 10
        )
        val buttonTextStyle = IncodeLegacyTheme.Typography.Button
        composerImpl.X(-492369756)
        val uptimeMillis = SystemClock.uptimeMillis()
        val styleInfoLength = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val styleInfoOut = arrayOfNulls<Any>(1)
        decodeString(null, "", null, styleInfoLength, styleInfoOut)
        (styleInfoOut[0] as String).intern()
        // textStyleState starts from IncodeLegacyTheme.Typography.Button and is later replaced by
        // TextLayoutHandler; because the state is remembered, a reduced size persists into later
        // compositions.
        var textStyleState = composerImpl.M()
        val policy = o3_2.a
        if (textStyleState === empty) {
            textStyleState = e_2.k1(buttonTextStyle, policy)
            composerImpl.j0(textStyleState)
        }
        composerImpl.u(false)
        val textStyle = textStyleState as o1_2
        composerImpl.X(-492369756)
        val maxVolume = AudioTrack.getMaxVolume()
        val readyInfoLength = 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val readyInfoOut = arrayOfNulls<Any>(1)
        decodeString(null, "", null, readyInfoLength, readyInfoOut)
        (readyInfoOut[0] as String).intern()
        // readyState starts at false and is set to true only by TextLayoutHandler, when
        // layoutResult.d() returns false.
        var readyState = composerImpl.M()
        if (readyState === empty) {
            guardCounterMirror = (guardCounter + 45) % 128
            readyState = e_2.k1(false, policy)
            composerImpl.j0(readyState)
        }
        composerImpl.u(false)
        val readyToDraw = readyState as o1_2
        // A loading button is never enabled: enabled true with isLoading true gives false.
        val buttonEnabled = currentEnabled && !currentLoading
        // 240 and 60 go to d_2.a together with the modifier, and 32 goes to f0.g_2.a for the shape
        // passed below.
        val sizedModifier = d_2.a(currentModifier, 240.0f, 60.0f)
        val shape = f0.g_2.a(32.0f)
        // The content lambda is wrapped under key 237372677 and captures dirty, so ButtonContent
        // can forward the text slot.
        val content = kotlin.jvm.internal.p_2.l(composerImpl, 237372677,
                ButtonContent(currentLoading, text, textStyle, readyToDraw, buttonTextStyle, dirty))
        // ((dirty shr 12) and 0xe) moves the onClick slot from bits 13-15 down to bits 1-3, where
        // k0.a's first parameter sits; an unchanged onClick (8192) becomes 2. 0x30000000 is ORed
        // on top.
        k0.a(onClick, sizedModifier, buttonEnabled, shape, colors, null, null, null, null, content, composerImpl,
                ((dirty shr 12) and 0xe) or 0x30000000, 480)
    }
    // Whether the body ran or was skipped, the scope stores a ButtonRecomposer with the resolved
    // arguments and the caller's original changed and defaults.
    val scope = composerImpl.x() ?: return
    scope.d = ButtonRecomposer(currentModifier, text, currentEnabled, currentLoading, onClick, changed, defaults)
}

// Decodes an obfuscated string into out[0]; only the byte input path is enabled.
private fun decodeString(chars: String?, bytes: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
    // The input source is chosen by which argument is non-null: bytes becomes a ByteArray via
    // getBytes, chars becomes a CharArray, and codes is used as given.
    var encoded: Any? = bytes
    if (bytes != null) {
        val step = decodeCounterB + 93
        decodeCounterA = step % 128
        if (step % 2 != 0) {
            (bytes as java.lang.String).getBytes("")
            throw NullPointerException()
        }
        encoded = (bytes as java.lang.String).getBytes("")
    }
    val byteInput = encoded as ByteArray?
    val charInput = chars?.toCharArray()
    val cursor = CharCursor()
    var table = charTable
    // Each table entry is passed as its Int code to the method cached under 202437794, and each
    // returned Char goes into a new array at the same index.
    if (table != null) {
        val length = table.size
        val mapped = CharArray(length)
        for (index in 0 until length) {
            val symbol = table[index]
            val mappedChar = try {
                val args = arrayOf<Any?>(symbol.code)
                val methodCache = LayoutInfo.methodCache
                // LayoutInfo.methodCache is shared by every decode site in this file. The class
                // lookup and the name build run only when a key is missing; later calls reuse the
                // stored Method.
                var method = methodCache.get(202437794)
                if (method == null) {
                    val classKey = (AndroidCharacter.getMirror('0').code + 54829).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = LayoutInfo.resolveClass(classKey,
                            2550 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 40) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero, one.toShort(), (one - 1).toByte(), nameOut)
                    // getMethod asks for a public method with one primitive int parameter, and
                    // invoke(null, ...) then requires that method to be static.
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    methodCache.put(202437794, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException; rethrowing the cause hands callers the original
                // exception, and any other failure is rethrown as it is.
                throw e.cause ?: e
            }
            mapped[index] = mappedChar
        }
        table = mapped
    }
    val seed = charOffsetSeed
    // The key is computed once per call and subtracted from every output char.
    val key = try {
        val args = arrayOf<Any?>(seed)
        val methodCache = LayoutInfo.methodCache
        var method = methodCache.get(-1714181063)
        if (method == null) {
            val owner = LayoutInfo.resolveClass(View.resolveSizeAndState(0, 0, 0).toChar(),
                    3105 - (KeyEvent.getMaxKeyCode() shr 16),
                    ExpandableListView.getPackedPositionChild(0L) + 43) as Class<*>
            val zero: Byte = 0
            val two = (zero + 2).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeName(zero, two.toShort(), (two - 2).toByte(), nameOut)
            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            methodCache.put(-1714181063, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // On the byte path, output index position reads input index length - 1 - position, so the
    // input is consumed back to front. For 3 bytes, position 0 reads byte 2 and position 2 reads
    // byte 0. Each byte plus offset selects a table entry, and subtracting key gives the char.
    if (decodeFromBytes) {
        cursor.length = byteInput!!.size
        val result = CharArray(byteInput.size)
        cursor.position = 0
        while (true) {
            val position = cursor.position
            var remaining = cursor.length
            // The loop ends once position reaches length, and the filled array is stored in out[0]
            // as a String.
            if (position >= remaining) {
                out[0] = String(result)
                return
            }
            remaining--
            result[position] = (table!![byteInput[remaining - position] + offset].code - key).toChar()
            // Nothing else in this loop changes cursor.position, so the loop ends only because
            // this call, cached under -363288981, moves the cursor forward.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(-363288981)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = LayoutInfo.resolveClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            543 - (Process.myPid() shr 22),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-363288981, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // The char path mirrors the byte path, but indexes the table with the char code minus offset
    // instead of the byte plus offset.
    if (decodeFromChars) {
        cursor.length = charInput!!.size
        val result = CharArray(charInput.size)
        cursor.position = 0
        while (true) {
            val position = cursor.position
            var remaining = cursor.length
            if (position >= remaining) {
                out[0] = String(result)
                return
            }
            decodeCounterB = (decodeCounterA + 13) % 128
            remaining--
            result[position] = (table!![charInput[remaining - position].code - offset].code - key).toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(-363288981)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(TextUtils.getTrimmedLength("").toChar(),
                            543 - (Process.myPid() shr 22), 30 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-363288981, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // The codes path runs only when both flags are false; on its main branch it advances position
    // itself instead of making the reflective call.
    var position = 0
    cursor.length = codes!!.size
    val result = CharArray(codes.size)
    while (true) {
        cursor.position = position
        position = cursor.position
        var remaining = cursor.length
        if (position >= remaining) {
            break
        }
        val step = decodeCounterA + 23
        decodeCounterB = step % 128
        if (step % 2 == 0) {
            result[position] = (table!![codes[remaining + position] * offset].code + key).toChar()
            continue
        }
        remaining--
        result[position] = (table!![codes[remaining - position] - offset].code - key).toChar()
        position++
    }
    out[0] = String(result)
}

// Builds a short reflective member name from the name table into out[0].
private fun decodeName(shift: Byte, seed: Short, size: Byte, out: Array<Any?>) {
    // Every call in this file passes size 0, so length = 1 - 0 * 4 = 1, and the loop writes only
    // the starting value seed + 112 before returning. For example, decodeName(0, 2, 0) yields the
    // single byte 114.
    var index = 4 - shift * 2
    val source = nameBytes
    var value = seed + 112
    val length = 1 - size * 4
    val result = ByteArray(length)
    var written = 0
    // When nameBytes is null, the first value becomes length - (seed + 112) instead.
    if (source == null) {
        index++
        value = -value + length
    }
    while (true) {
        val next = written + 1
        result[written] = value.toByte()
        if (next == length) {
            // java.lang.String(bytes, 0) makes each char from the byte's low 8 bits with a zero
            // high byte, so no charset is involved.
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        val delta = source!![index]
        index++
        value = -delta + value
        written = next
    }
}

/**
 * Reads the Boolean behind the pressed state; the cast requires the state to hold a Boolean.
 */
private fun isPressed(state: l3_2): Boolean {
    val step = guardCounterMirror + 57
    guardCounter = step % 128
    val pressed: Boolean
    if (step % 2 != 0) {
        pressed = state.value as Boolean
        throw ArithmeticException("/ by zero")
    } else {
        pressed = state.value as Boolean
    }
    guardCounter = (guardCounterMirror + 33) % 128
    return pressed
}

/**
 * Reads the current f0_2 style from the remembered state; TextLayoutHandler calls it twice per
 * overflow, once for the style to copy and once for its size.
 */
internal fun currentTextStyle(state: o1_2): f0_2 {
    val step = guardCounterMirror + 85
    guardCounter = step % 128
    if (step % 2 != 0) {
        state.value as f0_2
        throw NullPointerException()
    }
    val style = state.value as f0_2
    guardCounterMirror = (guardCounter + 63) % 128
    return style
}

/**
 * Unpacks [state, value], writes value into state and returns null.
 */
private fun setBooleanState(args: Array<Any?>): Any? {
    val state = args[0] as o1_2
    val value = args[1] as Boolean
    guardCounterMirror = (guardCounter + 19) % 128
    state.value = value
    val step = guardCounterMirror + 123
    guardCounter = step % 128
    if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    return null
}

/**
 * Restores nameBytes and nameSeed to the values they are declared with.
 */
fun initNameTable() {
    nameBytes = byteArrayOf()
    nameSeed = 137
}

/**
 * Restart lambda for the preview: it replays PreviewIncodeButtonPrimary with the captured changed
 * value passed through s_2.o and ignores the changedFlags it receives.
 */
private class PreviewRecomposer(private val changed: Int) : Lambda<Unit>(2), Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changedFlags: Int) {
        val step = previewCounter + 115
        previewCounterMirror = step % 128
        val parity = step % 2
        val flags = changed
        PreviewIncodeButtonPrimary(composer, s_2.o(if (parity != 0) flags or 1 else flags))
        val next = previewCounterMirror + 11
        previewCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var previewCounterMirror = 1
        private var previewCounter = 0
    }
}

/**
 * Content lambda for the button: when not loading it shows the label with a layout callback,
 * otherwise an e4_2.a element aligned in the scope. It forwards the text slot of the outer dirty
 * value to k6_2.b.
 */
private class ButtonContent(
    private val isLoading: Boolean,
    private val text: String,
    private val textStyle: o1_2,
    private val readyToDraw: o1_2,
    private val baseTextStyle: f0_2,
    private val dirtyFlags: Int
) : Lambda<Unit>(3), Function3<g1_2, m_2?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: g1_2, composer: m_2?, changed: Int) {
        // dirty follows the same 3-bit scheme, with scope in bits 1-3; if the caller left that
        // slot empty, composerImpl.g(scope) picks 4 or 2.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            layoutCounterMirror = (layoutCounter + 107) % 128
            val scopeFlag: Int
            if ((composer as q_2).g(scope)) {
                layoutCounter = (layoutCounterMirror + 1) % 128
                scopeFlag = 4
            } else {
                scopeFlag = 2
            }
            dirty = dirty or scopeFlag
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. 18 means the scope slot reads unchanged (2) with bit 4
        // set and bit 0 clear, and only then can composerImpl.D() lead to skipping via R().
        if ((dirty and 0x5b) == 18) {
            layoutCounterMirror = (layoutCounter + 31) % 128
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.R()
                return
            }
        }
        val showText = !isLoading
        val emptyModifier = a1.m_2.b
        if (showText) {
            val composerImpl = composer as q_2
            // The text and loading branches open groups with different keys, -1542135712 and
            // -1542135986, so each branch keeps its own slots.
            composerImpl.X(-1542135712)
            // 12 is passed together with the empty modifier and flag 1 to
            // androidx.compose.foundation.layout.a_2.m.
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, 12.0f, 1)
            val label = text
            val textStyle = this.textStyle
            val readyToDraw = this.readyToDraw
            composerImpl.X(511388516)
            val infoLength = 126 - Process.getGidForName("")
            val infoOut = arrayOfNulls<Any>(1)
            decodeContentString(null, "", null, infoLength, infoOut)
            (infoOut[0] as String).intern()
            // The or between two Booleans does not short-circuit, so both g checks run on every
            // pass. The handler is rebuilt when either check is true or when nothing is stored
            // yet.
            val statesChanged = composerImpl.g(textStyle) or composerImpl.g(readyToDraw)
            var onTextLayout = composerImpl.M()
            if (!statesChanged && onTextLayout !== l_2.a) {
                layoutCounter = (layoutCounterMirror + 31) % 128
            } else {
                onTextLayout = TextLayoutHandler(textStyle, readyToDraw)
                composerImpl.j0(onTextLayout)
            }
            composerImpl.u(false)
            // ((dirtyFlags shr 3) and 0xe) moves the outer text slot from bits 4-6 into bits 1-3
            // for the label, so 16 becomes 2, and 0x30 is ORed in. The style argument is
            // baseTextStyle, while onTextLayout receives the remembered state objects.
            k6_2.b(label, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    onTextLayout as Function1<d0_2, Unit>, baseTextStyle, composerImpl,
                    ((dirtyFlags shr 3) and 0xe) or 0x30, 1572864, 32764)
            composerImpl.u(false)
            layoutCounterMirror = (layoutCounter + 45) % 128
        } else {
            val composerImpl = composer as q_2
            composerImpl.X(-1542135986)
            // 32 is passed to d_2.m. The scope must be a y.h1_2, because its b method applies
            // a1.a_2.k to the sized modifier.
            val sizedModifier = d_2.m(emptyModifier, 32.0f)
            val alignment = a1.a_2.k
            val alignedModifier = (scope as y.h1_2).b(sizedModifier, alignment)
            // The color comes from the theme resolver again, with tags that differ from those used
            // for the button colors.
            e4_2.a(0.0f, 0, 3120, 20,
                    IncodeLegacyTheme.Color.resolveColor(arrayOfNulls<Any>(0), -794645621, 794645622,
                            System.currentTimeMillis().toInt()) as Long,
                    g1.r_2.g, composerImpl, alignedModifier)
            composerImpl.u(false)
        }
    }

    /**
     * Fields for decodeContentString and decodeContentName that mirror the top-level set; the
     * counters only feed parity tests.
     */
    companion object {
        private var contentNameBytes: ByteArray? = byteArrayOf()
        private var contentNameSeed = 139
        private var contentCounterA = 0
        private var contentCounterB = 1
        private var layoutCounter = 0
        private var layoutCounterMirror = 1
        /**
         * Passed to the method cached under -1714181063 to produce the key subtracted from each
         * table char.
         */
        private var contentKeySeed = -2034609823
        /**
         * The byte path returns when contentFromBytes is true; otherwise skipCodePath decides
         * between the codes path and the char path.
         */
        private var skipCodePath = true
        private var contentFromBytes = true
        private var contentCharTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string into out[0]; only the byte input path is enabled.
        private fun decodeContentString(chars: String?, bytes: String?, codes: IntArray?, offset: Int,
                out: Array<Any?>) {
            // Same algorithm as decodeString, with its own table and seed; a null bytes argument
            // leaves byteInput null.
            val byteInput = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charInput = chars?.toCharArray()
            val cursor = CharCursor()
            var table = contentCharTable
            if (table != null) {
                contentCounterB = (contentCounterA + 27) % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    contentCounterB = (contentCounterA + 49) % 128
                    val symbol = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(symbol.code)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(202437794)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.resolveClass(
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                            + 54876).toChar(),
                                    2550 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    41 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // decodeContentName(0, -1, 1) yields the one-byte value 114 - 1 = 113,
                            // the same byte decodeName(0, 1, 0) builds for this key, so whichever
                            // decoder fills slot 202437794 first, the lookup uses the same name.
                            decodeContentName(zero, minusOne, (-minusOne).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(202437794, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val seed = contentKeySeed
            val key = try {
                val args = arrayOf<Any?>(seed)
                val methodCache = LayoutInfo.methodCache
                var method = methodCache.get(-1714181063)
                if (method == null) {
                    val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val owner = LayoutInfo.resolveClass(classKey,
                            3106 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            Gravity.getAbsoluteGravity(0, 0) + 42) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // Seed 0 gives 114, which matches what decodeName(0, 2, 0) produces for key
                    // -1714181063.
                    decodeContentName(zero, minusOne, (minusOne + 1).toByte().toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    methodCache.put(-1714181063, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (contentFromBytes) {
                cursor.length = byteInput!!.size
                val result = CharArray(byteInput.size)
                cursor.position = 0
                while (true) {
                    val position = cursor.position
                    var remaining = cursor.length
                    if (position >= remaining) {
                        out[0] = String(result)
                        return
                    }
                    remaining--
                    result[position] = (table!![byteInput[remaining - position] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-363288981)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass((-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 543,
                                    Color.argb(0, 0, 0, 0) + 30) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // Seed -1 + 3 = 2 gives 112, which matches what decodeName(0, 0, 0)
                            // produces for key -363288981.
                            decodeContentName(zero, minusOne, (minusOne + 3).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The codes path runs only when contentFromBytes is false and skipCodePath is false.
            if (!skipCodePath) {
                var position = 0
                cursor.length = codes!!.size
                val result = CharArray(codes.size)
                while (true) {
                    cursor.position = position
                    position = cursor.position
                    var remaining = cursor.length
                    if (position >= remaining) {
                        break
                    }
                    val step = contentCounterB + 1
                    contentCounterA = step % 128
                    if (step % 2 != 0) {
                        remaining--
                        result[position] = (table!![codes[remaining ushr position] % offset].code + key).toChar()
                        position %= 0
                        continue
                    }
                    remaining--
                    result[position] = (table!![codes[remaining - position] - offset].code - key).toChar()
                    position++
                }
                out[0] = String(result)
                return
            }
            // On the char path's odd-parity branch, each char code minus offset selects a table
            // entry, read back to front, and key is subtracted from it.
            cursor.length = charInput!!.size
            val result = CharArray(charInput.size)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                var remaining = cursor.length
                if (position >= remaining) {
                    out[0] = String(result)
                    return
                }
                val step = contentCounterA + 105
                contentCounterB = step % 128
                if (step % 2 == 0) {
                    remaining--
                    result[position] = (table!![charInput[remaining * position].code ushr offset].code / key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-363288981)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(View.getDefaultSize(0, 0).toChar(),
                                    (Process.myPid() shr 22) + 543,
                                    30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeContentName(zero, minusOne, (minusOne + 3).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    remaining--
                    result[position] = (table!![charInput[remaining - position].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-363288981)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    543 - Gravity.getAbsoluteGravity(0, 0),
                                    30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeContentName(zero, minusOne, (minusOne + 3).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a short reflective member name from the name table into out[0].
        private fun decodeContentName(shift: Byte, base: Byte, seed: Short, out: Array<Any?>) {
            // With shift 0 the length is 1, so only value = 114 - seed is written and
            // contentNameBytes is never read; the pre-increment of written makes the exit check
            // fire right after the first byte.
            var index = base + 4
            val length = shift * 3 + 1
            var value = 114 - seed
            val source = contentNameBytes
            val result = ByteArray(length)
            var written = 0
            if (source == null) {
                value = -index + length
            }
            while (true) {
                index++
                result[written] = value.toByte()
                if (++written == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = -source!![index] + value
            }
        }

        /**
         * Restores contentNameBytes and contentNameSeed to their declared values.
         */
        fun initContentNameTable() {
            contentNameBytes = byteArrayOf()
            contentNameSeed = 139
        }
    }
}

/**
 * Restart lambda holding the resolved modifier, enabled and isLoading plus the caller's changed
 * and defaults. It re-enters IncodeButtonPrimary with the composer it is given, passing changed
 * through s_2.o. Because defaults is kept, defaulted parameters are replaced again on replay.
 */
private class ButtonRecomposer(
    private val modifier: p_2?,
    private val text: String,
    private val enabled: Boolean,
    private val isLoading: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<m_2?, Int, Unit> {
    override fun invoke(composer: m_2?, changedFlags: Int) {
        val step = restartCounter + 27
        restartCounterMirror = step % 128
        if (step % 2 == 0) {
            IncodeButtonPrimary(modifier, text, enabled, isLoading, onClick, composer, s_2.o(changed), defaults)
        } else {
            IncodeButtonPrimary(modifier, text, enabled, isLoading, onClick, composer, s_2.o(changed or 1),
                    defaults)
        }
        val next = restartCounter + 21
        restartCounterMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var restartCounterMirror = 1
        private var restartCounter = 0
    }
}

// Shrinks the font when the text layout overflows, otherwise marks the text as ready to draw.
private class TextLayoutHandler(
    private val textStyle: o1_2,
    private val readyToDraw: o1_2
) : Lambda<Unit>(1), Function1<d0_2, Unit> {
    /**
     * layoutResult.d() picks the branch: true replaces the style with a smaller size and returns
     * without touching readyToDraw; false sets readyToDraw to true.
     */
    override fun invoke(layoutResult: d0_2) {
        val step = handlerCounter + 121
        handlerCounterMirror = step % 128
        if (step % 2 == 0) {
            layoutResult.d()
            throw NullPointerException()
        }
        if (layoutResult.d()) {
            val state = textStyle
            val style = currentTextStyle(state)
            // fontSize is the packed value at .a.b of the current style. The new size keeps its
            // bits under 0xff00000000L and takes 0.9 times p2.n_2.c(fontSize), so a value of 20
            // gives 18. Each overflowing call starts from the style now held in the state, so the
            // reductions compound.
            val fontSize = currentTextStyle(textStyle).a.b
            up.a_2.k(fontSize)
            updateTextStyle(state, f0_2.b(style, 0L,
                    up.a_2.O(0xff00000000L and fontSize, (p2.n_2.c(fontSize) * 0.9).toFloat()),
                    null, null, null, 16777213))
            return
        }
        markReadyToDraw(readyToDraw, true)
        handlerCounter = (handlerCounterMirror + 9) % 128
    }

    companion object {
        private var handlerCounterMirror = 1
        private var handlerCounter = 0
    }
}

/**
 * Click handler used by the preview; invoke and handleClick only step clickCounter and
 * clickCounterMirror.
 */
private class PreviewClickHandler : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        clickCounterMirror = (clickCounter + 119) % 128
        handleClick()
        val step = clickCounterMirror + 81
        clickCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun handleClick() {
        val step = clickCounter + 21
        clickCounterMirror = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var clickCounterMirror = 1

        @JvmField
        val INSTANCE = PreviewClickHandler()

        /**
         * Initialized after clickCounterMirror and INSTANCE in declaration order, so it starts at
         * (1 + 7) % 128 = 8.
         */
        private var clickCounter = (clickCounterMirror + 7) % 128
    }
}
