/*
 * Draws a resource-styled snackbar in Jetpack Compose: an optional action button and a message row
 * with a warning icon, with colors, text sizes, font weights and font families read from Android
 * resources. IncodeSnackbar works out a per-parameter change mask, reads the styling through the
 * composer's context and passes two slot lambdas (SnackbarActionContent, SnackbarMessageContent)
 * to u4_2.a. After composing, it stores an update lambda on the scope returned by x(), so the same
 * arguments can be replayed later; PreviewIncodeSnackbar follows the same path with fixed string
 * resources. Private helpers rebuild strings round by round, resolving helper methods by
 * reflection and caching each Method in LayoutInfo.methodCache under a fixed int key. Counters
 * kept modulo 128 are advanced on nearly every call, and their parity picks between code paths.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import a1.f_2
import a1.p_2
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.d_2
import com.bumptech.glide.c_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharPairCursor
import com.telrofen.welcome_sdk.CharTableCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import g0.h1_2
import g1.i0_2
import g1.j0_2
import h2.d0_2
import h2.s_2
import h2.v_2
import java.lang.reflect.Method
import compose.k6_2
import compose.u4_2
import o0.e_2
import o0.l2_2
import o0.m3_2
import o0.m_2
import o0.q_2
import o0.x1_2
import app.density.b_2
import px.k0
import q1.r_2
import t1.o0_2
import v1.l_2
import w1.c1_2
import w1.s1_2
import w1.v0_2
import app.bridge3.f1_2
import app.bridge3.k_2
import z1.a_2

// Byte table from which reflective method names are rebuilt.
private var nameBytes: ByteArray? = byteArrayOf()
/**
 * Reset to 100 by initNameBytes, together with nameBytes.
 */
private var nameSeed = 100

// Counters driving the opaque branch checks.
private var branchSeed = 0
private var branchState = 1
private var branchIndex = 0
private var branchCounter = 1

// Key characters of the string cipher used by decodeText.
private var cipherKey0 = '\uf634'
private var cipherKey1 = '\u054b'
private var cipherKey2 = '\ud3a1'
private var cipherKey3 = '\u8f5c'

/**
 * Composes the snackbar from three inputs and the caller's changed bits. Each parameter owns three
 * bits of changed and dirty: actionText bits 1-3 (0xe), onActionClick bits 4-6 (0x70), contentText
 * bits 7-9 (0x380). A null or non-q_2 composer makes the cast on the next line throw.
 */
fun IncodeSnackbar(
    actionText: String?,
    onActionClick: Function0<Unit>,
    contentText: String,
    composer: m_2?,
    changed: Int
) {
    val composerImpl = composer as q_2
    composerImpl.Y(-1487008129)
    val groupDecodeLength = ImageFormat.getBitsPerPixel(0) + 22
    val groupDecoded = arrayOfNulls<Any>(1)
    decodeText("", groupDecodeLength, groupDecoded)
    (groupDecoded[0] as String).intern()
    var dirty: Int
    // When the caller left actionText's bits at zero, its state is worked out here: 4 if
    // composerImpl.g(actionText) is true, otherwise 2, OR'd into the caller's flags. With changed
    // = 0 and g true, dirty becomes 4.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(actionText)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same step for onActionClick, with 32 or 16 placed in its own slot; composerImpl.i is used
    // here instead of g because the value is a function.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onActionClick)) 32 else 16)
        branchCounter = (branchIndex + 57) % 128
    }
    // Same step for contentText, with 256 or 128 in bits 7-9.
    if ((changed and 0x380) == 0) {
        val step = branchIndex + 101
        branchCounter = step % 128
        if (step % 2 == 0) {
            composerImpl.g(contentText)
            throw NullPointerException()
        }
        dirty = dirty or (if (composerImpl.g(contentText)) 256 else 128)
    }
    var skipped = false
    // 0x2db keeps bits 0,1,3,4,6,7,9 and 146 is bits 1,4,7, so the test passes only when every
    // slot reads exactly 2 and bit 0 is clear. Example: changed = 0 with g and i all false gives
    // 2|16|128 = 146, which matches. If g(actionText) is true the mask is 148, which masks to 144,
    // so the body below runs.
    if ((dirty and 0x2db) == 146) {
        val step = branchCounter + 15
        branchIndex = step % 128
        if (step % 2 != 0) {
            val skipping = composerImpl.D()
            val trap = 85 / 0
            if (skipping) {
                composerImpl.R()
                skipped = true
            }
        } else if (composerImpl.D()) {
            composerImpl.R()
            skipped = true
        }
    }
    // The body runs unless the check above found D() true and called R() instead.
    if (!skipped) {
        val backgroundColorRes = R.color.onboard_sdk_IncodeSnackbar_Background_Color
        val localContext: m3_2 = c1_2.b
        val context = composerImpl.m(localContext) as Context
        val colors = a_2.a
        // Resource colors are resolved against the Context read through the local at c1_2.b. Each
        // lookup reads that local again instead of reusing the first Context.
        val backgroundColor = colors.a(context, backgroundColorRes)
        val contentColorRes = R.color.onboard_sdk_IncodeSnackbar_Content_TextColor
        val contentColor = colors.a(composerImpl.m(localContext) as Context, contentColorRes)
        val contentTextSizeRes = R.dimen.onboard_sdk_IncodeSnackbar_Content_TextSize
        val contentSizeContext = composerImpl.m(localContext) as Context
        val localDensity: m3_2 = s1_2.e
        val contentDensity = composerImpl.m(localDensity) as b_2
        // getDimension returns pixels, and dividing by contentDensity.h() rescales them. For
        // example, 42 px over a value of 3.0 gives 14.0, which is passed with the constant
        // 4294967296L (1L shl 32) to up.a_2.O.
        val contentTextSize = up.a_2.O(
            4294967296L,
            contentSizeContext.resources.getDimension(contentTextSizeRes) / contentDensity.h()
        )
        val contentDecodeLength = TextUtils.getCapsMode("", 0, 0) + 29
        val contentDecoded = arrayOfNulls<Any>(1)
        decodeText("", contentDecodeLength, contentDecoded)
        (contentDecoded[0] as String).intern()
        // Font weight and font family also come from resources, so each can be changed per app
        // without touching this code.
        val contentWeightValue = (composerImpl.m(localContext) as Context).resources
            .getInteger(R.integer.onboard_sdk_IncodeSnackbar_Content_FontWeight)
        val contentFontWeight = d0_2(contentWeightValue)
        val contentFontFamily: v_2 = v0_2.d(r_2.b(R.font.onboard_sdk_IncodeSnackbar_Content_FontFamily, null, 14))
        val actionColorRes = R.color.onboard_sdk_IncodeSnackbar_Action_TextColor
        val actionColor = colors.a(composerImpl.m(localContext) as Context, actionColorRes)
        val actionTextSizeRes = R.dimen.onboard_sdk_IncodeSnackbar_Action_TextSize
        val actionSizeContext = composerImpl.m(localContext) as Context
        val actionDensity = composerImpl.m(localDensity) as b_2
        // Action text size is derived the same way as the content size, from its own dimen
        // resource.
        val actionTextSize = up.a_2.O(
            4294967296L,
            actionSizeContext.resources.getDimension(actionTextSizeRes) / actionDensity.h()
        )
        val actionDecodeLength = 29 - View.getDefaultSize(0, 0)
        val actionDecoded = arrayOfNulls<Any>(1)
        decodeText("", actionDecodeLength, actionDecoded)
        (actionDecoded[0] as String).intern()
        val actionWeightValue = (composerImpl.m(localContext) as Context).resources
            .getInteger(R.integer.onboard_sdk_IncodeSnackbar_Action_FontWeight)
        val actionFontWeight = d0_2(actionWeightValue)
        val actionFontFamily: v_2 = v0_2.d(r_2.b(R.font.onboard_sdk_IncodeSnackbar_Action_FontFamily, null, 14))
        val shape: i0_2 = j0_2.a
        // Both slot lambdas receive the full dirty mask. SnackbarMessageContent shifts it to reach
        // contentText's bits, while SnackbarActionContent keeps it only as a field. The shape
        // comes from j0_2.a and the background color is the resource color resolved above.
        u4_2.a(
            null,
            kotlin.jvm.internal.p_2.l(
                composerImpl, 1669838796,
                SnackbarActionContent(actionText, onActionClick, dirty, actionColor, actionTextSize, actionFontWeight, actionFontFamily)
            ),
            null, false, shape, 0L, backgroundColor, 0L, 0L,
            kotlin.jvm.internal.p_2.l(
                composerImpl, 1716240580,
                SnackbarMessageContent(contentText, contentColor, contentTextSize, contentFontWeight, contentFontFamily, dirty)
            ),
            composerImpl, 805330992, 429
        )
    }
    // If x() returns no scope there is nothing to register and the function ends.
    val scope: x1_2? = composerImpl.x()
    if (scope == null) {
        val step = branchIndex + 1
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return
    }
    // The stored lambda holds the original changed value, not dirty, so a replay works out the
    // parameter states again from scratch.
    scope.d = IncodeSnackbarUpdate(actionText, onActionClick, contentText, changed)
}

/**
 * Shows the snackbar with the no-network action and content strings and an empty click handler.
 */
private fun PreviewIncodeSnackbar(composer: m_2?, changed: Int) {
    branchIndex = (branchCounter + 115) % 128
    val composerImpl = composer as q_2
    composerImpl.Y(53504537)
    // With nonzero changed flags the snackbar is composed without consulting D(); with zero flags
    // D() decides between R() and composing.
    if (changed == 0) {
        val step = branchIndex + 27
        branchCounter = step % 128
        if (step % 2 == 0) {
            composerImpl.D()
            throw NullPointerException()
        }
        if (composerImpl.D()) {
            composerImpl.R()
            branchCounter = (branchIndex + 89) % 128
        } else {
            // 48 is 0x30, so 48 and 0x70 is nonzero and onActionClick's slot counts as already
            // known. 48 and 0xe is 0, and 48 and 0x380 is 0, so IncodeSnackbar still checks both
            // strings itself.
            IncodeSnackbar(
                r_2.h0(R.string.onboard_sdk_no_network_snackbar_action_text, composerImpl),
                {},
                r_2.h0(R.string.onboard_sdk_no_network_snackbar_content_text, composerImpl),
                composerImpl,
                48
            )
        }
    } else {
        IncodeSnackbar(
            r_2.h0(R.string.onboard_sdk_no_network_snackbar_action_text, composerImpl),
            {},
            r_2.h0(R.string.onboard_sdk_no_network_snackbar_content_text, composerImpl),
            composerImpl,
            48
        )
    }
    val scope: x1_2 = composerImpl.x() ?: return
    // Registers a replay that passes the same changed value back in.
    scope.d = PreviewIncodeSnackbarUpdate(changed)
}

// Decrypts a pair-wise enciphered string; each round resolves its helper reflectively.
private fun decodeText(text: String?, length: Int, out: Array<Any?>) {
    // A null text leaves chars null, and the chars!! on the array allocation then throws
    // NullPointerException.
    val chars: CharArray?
    if (text != null) {
        branchState = (branchSeed + 51) % 128
        chars = text.toCharArray()
    } else {
        chars = null
    }
    val cursor = CharPairCursor()
    val result = CharArray(chars!!.size)
    cursor.index = 0
    val pair = CharArray(2)
    branchSeed = (branchState + 105) % 128
    // The loop handles two characters per pass and ends only when cursor.index reaches chars.size.
    // This function sets the index only once, to 0, so progress depends on the reflectively
    // invoked method at the bottom, which receives the cursor. Each pass reads index+1 as well, so
    // an odd-length input runs past the array end on its last pair.
    while (true) {
        var index = cursor.index
        if (index >= chars.size) {
            break
        }
        pair[0] = chars[index]
        index++
        pair[1] = chars[index]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is 17721 in
        // round two and -22782 in round three. It is not reset between rounds, only per pair.
        var sum = 58224
        for (round in 0 until 16) {
            branchState = (branchSeed + 79) % 128
            val right = pair[1]
            val left = pair[0]
            // toInt().toChar() keeps only the low 16 bits of the key-and-constant xor before it is
            // added to left shifted by four.
            val mixedLeft = (left.code + sum) xor
                ((left.code shl 4) + (cipherKey2.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val firstKey = cipherKey0
            val newRight: Char
            // A round first replaces pair[1] with a value computed from both halves, then replaces
            // pair[0] from the new pair[1], so the order of the two halves must not be swapped.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = firstKey.code
                args[2] = shiftedLeft
                args[1] = mixedLeft
                args[0] = right.code
                val cache = LayoutInfo.methodCache
                // Both halves of the round use cache key 693029573. Whichever half runs first
                // resolves the static four-int method and stores it, and the other half reuses it.
                var method = cache.get(693029573)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (31626 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 686,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 65
                    ) as Class<*>
                    val nameByte = (nameBytes!![1] + 1).toByte()
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeName(nameByte.toInt(), nameByte.toShort(), nameByte.toShort(), nameArgs)
                    val name = nameArgs[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(4)
                    val intType = Int::class.javaPrimitiveType
                    parameterTypes[0] = intType
                    parameterTypes[1] = intType
                    parameterTypes[2] = intType
                    parameterTypes[3] = intType
                    method = owner.getMethod(name, *parameterTypes)
                    cache.put(693029573, method)
                }
                // A static method is invoked with a null receiver, and its boxed result must be a
                // Char or the cast throws.
                newRight = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
            pair[1] = newRight
            val currentLeft = pair[0]
            // The second half mirrors the first, using cipherKey1 in place of cipherKey2 and
            // cipherKey3 in place of cipherKey0.
            val mixedRight = (newRight.code + sum) xor
                ((newRight.code shl 4) + (cipherKey1.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val secondKey = cipherKey3
            val newLeft: Char
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = secondKey.code
                args[2] = shiftedRight
                args[1] = mixedRight
                args[0] = currentLeft.code
                val cache = LayoutInfo.methodCache
                var method = cache.get(693029573)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = LayoutInfo.resolveClass(
                        (31626 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                        (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 685,
                        (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 64
                    ) as Class<*>
                    val nameByte = (nameBytes!![1] + 1).toByte()
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeName(nameByte.toInt(), nameByte.toShort(), nameByte.toShort(), nameArgs)
                    val name = nameArgs[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(4)
                    val intType = Int::class.javaPrimitiveType
                    parameterTypes[0] = intType
                    parameterTypes[1] = intType
                    parameterTypes[2] = intType
                    parameterTypes[3] = intType
                    method = owner.getMethod(name, *parameterTypes)
                    cache.put(693029573, method)
                }
                newLeft = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = newLeft
            sum -= 40503
        }
        // Both chars of the finished pair are written at the position the pair was read from, so
        // output order matches input order.
        val position = cursor.index
        result[position] = pair[0]
        result[position + 1] = pair[1]
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            val cache = LayoutInfo.methodCache
            // The cursor-advancing method is cached under its own key, 1611344572, apart from the
            // round method.
            var method = cache.get(1611344572)
            if (method == null) {
                val marker = (31652 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val uptime = SystemClock.uptimeMillis()
                method = (LayoutInfo.resolveClass(
                    marker,
                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 338,
                    (ViewConfiguration.getTapTimeout() shr 16) + 78
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                cache.put(1611344572, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept. For example, six decoded chars with length 5 give a
    // five-char string, and a length above the array size throws.
    out[0] = String(result, 0, length)
}

/**
 * Builds a byte string in which each byte is the previous value minus the next table byte. With
 * scaled = count*4, the array has 1 - scaled bytes, and the loop ends once position reaches
 * -scaled. count 0 gives one byte with no table access, count -1 gives five bytes, and any
 * positive count gives a negative size, which throws NegativeArraySizeException.
 */
private fun decodeName(count: Int, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
    var index = 4 - offsetSeed * 3
    val bytes = nameBytes
    var value = 109 - valueSeed * 3
    val scaled = count * 4
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var position: Int
    // With a null table, the start index and value are shifted. Only a one-byte result (count 0)
    // can then finish, because any longer one reaches bytes!! and throws.
    if (bytes == null) {
        var next = index
        next++
        position = 0
        value = -index + last
        index = next
    } else {
        position = 0
    }
    while (true) {
        result[position] = value.toByte()
        if (position == last) {
            // ISO-8859-1 maps every byte to exactly one char, so the string has as many chars as
            // the array has bytes.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        val current = bytes!![index]
        index++
        value = -current + value
    }
}

/**
 * Restores nameBytes and nameSeed to the values their declarations give.
 */
fun initNameBytes() {
    nameBytes = byteArrayOf()
    nameSeed = 100
}

// Action slot of the snackbar: a text button, padded when the label is short.
private class SnackbarActionContent(
    private val actionText: String?,
    private val onActionClick: Function0<Unit>,
    private val changedFlags: Int,
    private val textColor: Long,
    private val textSize: Long,
    private val fontWeight: androidx.compose.ui.text.font.FontWeight,
    private val fontFamily: v_2
) : Function2<m_2?, Int, Unit> {

    override fun invoke(composer: m_2?, changed: Int) {
        // 0xb keeps bits 0, 1 and 3. Composition is skipped only when those read exactly 2 and D()
        // is also true.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.D()) {
                composerImpl.R()
                return
            }
        }
        val text = actionText
        val step: Int
        // A null actionText composes nothing in this slot and only advances the counter.
        if (text == null) {
            step = branchCounter + 33
        } else {
            val onClick = onActionClick
            val color = textColor
            val size = textSize
            val weight = fontWeight
            val family = fontFamily
            val modifierCompanion = a1.m_2.b
            // The row modifier is built from the modifier companion and 88.0f. Items are placed
            // with f1_2.a using k_2.a and the alignment a1.a_2.k.
            val rowModifier: p_2 = d_2.f(modifierCompanion, 88.0f)
            val verticalAlignment: f_2 = a1.a_2.k
            val composerImpl = composer as q_2
            composerImpl.X(693286680)
            val rowDecodeLength = 51 - Drawable.resolveOpacity(0, 0)
            val rowDecoded = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), rowDecodeLength, rowDecoded)
            (rowDecoded[0] as String).intern()
            val measurePolicy: o0_2 = f1_2.a(k_2.a, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val minVolume = AudioTrack.getMinVolume()
            val layoutDecodeLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 56
            val layoutDecoded = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), layoutDecodeLength, layoutDecoded)
            (layoutDecoded[0] as String).intern()
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = l_2.b
            val materialized = androidx.compose.ui.layout.a_2.j(rowModifier)
            // Composition cannot continue unless composerImpl.a is an e_2. Otherwise c_2.j0() runs
            // and an exception is thrown.
            if (composerImpl.a !is e_2) {
                c_2.j0()
                throw NullPointerException()
            }
            composerImpl.a0()
            // When O is true a node is created from nodeFactory; otherwise m0() is called on the
            // existing one.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.m0()
            }
            h1_2.v(composerImpl, measurePolicy, l_2.f)
            h1_2.v(composerImpl, localMap, l_2.e)
            val setCompositeKeyHash: (Any?, Any?) -> Unit = l_2.i
            // When O is false, the hash write runs only if M() returns something other than
            // compositeKeyHash; when O is true it always runs.
            if (!composerImpl.O) {
                branchCounter = (branchIndex + 69) % 128
                if (composerImpl.M() != compositeKeyHash) {
                    org.mp4parser.boxes.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
            } else {
                org.mp4parser.boxes.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            org.mp4parser.boxes.a_2.v(0, materialized, l2_2(composerImpl), composerImpl, 2058660585)
            val scopeDecodeLength = 24 - Color.green(0)
            val scopeDecoded = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), scopeDecodeLength, scopeDecoded)
            (scopeDecoded[0] as String).intern()
            composerImpl.X(1157296644)
            val rememberDecodeLength = View.MeasureSpec.getMode(0) + 38
            val rememberDecoded = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), rememberDecodeLength, rememberDecoded)
            (rememberDecoded[0] as String).intern()
            // A new click lambda is created only when g(onClick) is true or M() returns the
            // sentinel o0.l_2.a. Otherwise the stored lambda is reused, and j0 stores any new one.
            val clickChanged = composerImpl.g(onClick)
            var clickHandler = composerImpl.M()
            if (clickChanged || clickHandler === o0.l_2.a) {
                clickHandler = { onClick.invoke() }
                composerImpl.j0(clickHandler)
            }
            composerImpl.u(false)
            // The button gets the cached click handler and a content lambda that draws the label
            // with the resolved color, size, weight and family.
            @Suppress("UNCHECKED_CAST")
            k0.d(
                clickHandler as Function0<Unit>, null, false, null, null, null, null, null, null,
                kotlin.jvm.internal.p_2.l(
                    composerImpl, 1834266603,
                    { _: Any?, buttonComposer: m_2?, _: Int ->
                        k6_2.b(
                            text, null, color, size, null, weight, family, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, buttonComposer as q_2, 0, 0, 130962
                        )
                    }
                ),
                composerImpl, 805306368, 510
            )
            composerImpl.X(-1124950897)
            // Labels of 14 chars or fewer get an extra element of width 32.0f after the button. A
            // 5-char label gets it and a 15-char label does not.
            if (text.length <= 14) {
                androidx.compose.foundation.layout.a_2.b(d_2.p(modifierCompanion, 32.0f), composerImpl)
            }
            org.mp4parser.boxes.a_2.B(composerImpl, false, false, true, false)
            composerImpl.u(false)
            step = branchCounter + 11
        }
        // Both the null and non-null paths end here with the counter kept in 0..127.
        branchIndex = step % 128
    }

    /**
     * Inside this class these names shadow the file-level variables of the same name, so the
     * counter updates in invoke change only these copies.
     */
    companion object {
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 236
        private var branchSeed = 0
        private var branchState = 1
        private var branchIndex = 0
        private var branchCounter = 1
        private var cipherKeys: IntArray? = intArrayOf()

        // Block decryption of int-packed strings with a reflectively resolved round function.
        private fun decodeBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(blocks.size * 2)
            // Each key is mapped through a static single-int method cached under 346812283. The
            // mapped array is used here only for its size.
            var keys = cipherKeys
            if (keys != null) {
                val count = keys.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = keys[index]
                    val mapped: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(346812283)
                        if (method == null) {
                            val marker = (ImageFormat.getBitsPerPixel(0) + 53943).toChar()
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = LayoutInfo.resolveClass(
                                marker,
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 750,
                                64 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset = (seed - 1).toByte()
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeName(seed, offset.toInt(), (offset + 1).toByte().toInt(), nameArgs)
                            method = owner.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = mapped
                }
                keys = converted
            }
            // A null cipherKeys makes this throw. The rounds below read indices up to 17, so fewer
            // than 18 keys throws ArrayIndexOutOfBoundsException.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The keys are mapped a second time through the same cached method, and this copy
            // becomes roundKeys.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = sourceKeys[index]
                    val mapped: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(346812283)
                        if (method == null) {
                            val firstTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val secondTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = LayoutInfo.resolveClass(
                                ((if (firstTimeout < 0L) -1 else if (firstTimeout == 0L) 0 else 1) + 53941).toChar(),
                                (if (secondTimeout < 0L) -1 else if (secondTimeout == 0L) 0 else 1) + 750,
                                65 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset = (seed - 1).toByte()
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeName(seed, offset.toInt(), (offset + 1).toByte().toInt(), nameArgs)
                            method = owner.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = mapped
                }
                branchState = (branchSeed + 9) % 128
                sourceKeys = converted
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.position = 0
            while (true) {
                var position = state.position
                if (position >= blocks.size) {
                    break
                }
                // Each block reads two ints, at position and position+1, and splits each into its
                // high and low 16 bits. A packed 0x00410042 gives 0x41 then 0x42.
                val packed = blocks[position]
                block[0] = (packed shr 16).toChar()
                val c0 = block[0]
                block[1] = packed.toChar()
                val c1 = block[1]
                block[2] = (blocks[position + 1] shr 16).toChar()
                val c2 = block[2]
                position++
                block[3] = blocks[position].toChar()
                val c3 = block[3]
                // Adding the high half shifted back by 16 to the low half rebuilds the original
                // int exactly, so left equals blocks[position] and right equals
                // blocks[position+1].
                state.left = (c0.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                // swapKeyOrder runs once before the rounds and once after the final swap, so each
                // block sees it twice.
                BlockCipherState.swapKeyOrder(roundKeys)
                // In each of the 16 rounds, left is xored with that round's key and passed through
                // roundFunction. A reflective call then produces the new right half, and the old
                // right half moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val roundResult: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1128742273)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val marker = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 51699).toChar()
                            val classIndex = Color.rgb(0, 0, 0) + 16780113
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = LayoutInfo.resolveClass(
                                marker,
                                classIndex,
                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 28
                            ) as Class<*>
                            val seed: Byte = 2
                            val offset = (seed - 3).toByte()
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeName(seed, offset.toInt(), (offset + 1).toByte().toInt(), nameArgs)
                            method = owner.getMethod(
                                nameArgs[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            cache.put(1128742273, method)
                        }
                        roundResult = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = roundResult
                }
                val left = state.left
                val right = state.right
                // After the rounds the halves are crossed over and xored with keys 16 and 17.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.swapKeyOrder(roundKeys)
                // With state.position at p, the four chars land at 2p to 2p+3, which are the chars
                // of ints p and p+1. The local position++ above does not write back, so
                // state.position changes only through the reflective call below.
                val outPosition = state.position
                result[outPosition * 2] = block[0]
                result[outPosition * 2 + 1] = block[1]
                result[outPosition * 2 + 2] = block[2]
                result[outPosition * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-446471101)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3147,
                            (ViewConfiguration.getTouchSlop() shr 8) + 31
                        ) as Class<*>
                        val seed: Byte = 3
                        val offset = (seed - 4).toByte()
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeName(seed, offset.toInt(), (offset + 1).toByte().toInt(), nameArgs)
                        method = owner.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                        cache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result has blocks.size*2 chars, and length must not exceed that.
            val decoded = String(result, 0, length)
            branchSeed = (branchState + 11) % 128
            out[0] = decoded
        }

        /**
         * The index starts at offset+4 and is incremented before each read, so the first table
         * byte used is offset+5. The result has count*4+1 bytes, and the first byte is seed+108.
         */
        private fun decodeName(seed: Byte, offset: Int, count: Int, out: Array<Any?>) {
            var index = offset + 4
            val bytes = nameBytes
            var value = seed + 108
            val size = count * 4 + 1
            val result = ByteArray(size)
            var position: Int
            // With a null table the first value becomes size minus value. Only count 0 can finish,
            // because a longer result reaches bytes!! and throws.
            if (bytes == null) {
                value = -value + size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes!![index] + value
                position = next
            }
        }

        /**
         * Restores this companion's table and seed to their declared values. The file-level ones
         * are left untouched.
         */
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 236
        }
    }
}

// Message slot of the snackbar: warning icon followed by the content text.
private class SnackbarMessageContent(
    private val contentText: String,
    private val textColor: Long,
    private val textSize: Long,
    private val fontWeight: androidx.compose.ui.text.font.FontWeight,
    private val fontFamily: v_2,
    private val changedFlags: Int
) : Function2<m_2?, Int, Unit> {

    override fun invoke(composer: m_2?, changed: Int) {
        // Skips only when bits 0, 1 and 3 of changed read exactly 2 and D() is true, the same test
        // the action slot uses.
        if ((changed and 0xb) == 2 && (composer as q_2).D()) {
            (composer as q_2).R()
        } else {
            val modifierCompanion = a1.m_2.b
            val rowModifier: p_2 = d_2.f(modifierCompanion, 88.0f)
            val verticalAlignment: f_2 = a1.a_2.k
            val text = contentText
            val color = textColor
            val size = textSize
            val weight = fontWeight
            val family = fontFamily
            val flags = changedFlags
            val composerImpl = composer as q_2
            composerImpl.X(693286680)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val rowDecodeLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126
            val rowDecoded = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, rowDecodeLength, rowDecoded)
            (rowDecoded[0] as String).intern()
            val measurePolicy: o0_2 = f1_2.a(k_2.a, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val layoutDecodeLength = Drawable.resolveOpacity(0, 0) + 127
            val layoutDecoded = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, layoutDecodeLength, layoutDecoded)
            (layoutDecoded[0] as String).intern()
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = l_2.b
            val materialized = androidx.compose.ui.layout.a_2.j(rowModifier)
            // The same e_2 requirement as in the action slot: any other applier type stops
            // composition with an exception.
            if (composerImpl.a !is e_2) {
                c_2.j0()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.m0()
                branchIndex = (branchCounter + 125) % 128
            }
            h1_2.v(composerImpl, measurePolicy, l_2.f)
            h1_2.v(composerImpl, localMap, l_2.e)
            val setCompositeKeyHash: (Any?, Any?) -> Unit = l_2.i
            // The hash write follows the same rule as in the action slot: it is conditional when O
            // is false and unconditional when O is true.
            if (!composerImpl.O) {
                branchIndex = (branchCounter + 87) % 128
                if (composerImpl.M() != compositeKeyHash) {
                    org.mp4parser.boxes.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
            } else {
                org.mp4parser.boxes.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            materialized.invoke(l2_2(composerImpl), composerImpl, 0)
            composerImpl.X(2058660585)
            val scopeDecodeLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
            val scopeDecoded = arrayOfNulls<Any>(1)
            decodeTable(null, "", null, scopeDecodeLength, scopeDecoded)
            (scopeDecoded[0] as String).intern()
            // The warning icon gets its content description from a string resource, so screen
            // readers can announce it.
            androidx.compose.foundation.a_2.b(
                up.a_2.P(R.drawable.onboard_sdk_snackbar_icon_warn, composerImpl),
                r_2.h0(R.string.onboard_sdk_no_network_snackbar_warning_icon_content_description, composerImpl),
                null, null, null, 0.0f, null, composerImpl, 8, 124
            )
            // Adds an element of width 12.0f between the icon and the text.
            androidx.compose.foundation.layout.a_2.b(d_2.p(modifierCompanion, 12.0f), composerImpl)
            // contentText's bits sit at 7-9 of the outer mask. Shifting right by 6 and keeping 0xe
            // moves them to bits 1-3, the first-parameter slot of k6_2.b. For example, dirty 256
            // becomes 4.
            k6_2.b(
                text, null, color, size, null, weight, family, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composerImpl, (flags shr 6) and 0xe, 3120, 120722
            )
            org.mp4parser.boxes.a_2.B(composerImpl, false, true, false, false)
        }
        branchCounter = (branchIndex + 63) % 128
    }

    companion object {
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 215
        private var branchSeed = 0
        private var branchState = 1
        private var branchIndex = 0
        private var branchCounter = 1
        /**
         * tableSeed is mapped reflectively into the mask that decodeTable subtracts from each
         * looked-up char.
         */
        private var tableSeed = -2034609676
        /**
         * The two flags choose the decode path. useByteInput true takes the byte path; otherwise
         * useCharInput true takes the char path; with both false the int codes path runs.
         */
        private var useCharInput = true
        private var useByteInput = true
        private var charTable: CharArray? = charArrayOf()

        // Table lookup decryption; the table and its offset are resolved reflectively.
        private fun decodeTable(text: String?, encoded: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            branchState = (branchSeed + 55) % 128
            val bytes = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
            val chars = text?.toCharArray()
            val cursor = CharTableCursor()
            var table = charTable
            // Every table char is mapped through a static single-int method cached under 202437794
            // before any lookup.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val code = table[index]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(code.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(202437794)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (54877 - View.MeasureSpec.getMode(0)).toChar(),
                                TextUtils.indexOf("", "") + 2550,
                                41 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val seed: Byte = -1
                            val second = (-seed).toByte()
                            val nameArgs = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), second.toShort(), (second - 1).toByte(), nameArgs)
                            method = owner.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                            cache.put(202437794, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = mapped
                }
                table = converted
            }
            val seedValue = tableSeed
            val mask: Int
            try {
                val args = arrayOf<Any?>(seedValue)
                val cache = LayoutInfo.methodCache
                var method = cache.get(-1714181063)
                if (method == null) {
                    val marker = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = LayoutInfo.resolveClass(
                        marker,
                        3106 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        KeyEvent.getDeadChar(0, 0) + 42
                    ) as Class<*>
                    val seed: Byte = -1
                    val second = (seed + 1).toByte()
                    val nameArgs = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), second.toShort(), second, nameArgs)
                    method = owner.getMethod(nameArgs[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-1714181063, method)
                }
                mask = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    branchSeed = (branchState + 55) % 128
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (true) {
                        val index = cursor.index
                        var length = cursor.length
                        if (index >= length) {
                            out[0] = String(result)
                            return
                        }
                        val step = branchSeed + 81
                        branchState = step % 128
                        if (step % 2 == 0) {
                            result[index] = (table!![chars[length % 0 % index].code * offset].code % mask).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                val cache = LayoutInfo.methodCache
                                var method = cache.get(-363288981)
                                if (method == null) {
                                    val owner = LayoutInfo.resolveClass(
                                        ExpandableListView.getPackedPositionType(0L).toChar(),
                                        View.resolveSizeAndState(0, 0, 0) + 543,
                                        30 - KeyEvent.getDeadChar(0, 0)
                                    ) as Class<*>
                                    val seed: Byte = -1
                                    val second = (seed + 3).toByte()
                                    val nameArgs = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), second.toShort(), (second - 2).toByte(), nameArgs)
                                    method = owner.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                                    cache.put(-363288981, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Output is reversed: result[index] comes from input position
                            // length-1-index. With three inputs, result[0] uses the last one.
                            length--
                            result[index] = (table!![chars[length - index].code - offset].code - mask).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                val cache = LayoutInfo.methodCache
                                var method = cache.get(-363288981)
                                if (method == null) {
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val owner = LayoutInfo.resolveClass(
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                        543 - View.MeasureSpec.getSize(0),
                                        30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    ) as Class<*>
                                    val seed: Byte = -1
                                    val second = (seed + 3).toByte()
                                    val nameArgs = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), second.toShort(), (second - 2).toByte(), nameArgs)
                                    method = owner.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                                    cache.put(-363288981, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                }
                // The codes path advances its index locally instead of by reflection, and a null
                // codes array throws at the !!.
                var index = 0
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    cursor.index = index
                    index = cursor.index
                    var length = cursor.length
                    if (index >= length) {
                        break
                    }
                    length--
                    result[index] = (table!![codes[length - index] - offset].code - mask).toChar()
                    index++
                }
                out[0] = String(result)
                return
            }
            // A null encoded string leaves bytes null, and this !! throws.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                var length = cursor.length
                if (index >= length) {
                    out[0] = String(result)
                    return
                }
                branchSeed = (branchState + 7) % 128
                length--
                result[index] = (table!![bytes[length - index] + offset].code - mask).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-363288981)
                    if (method == null) {
                        val marker = ExpandableListView.getPackedPositionType(0L).toChar()
                        val classIndex = (ViewConfiguration.getTapTimeout() shr 16) + 543
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.resolveClass(
                            marker,
                            classIndex,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 30
                        ) as Class<*>
                        val seed: Byte = -1
                        val second = (seed + 3).toByte()
                        val nameArgs = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), second.toShort(), (second - 2).toByte(), nameArgs)
                        method = owner.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                        cache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * The result has count*2+1 bytes and the first byte is 114 minus valueSeed. The index is
         * raised before each read, so the first table byte used is offsetSeed+5. A null table
         * subtracts size from the first value, and any result longer than one byte then throws at
         * bytes!!.
         */
        private fun decodeName(offsetSeed: Short, valueSeed: Short, count: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            val size = count * 2 + 1
            var value = 114 - valueSeed
            var index = offsetSeed + 4
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value += -size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![index]
                position = next
            }
        }

        /**
         * Restores this companion's table and seed to their declared values.
         */
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 215
        }
    }
}

// Recomposition entry for IncodeSnackbar.
private class IncodeSnackbarUpdate(
    private val actionText: String?,
    private val onActionClick: Function0<Unit>,
    private val contentText: String,
    private val changedFlags: Int
) : Function2<m_2?, Int, Unit> {

    override fun invoke(composer: m_2?, changed: Int) {
        branchCounter = (branchIndex + 1) % 128
        // OR-ing 1 sets bit 0 of the saved flags before they go through o0.s_2.o, so a stored 48
        // is passed on as 49.
        IncodeSnackbar(actionText, onActionClick, contentText, composer, o0.s_2.o(changedFlags or 1))
        val step = branchIndex + 59
        branchCounter = step % 128
        if (step % 2 == 0) {
            val trap = 96 / 0
        }
    }

    /**
     * Separate counters for this class, shadowing the file-level ones.
     */
    companion object {
        private var branchIndex = 0
        private var branchCounter = 1
    }
}

// Recomposition entry for PreviewIncodeSnackbar.
private class PreviewIncodeSnackbarUpdate(
    private val changedFlags: Int
) : Function2<m_2?, Int, Unit> {

    override fun invoke(composer: m_2?, changed: Int) {
        branchIndex = (branchCounter + 85) % 128
        // The same replay as IncodeSnackbarUpdate: bit 0 is set on the saved flags before
        // PreviewIncodeSnackbar runs again.
        PreviewIncodeSnackbar(composer, o0.s_2.o(changedFlags or 1))
        val step = branchIndex + 43
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Separate counters for this class, shadowing the file-level ones.
     */
    companion object {
        private var branchIndex = 0
        private var branchCounter = 1
    }
}
