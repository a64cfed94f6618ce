/*
 * Shows a Material 3 date picker dialog for onboarding and holds one composable lambda that draws
 * a cancel label. IncodeDialogDatePicker remembers a picker state and derives from it whether a
 * date is chosen. The OK button passes the chosen milliseconds to onDateSelected, while dismissing
 * or tapping cancel calls onDismiss. The singleton object wraps CancelButtonLambda in one
 * ComposableLambdaHolder, and that lambda renders the cancel string resource. CancelButtonLambda
 * also keeps counters that are stepped modulo 128 and a text decoder whose tables and keys are set
 * in its init block.
 */
package com.telrofen.welcome_sdk.ui.theme

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import callbacks.GameClickCallback
import com.telrofen.welcome_sdk.DecodeTrace
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdaHolder
import layout.ButtonRowScope
import material.TextComposables
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import java.lang.reflect.Method
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

public object `ComposableSingletons$IncodeDialogDatePickerKt` {

    /**
     * Counter shared with lambdaSlotBase. Each read of lambda_1 rewrites it, and its value always
     * stays in 0..127.
     */
    private var lambdaSlot: Int = 1

    /**
     * Created once when the object initializes. Every read of lambda_1 returns this same holder,
     * so composition sees a stable lambda instance.
     */
    private val lambda1: GameClickCallback = ComposableLambdaHolder(1312134371, CancelButtonLambda, false)

    /**
     * Depends on lambdaSlot being declared and set first. With lambdaSlot at 1 this yields (1 +
     * 41) % 128 = 42.
     */
    private var lambdaSlotBase: Int = (lambdaSlot + 41) % 128

    /**
     * Steps both counters modulo 128 on every access. From lambdaSlotBase 42, slot becomes 149 %
     * 128 = 21, check becomes 60, and lambdaSlotBase becomes 60.
     */
    internal val lambda_1: GameClickCallback
        get() {
            val slot = (lambdaSlotBase + 107) % 128
            lambdaSlot = slot
            val lambdaRef = lambda1
            val check = slot + 39
            lambdaSlotBase = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return lambdaRef
        }

    /**
     * Three-argument lambda taking the button row scope, the composer and the changed flags. It
     * implements GameClickCallback so the holder can store it.
     */
    private object CancelButtonLambda : Lambda<Any?>(3), GameClickCallback {

        // XOR mask applied to the encoded tables and keys.
        private const val MASK = -0x205a47064f314643L

        /**
         * Byte increments read by decodeKey. initKeys sets it, and decodeKey reads it past its
         * first byte.
         */
        private var keyTable: ByteArray? = null

        private var keyIndex: Int = 0

        private var offsetA: Int = 0

        /**
         * Encoded byte source for decodeText. When it is null, decodeText reads shortTable
         * instead.
         */
        private var byteTable: ByteArray? = null

        private var cancelKey: Int = 0

        private var dispatchKey: Int = 0

        /**
         * Fallback table for decodeText. It is read only when byteTable is null.
         */
        private var shortTable: ShortArray? = null

        private var slot = 0

        /**
         * Paired with slot. The two counters update each other modulo 128 throughout decodeText.
         */
        private var slotBase: Int = 1

        private var childIndex: Int = 0

        private var drawState: Int = 1

        /**
         * Keys and tables must be set before any decode runs. drawState then becomes (0 + 53) %
         * 128 = 53.
         */
        init {
            initKeys()
            initCipher()

            drawState = (childIndex + 53) % 128
        }

        /**
         * Typed entry point that draws the cancel label inside the button row.
         */
        fun invoke(scope: ButtonRowScope, composer: Composer?, changed: Int) {
            // Skips the content when nothing changed since the last composition.
            if ((changed and 0x51) == 16) {
                // The cast assumes the runtime passes a ComposerImpl. Any other Composer would
                // fail here with ClassCastException.
                val composerImpl = composer as ComposerImpl
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // Looks up the cancel string through the composer and draws it with the text
            // composable.
            TextComposables.text(
                StringResources.stringResource(R.string.onboard_sdk_btn_cancel, composer), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }

        /**
         * Generic bridge that the holder calls. It casts the untyped arguments, converting changed
         * through Number to Int, and forwards them to the typed invoke. With childIndex 0,
         * drawState becomes 77.
         */
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val index = childIndex + 77
            drawState = index % 128
            val parity = index % 2
            invoke(scope as ButtonRowScope, composer as Composer?, (changed as Number).toInt())
            val liftResult = Unit
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return liftResult
        }

        // Decodes an obfuscated string into result[0].
        private fun decodeText(index: Int, salt: Short, seed: Int, extra: Int, mix: Byte, result: Array<Any?>) {
            val decoder = DecodeTrace()
            val builder = StringBuilder()

            val key = cancelKey
            var keyValue: Int = try {
                // The Method is cached in LayoutInfo.methodCache under a fixed key, so the class
                // lookup and getMethod run only on the first call.
                var method: Any? = LayoutInfo.methodCache[827391089]
                if (method == null) {
                    val type = LayoutInfo.resolveClass(
                        (13124 - (Process.myTid() shr 22)).toChar(),
                        Color.green(0) + 3428,
                        46 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[827391089] = method
                }
                (method as Method).invoke(null, seed, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps thrown errors. Rethrowing the cause lets callers see the
                // underlying exception instead.
                throw e.cause ?: e
            }

            val flag: Int
            // A result of -1 switches to computing the length from the tables below, and flag
            // records that choice.
            if (keyValue == -1) {
                slot = (slotBase + 71) % 128
                flag = 1
            } else {
                flag = 0
            }

            if (flag != 0) {
                var table: ByteArray? = byteTable
                // Builds a transformed copy of byteTable, passing each byte through a reflectively
                // looked-up one-argument method. The copy starts at position 1 when next is odd.
                if (table != null) {
                    val next = slotBase + 79
                    slot = next % 128
                    val length = table.size
                    val decodedKey = ByteArray(length)
                    var position = if (next % 2 != 0) 1 else 0
                    while (position < length) {
                        val element = table[position]
                        val value: Byte = try {
                            var method: Any? = LayoutInfo.methodCache[1227501767]
                            if (method == null) {
                                val marker = (Color.blue(0) + 44463).toChar()
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (LayoutInfo.resolveClass(
                                    marker,
                                    283 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1227501767] = method
                            }
                            (method as Method).invoke(null, element.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKey[position] = value
                        position++
                    }
                    table = decodedKey
                }

                // The length comes from a byteTable entry when a table exists, otherwise from
                // shortTable. Either entry is unmasked with MASK and cancelKey is added.
                keyValue = if (table != null) {
                    val source = byteTable
                    val offset = offsetA
                    val sourceIndex: Int = try {
                        var method: Any? = LayoutInfo.methodCache[827391089]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (TextUtils.indexOf("", '0', 0) + 13125).toChar(),
                                3428 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                46 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[827391089] = method
                        }
                        (method as Method).invoke(null, index, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![sourceIndex].toLong() xor MASK).toInt().toByte() +
                            (cancelKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![index + (offsetA.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (cancelKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // Characters are produced only for a positive length. Otherwise the builder stays
            // empty.
            if (keyValue > 0) {
                val next = slotBase + 55
                slot = next % 128
                val start = if (next % 2 != 0) {
                    (index + keyValue) % 4 % (offsetA.toLong() xor MASK).toInt()
                } else {
                    index + keyValue - 2 + (offsetA.toLong() xor MASK).toInt()
                }
                val adjust = if (flag == 0) 0 else 1
                // Sets the read index. The 1 is added only when flag is set. The loop below reads
                // the table backwards from this index.
                decoder.index = start + adjust

                val extraKey = dispatchKey
                // A reflective call, whose method name comes from decodeKey, receives the decoder,
                // extra, dispatchKey and the builder. It returns the StringBuilder that gets the
                // first character.
                val composed: Any? = try {
                    var method: Any? = LayoutInfo.methodCache[760354285]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (4350 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            TextUtils.getTrimmedLength("") + 880,
                            66 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeKey(0, 0, 0, nameHolder)
                        val name = nameHolder[0] as String
                        method = type.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[760354285] = method
                    }
                    (method as Method).invoke(null, decoder, extra, extraKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (composed as StringBuilder).append(decoder.fields)
                // myLazy holds the previous character, and each next character is computed from
                // it.
                decoder.myLazy = decoder.fields

                // Unmasks byteTable into a new array. useBytes then records whether bytes or
                // shorts drive the loop.
                var plainTable: ByteArray? = byteTable
                if (plainTable != null) {
                    slotBase = (slot + 51) % 128
                    val length = plainTable.size
                    val initialized = ByteArray(length)
                    for (i in 0 until length) {
                        initialized[i] = (plainTable[i].toLong() xor MASK).toInt().toByte()
                    }
                    plainTable = initialized
                }
                val useBytes = if (plainTable != null) 1 else 0

                decoder.count = 1
                // Produces characters 2 through keyValue. Each one adds (entry + salt) xor mix to
                // the previous character code. For example, previous code 65 with (entry + salt) =
                // 3 and mix 0 gives 68.
                while (decoder.count < keyValue) {
                    slot = (slotBase + 69) % 128
                    if (useBytes != 0) {
                        val encrypted = (byteTable!![decoder.index--].toLong() xor MASK).toInt().toByte()
                        val maskedSalt = (encrypted + salt).toByte().toInt() xor mix.toInt()
                        decoder.fields = (decoder.myLazy.code + maskedSalt).toChar()
                    } else {
                        val encrypted = (shortTable!![decoder.index--].toLong() xor MASK).toInt().toShort()
                        val maskedSalt = (encrypted + salt).toShort().toInt() xor mix.toInt()
                        decoder.fields = (decoder.myLazy.code + maskedSalt).toChar()
                    }
                    builder.append(decoder.fields)
                    decoder.myLazy = decoder.fields
                    decoder.count++
                }
            }

            val text = builder.toString()
            // The result slot is written last, after the counters update.
            slotBase = (slot + 69) % 128
            result[0] = text
        }

        /**
         * Builds size * 2 + 1 bytes, starting from 103 - 2 * base and adding keyTable[index]
         * cumulatively from offset * 2 + 4. For example, size 1 yields three bytes, and each byte
         * after the first is the previous one plus the next table byte.
         */
        private fun decodeKey(size: Short, offset: Short, base: Int, result: Array<Any?>) {
            val last = size * 2
            var value = 103 - base * 2
            var index = offset * 2 + 4
            val table = keyTable
            val data = ByteArray(last + 1)

            var position = 0
            if (table == null) {
                value += last
                index++
            }
            while (true) {
                data[position] = value.toByte()
                if (position == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // maps directly to one character.
                    result[0] = java.lang.String(data, 0).toString()
                    return
                }
                position++
                value += table!![index]
                index++
            }
        }

        /**
         * Sets the fields that decodeText reads. init calls it after initKeys.
         */
        fun initCipher() {
            offsetA = -1846561769
            byteTable = ByteArray(0)
            cancelKey = 481340875
            dispatchKey = 1621370712
        }

        /**
         * Sets the table that decodeKey reads.
         */
        fun initKeys() {
            keyTable = ByteArray(0)
            keyIndex = 48
        }

    }

}

/**
 * Date picker dialog whose confirm button stays disabled until a day is chosen. Confirming calls
 * onDateSelected with the selected UTC milliseconds. Both the outside-tap dismissal and the cancel
 * button call onDismiss, and neither reports a date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncodeDialogDatePicker(onDismiss: () -> Unit, onDateSelected: (Long?) -> Unit) {
    // Holds the selection across recompositions. It starts with no date selected.
    val datePickerState = rememberDatePickerState()
    // The confirm button stays disabled until a date has been picked.
    val confirmEnabled = remember {
        // derivedStateOf notifies readers only when the null-versus-set answer flips, not on every
        // state change.
        derivedStateOf { datePickerState.selectedDateMillis != null }
    }
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            IncodeDialogButtonPrimary(
                text = stringResource(R.string.onboard_sdk_ok),
                enabled = confirmEnabled.value,
                onClick = { onDateSelected(datePickerState.selectedDateMillis) }
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // The cancel label comes from a string resource, so it follows the app's locale.
                Text(text = stringResource(R.string.onboard_sdk_cancel))
            }
        }
    ) {
        // With the mode toggle hidden, the user can only pick from the calendar and never switch
        // to text input. Selected days and years use the theme's primary color.
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                selectedDayContainerColor = IncodeLegacyTheme.Color.primary,
                selectedYearContainerColor = IncodeLegacyTheme.Color.primary
            )
        )
    }
}

/**
 * Preview with no-op callbacks, so tapping its buttons has no effect.
 */
@Composable
private fun Preview_IncodeDialogDatePicker() {
    IncodeDialogDatePicker(onDismiss = {}, onDateSelected = {})
}
