/*
 * Renders a yes/no question from a dynamic form as a Compose screen, and holds private helpers
 * that rebuild strings at run time. FormsYesNoScreen reads the view model's state flow and shows
 * the question, a subtitle and two radio options. Choosing an option calls onAnswerSelected on the
 * model, and the new answer reaches the screen only through model.state. The bottom button passes
 * the current state to onNextClicked. The helpers decodeString, decodeStringWithKeys and
 * decodeBytes share the top-level counters and key tables below, and they call static methods
 * found by reflection, caching each Method in LayoutInfo.methodCache.
 */
@file:JvmName("FormsYesNoScreenKt")

package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isFalse
import com.telrofen.welcome_sdk.commons.extensions.isTrue
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import java.lang.reflect.Method

/**
 * Byte table read by decodeBytes. After the first character, each step adds the next entry to a
 * running sum; when the table is null, decodeBytes uses a different starting value.
 */
private var decodeKeyBytes: ByteArray? = byteArrayOf()
private var decodeKeyOffset: Int = 130
/**
 * Each helper rewrites stateCounterA and stateCounterB, always modulo 128, so both stay within
 * 0..127. Their parity picks branches in decodeString and decodeStringWithKeys. They are plain
 * top-level vars shared by every call, with no synchronisation.
 */
private var stateCounterA: Int = 0
private var stateCounterB: Int = 1
/**
 * decodeString combines this with a fixed constant by XOR to form the mask it applies to every
 * value its per-character reflected method returns.
 */
private var keyValue: Long = 8583380575293333122L
/**
 * Source characters for decodeStringWithKeys, which copies a slice chosen by its int array after
 * passing each char through a reflected mapping.
 */
private var keyChars: CharArray? = charArrayOf()

/**
 * Lays out the screen top to bottom in a full-size column with 16dp side padding. The weighted
 * spacer takes all remaining height, so the bottom buttons sit at the bottom edge whatever the
 * question length.
 */
@Composable
fun FormsYesNoScreen(
    model: FormsYesNoViewModel,
    isAnimationEnable: Boolean,
    isLastMember: Boolean,
    onNextClicked: (FormsYesNoUiState) -> Unit
) {
    decodeString("", 63977 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
    // collectAsState subscribes to the view model's state flow, and reading value here makes the
    // whole screen recompose whenever a new state is emitted.
    val value = model.state.collectAsState().value

    decodeString("", 34439 - Color.green(0)).intern()
    decodeStringWithKeys(IntArray(0), false, "").intern()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 16.dp)
    ) {
        decodeStringWithKeys(IntArray(0), true, "").intern()
        Text(text = value.questionText, style = IncodeLegacyTheme.Typography.titleStyle())

        Spacer(modifier = Modifier.height(8.dp))

        // The theme's body style is cast to TextStyle and copied with the subtitle color, so only
        // the color differs from the option labels.
        Text(
            text = stringResource(id = R.string.onboard_sdk_document_dynamic_forms_single_select_subtitle),
            style = (IncodeLegacyTheme.Typography.bodyStyle(
                arrayOf<Any>(), -1241480138, 1241480138,
                System.currentTimeMillis().toInt()
            ) as TextStyle).copy(color = IncodeLegacyTheme.Color.subtitleColor())
        )

        Spacer(modifier = Modifier.height(8.dp))

        val yesText = stringResource(id = R.string.onboard_sdk_results_yes)
        // Selection is derived from value.answer on every recomposition rather than held locally,
        // so the radio state follows the view model.
        val yesSelected = value.answer.isTrue()
        decodeStringWithKeys(IntArray(0), true, "").intern()
        // remember(model) keeps the click lambda identical across recompositions until the model
        // changes, so AnswerOption is not handed a new lambda each time.
        AnswerOption(
            text = yesText,
            selected = yesSelected,
            onClick = remember(model) { { model.onAnswerSelected(true) } },
        )
        val noText = stringResource(id = R.string.onboard_sdk_results_no)
        val noSelected = value.answer.isFalse()
        decodeStringWithKeys(IntArray(0), true, "").intern()
        AnswerOption(
            text = noText,
            selected = noSelected,
            onClick = remember(model) { { model.onAnswerSelected(false) } }
        )

        Spacer(modifier = Modifier.weight(1f))

        // hasAnswer goes to BottomButtonContainer together with the animation and last-member
        // flags.
        val hasAnswer = value.hasAnswer()
        decodeStringWithKeys(IntArray(0), true, "").intern()
        // The next-click lambda is keyed on value as well as onNextClicked. It is rebuilt on every
        // new state, so it always passes the state currently on screen rather than one captured
        // earlier.
        BottomButtonContainer(
            isAnimationEnable,
            isLastMember,
            hasAnswer,
            remember(onNextClicked, value) { { onNextClicked(value) } },
        )
    }
}

/**
 * The opt-in is needed for LocalMinimumInteractiveComponentEnforcement, which this row sets to
 * false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AnswerOption(text: String, selected: Boolean, onClick: () -> Unit) {
    decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 24474).intern()
    decodeStringWithKeys(IntArray(0), false, "").intern()
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val complexToFloat = TypedValue.complexToFloat(0)
        decodeString(
            "",
            48869 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        ).intern()
        // Turning minimum touch-target enforcement off stops the RadioButton being padded to the
        // Material minimum size, so its 4dp padding and the row's 8dp vertical padding set the
        // spacing. Only the radio button has a click handler; the label text beside it does not
        // respond to taps.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.padding(vertical = 4.dp)
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // copy() with no arguments leaves the body style unchanged, unlike the subtitle, which
        // overrides the color.
        Text(
            text = text,
            style = (IncodeLegacyTheme.Typography.bodyStyle(
                arrayOf<Any>(), -1241480138, 1241480138,
                System.currentTimeMillis().toInt()
            ) as TextStyle).copy()
        )
    }
}

/**
 * Feeds the screen a view model from PreviewData, with animation off, not the last member, and a
 * next handler that does nothing.
 */
@Composable
private fun Preview_FormsYesNoScreen() {
    FormsYesNoScreen(PreviewData.getFormsYesNoViewModel(), false, false) {
    }
}

/**
 * Builds a string the same length as s in two passes over a DecodeState seeded with key i. The
 * first pass hands each char code and the state to a reflected static method and XORs the returned
 * long with keyValue xor a constant. The second pass keeps each long as a char. s must not be
 * null.
 */
private fun decodeString(s: String?, i: Int): String {
    val cs = s!!.toCharArray()
    val state = DecodeState()
    state.key = i
    val length = cs.size
    val ls = LongArray(length)
    state.position = 0
    // The loop never increments state.position itself. It ends only because the second reflected
    // method, called with the state, advances it.
    while (state.position < cs.size) {
        val index = state.position
        stateCounterB = (stateCounterA + 23) % 128
        val c = cs[index]
        // Each reflected method is looked up once per integer key: the class comes from
        // LayoutInfo.resolveClass and the name from decodeBytes. The Method is then stored in
        // LayoutInfo.methodCache for later calls.
        val cache = LayoutInfo.methodCache
        val longValue = try {
            var method = cache[-1413310844]
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val c1 = (58456 - packedPositionForGroup.compareTo(0L)).toChar()
                val i1 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2310
                val uptimeMillis = SystemClock.uptimeMillis()
                val cls = LayoutInfo.resolveClass(c1, i1, uptimeMillis.compareTo(0L) + 56) as Class<*>
                method = cls.getMethod(
                    decodeBytes(0, 0x11, 0),
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                )
                cache[-1413310844] = method
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException;
            // rethrowing the cause lets callers see the original exception.
            throw e.cause ?: e
        }
        // The mask keyValue xor the constant is the same for every character, so only the
        // reflected method's result varies per position.
        ls[index] = longValue xor (keyValue xor 0x69eac8bf1b30c788L)
        try {
            var method = cache[-1341534857]
            if (method == null) {
                val c1 = (46424 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val cls = LayoutInfo.resolveClass(
                    c1,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2280,
                    currentThreadTimeMillis.compareTo(-1L) + 29
                ) as Class<*>
                method = cls.getMethod(decodeBytes(0, 0x12, 0), Any::class.java, Any::class.java)
                cache[-1341534857] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val cs1 = CharArray(length)
    state.position = 0
    while (state.position < cs.size) {
        val index = state.position
        val i1 = stateCounterA + 109
        stateCounterB = i1 % 128
        // toInt().toChar() keeps only the low 16 bits of each long, so any higher bits left by the
        // XOR are dropped.
        cs1[index] = ls[index].toInt().toChar()
        if (i1 % 2 == 0) {
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1341534857]
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        (46423 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2280,
                        30 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    method = cls.getMethod(decodeBytes(0, 0x12, 0), Any::class.java, Any::class.java)
                    cache[-1341534857] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        try {
            val cache = LayoutInfo.methodCache
            var method = cache[-1341534857]
            if (method == null) {
                val cls = LayoutInfo.resolveClass(
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46424).toChar(),
                    2280 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    AndroidCharacter.getMirror('0').code - 18
                ) as Class<*>
                method = cls.getMethod(decodeBytes(0, 0x12, 0), Any::class.java, Any::class.java)
                cache[-1341534857] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(cs1)
}

/**
 * Takes a slice of keyChars and transforms it in a fixed order: optional per-char mapping,
 * optional chained substitution driven by the bytes of s, rotation, reversal and subtraction.
 * is[0] is the slice offset, is[1] its length, is[3] the rotation and is[2] the amount subtracted.
 * So is needs at least four entries, and the slice must fit inside keyChars.
 */
private fun decodeStringWithKeys(`is`: IntArray, z: Boolean, s: String?): String {
    // When s is null, bs stays null and the substitution step is skipped.
    val bs: ByteArray? = if (s != null) {
        val counter = stateCounterB + 103
        stateCounterA = counter % 128
        if (counter % 2 != 0) {
            (s as java.lang.String).getBytes("")
            throw NullPointerException()
        }
        (s as java.lang.String).getBytes("")
    } else {
        null
    }
    val view = PreviewView()
    val i = `is`[0]
    val i1 = `is`[1]
    val i2 = `is`[2]
    val i3 = `is`[3]
    var key = keyChars
    if (key != null) {
        // Every char of keyChars goes through the reflected one-argument method into a new array,
        // and keyChars itself is left unchanged.
        val mapped = CharArray(key.size)
        for (i5 in key.indices) {
            val c = key[i5]
            mapped[i5] = try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1648292243]
                if (method == null) {
                    val c1 = (KeyEvent.getModifierMetaStateMask().toByte() + 3932).toChar()
                    val i6 = 152 - KeyEvent.getDeadChar(0, 0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (LayoutInfo.resolveClass(c1, i6, 57 - elapsedRealtimeNanos.compareTo(0L)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    cache[-1648292243] = method
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        key = mapped
    }
    var cs = CharArray(i1)
    // Copies is[1] chars starting at is[0]. If that range runs past the array, System.arraycopy
    // throws IndexOutOfBoundsException.
    System.arraycopy(key, i, cs, 0, i1)
    if (bs != null) {
        stateCounterA = (stateCounterB + 117) % 128
        val cs1 = CharArray(i1)
        view.index = 0
        // c holds the previous output char and starts at zero, so each substituted char depends on
        // the one produced before it.
        var c = '\u0000'
        while (view.index < i1) {
            val position = view.index
            val counter = stateCounterA + 97
            stateCounterB = counter % 128
            // The byte at each position picks which of two reflected two-argument methods
            // transforms the char. Whether a 0 or a 1 byte selects the first depends on the
            // counter's parity. bs needs at least is[1] bytes.
            if (if (counter % 2 == 0) bs[position] == 0.toByte() else bs[position] == 1.toByte()) {
                val c1 = cs[position]
                cs1[position] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[802804090]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            ((android.os.Process.myTid() shr 22) + 51218).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 2926,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 30
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeBytes(0, 0, 0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[802804090] = method
                    }
                    (method as Method).invoke(null, c1.code, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val c1 = cs[position]
                cs1[position] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1644169121]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = LayoutInfo.resolveClass(
                            (uptimeMillis.compareTo(0L) - 1).toChar(),
                            208 - Color.alpha(0),
                            38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1644169121] = method
                    }
                    (method as Method).invoke(null, c1.code, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            c = cs1[view.index]
            // The position is advanced by a reflected method that receives view, and this loop
            // relies on that call to finish.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1436091114]
                if (method == null) {
                    val c1 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 43922).toChar()
                    val i6 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2822
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = LayoutInfo.resolveClass(c1, i6, 30 - packedPositionForGroup.compareTo(0L)) as Class<*>
                    method = cls.getMethod(decodeBytes(0, 0x33, 0), Any::class.java, Any::class.java)
                    cache[1436091114] = method
                }
                (method as Method).invoke(null, view, view)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        cs = cs1
    }
    if (i3 > 0) {
        val counter = stateCounterA + 29
        stateCounterB = counter % 128
        if (counter % 2 == 0) {
            val cs1 = CharArray(i1)
            System.arraycopy(cs, 0, cs1, 1, i1)
            System.arraycopy(cs1, 0, cs, i1 - i3, i3)
            System.arraycopy(cs1, i3, cs, 0, i1 shl i3)
        } else {
            // Rotates the slice left by is[3]. For example, with "abcde" and is[3] = 2, positions
            // 3..4 receive "ab" and positions 0..2 receive "cde", giving "cdeab".
            val cs1 = CharArray(i1)
            System.arraycopy(cs, 0, cs1, 0, i1)
            val i7 = i1 - i3
            System.arraycopy(cs1, 0, cs, i7, i3)
            System.arraycopy(cs1, i3, cs, 0, i7)
        }
    }
    // Reverses the slice, so the "cdeab" above becomes "baedc".
    if (z) {
        val cs1 = CharArray(i1)
        view.index = 0
        while (view.index < i1) {
            val position = view.index
            cs1[position] = cs[i1 - position - 1]
            view.index = position + 1
        }
        cs = cs1
    }
    // Subtracts is[2] from every char code; with is[2] = 3, 'e' (101) becomes 'b' (98). Char minus
    // Int wraps, so codes below is[2] end up near the top of the char range.
    if (i2 > 0) {
        view.index = 0
        while (view.index < i1) {
            val position = view.index
            cs[position] = cs[position] - `is`[2]
            view.index = position + 1
        }
    }
    return String(cs)
}

/**
 * Builds a string of s * 3 + 1 chars from running sums. The first char is 122 - s1, and each later
 * one adds the next entry of decodeKeyBytes, read from index 4 - b * 2 onward. If decodeKeyBytes
 * is null, the start is the length plus 3 - b * 2 instead.
 */
private fun decodeBytes(s: Short, s1: Short, b: Byte): String {
    var i = 122 - s1
    val bs = decodeKeyBytes
    val i1 = s * 3 + 1
    var i2 = 3 - b * 2
    val bs1 = ByteArray(i1)
    if (bs == null) {
        i = i1 + i2
    }
    var i3 = 0
    while (true) {
        val i5 = i3 + 1
        // toByte keeps only the low 8 bits of the running sum.
        bs1[i3] = i.toByte()
        // With s = 0 the length is 1, so the loop stores the start value once and returns before
        // reading the table.
        if (i5 == i1) {
            // each byte becomes a char with a zero high byte
            return String(CharArray(i1) { (bs1[it].toInt() and 0xff).toChar() })
        }
        i2++
        i += bs!![i2]
        i3 = i5
    }
}
