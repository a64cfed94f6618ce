/*
 * Shows an intro screen listing consent checks as checkboxes and reports the user's choice through
 * IncodeWelcome's introBus. start() puts the list of IntroChecks into the launch intent under a
 * key built by decodePairString, and safeOnCreate reads it back under a key built by decodeString.
 * Tapping an item, through the adapter or the static w, flips its flag in checkedStates and
 * re-evaluates the continue button. Continue publishes SUCCESS and back publishes USER_CANCELLED;
 * both finish the activity. safeOnCreate must run before v, w or any click handler, since binding
 * and checkedStates are lateinit.
 */
package com.telrofen.welcome_sdk.ui.intro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIntroBinding
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.Arrays

class IntroActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityIntroBinding
    /**
     * One flag per check; index i matches adapter position i and the i-th entry of the intent
     * list.
     */
    private lateinit var checkedStates: BooleanArray
    /**
     * Read once in safeOnCreate and used by the item decoration on every layout pass.
     */
    private var itemPadding = 0
    /**
     * Copied from internalConfig; when true the continue button stays enabled whatever the flags
     * are.
     */
    private var skipValidation = false

    override val screenName
        get() = ScreenName.INTRO
    override val module = Modules.INTRO

    override fun onBackPressed() {
        // Runs only when handleExit calls this lambda; both lambda arguments are ignored.
        handleExit { _, _ ->
            EventUtils.sendEvent(repo, Event.CLOSE_INTRO, module)
            IncodeWelcome.getInstance().introBus.onNext(ResultCode.USER_CANCELLED)
            finish()
        }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventUtils.sendEvent(repo, Event.INTRO, module)
        val keyOut = arrayOfNulls<Any>(1)
        // Fills keyOut[0] with the extra name that safeOnCreate reads the check list from.
        decodeString("", 14081 - (ViewConfiguration.getKeyRepeatDelay() shr 16), keyOut)
        // A missing extra falls back to an empty list, so the screen then has no checks.
        val introChecks =
            intent.getSerializableExtra((keyOut[0] as String).intern()) as ArrayList<IntroChecks>? ?: arrayListOf()
        checkedStates = BooleanArray(introChecks.size)
        Arrays.fill(checkedStates, false)
        // Texts come from each check's string resource, in list order, so positions line up with
        // checkedStates.
        val checkTexts = introChecks.map {
            resources.getString(it.introCheckResId)
        }.toTypedArray()
        itemPadding =
            resources.getDimensionPixelSize(R.dimen.onboard_sdk_user_consent_list_item_top_padding)
        with(binding.introModulesList) {
            setHasFixedSize(true)
            // Every item gets itemPadding above it and only the last item also gets it below. For
            // example, with a padding of 16 px and three items, each item gets 16 px on top and
            // the third also gets 16 px at the bottom, so the list is not flush with its bottom
            // edge.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = itemPadding
                    if (parent.getChildAdapterPosition(view) == checkTexts.size - 1) {
                        outRect.bottom = itemPadding
                    }
                }
            })
            // The listener reads skipValidation when a click happens, not when it is created, so
            // assigning that field later in this method still takes effect.
            adapter = CheckboxRecyclerViewAdapter(checkTexts) { _, position ->
                checkedStates[position] = !checkedStates[position]
                binding.continueButton.isEnabled = skipValidation || allChecked()
            }
        }

        // Until the first toggle this alone decides whether the button is enabled.
        skipValidation =
            IncodeWelcome.getInstance().internalConfig.isIntroAllowContinueWithoutConsent
        binding.continueButton.isEnabled = skipValidation
        binding.continueButton.setOnClickListener { onContinue() }
    }

    /**
     * Returns true only when every flag is set; an empty array returns true.
     */
    private fun allChecked(): Boolean {
        checkedStates.forEach {
            if (!it) {
                return false
            }
        }
        return true
    }

    /**
     * The click is reported before finishFlow publishes the result and closes the screen.
     */
    private fun onContinue() {
        binding.continueButton.preventDoubleClick()
        EventUtils.sendContinueEvent(repo, this)
        finishFlow()
    }

    private fun finishFlow() {
        // Subscribers to introBus learn the outcome before the activity finishes.
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.SUCCESS)
        finish()
    }

    companion object {
        /** The continue button's click (ViewClickListener kind 8). */
        @JvmStatic
        fun v(activity: IntroActivity, view: View) {
            activity.onContinue()
        }

        /** A click on an item of the check list (the list's click listener): toggles the item, as the adapter's listener does. */
        @JvmStatic
        fun w(activity: IntroActivity, view: View?, position: Int) {
            activity.checkedStates[position] = !activity.checkedStates[position]
            activity.binding.continueButton.isEnabled = activity.skipValidation || activity.allChecked()
        }

        /**
         * decodeString XORs each helper result with this value after first combining it with a
         * second literal.
         */
        private const val DECODE_KEY = -4401864589607487634L
        /**
         * The four PAIR_KEY chars feed the mixing rounds of decodePairString, two as direct helper
         * arguments and two after XOR with a literal, keeping only the low 16 bits.
         */
        private const val PAIR_KEY_0 = '\u7bd2'
        private const val PAIR_KEY_1 = '\u102f'
        private const val PAIR_KEY_2 = '\u5b1c'
        private const val PAIR_KEY_3 = '\u3231'

        /**
         * Read as a run of signed deltas by decodeMethodName.
         */
        private val nameTable = byteArrayOf()
        /**
         * Read as a run of signed deltas by decodePairMethodName.
         */
        private val pairNameTable = byteArrayOf()

        @JvmStatic
        fun start(context: Context, introChecks: ArrayList<IntroChecks>) {
            val intent = Intent(context, IntroActivity::class.java)
            val keyOut = arrayOfNulls<Any>(1)
            // Fills keyOut[0] with the extra name; safeOnCreate must read the same name for the
            // list to arrive.
            decodePairString("", 16 - TextUtils.indexOf("", "", 0, 0), keyOut)
            intent.putExtra((keyOut[0] as String).intern(), introChecks)
            context.startActivity(intent)
        }

        // Decodes an obfuscated string char by char through reflectively loaded helpers.
        private fun decodeString(encoded: String, seed: Int, out: Array<Any?>) {
            // A first pass turns each input char into a Long through a reflective helper, and a
            // second pass turns each Long into a char. state.position is changed only by the
            // reflective advance call, so each loop ends only if that call moves it forward.
            val chars = encoded.toCharArray()
            val state = CharDecodeState()
            state.key = seed
            val length = chars.size
            val values = LongArray(length)
            state.position = 0
            while (state.position < chars.size) {
                val position = state.position
                val ch = chars[position]
                // Methods found by reflection are kept in this shared cache under fixed int keys,
                // so each lookup runs once per key and the advance method is shared by both loops.
                val cache = LayoutInfo.methodCache
                val value = try {
                    var transform = cache[-1413310844]
                    if (transform == null) {
                        val cls = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 58457).toChar(),
                            2310 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (Process.myTid() shr 22) + 57
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Supplies the helper method name that getMethod looks up on the loaded
                        // class.
                        decodeMethodName(0, 0, 1, name)
                        transform = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1413310844] = transform
                    }
                    (transform as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException; rethrowing the cause gives callers the helper's
                    // own exception, or the original when there is no cause.
                    throw e.cause ?: e
                }
                values[position] = value xor (DECODE_KEY xor 0x69eac8bf1b30c788L)
                try {
                    var advance = cache[-1341534857]
                    if (advance == null) {
                        val cls = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", "", 0) + 46424).toChar(),
                            2279 - ImageFormat.getBitsPerPixel(0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // Resets the shared state so the second pass starts over at the first char.
            state.position = 0
            while (state.position < chars.size) {
                val position = state.position
                // Keeps only the low 16 bits; for example 0x10041L becomes the char 0x0041.
                decoded[position] = values[position].toInt().toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var advance = cache[-1341534857]
                    if (advance == null) {
                        val cls = LayoutInfo.loadClass(
                            (TextUtils.getOffsetAfter("", 0) + 46424).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2280,
                            Gravity.getAbsoluteGravity(0, 0) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Rebuilds a reflective method name from the running byte table.
        private fun decodeMethodName(offset: Int, length: Short, base: Short, out: Array<Any?>) {
            // Each byte after the first is the previous byte plus the next table entry, read as
            // ISO-8859-1. The callers here pass a length of 0, so count and last are 0, the array
            // holds one byte, and the loop stores the starting value and returns without reading
            // the table.
            val count = length * 2
            var value = base + 104
            val table = nameTable
            var index = 4 - offset * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                written++
                index++
                value += step
            }
        }

        // Decodes an obfuscated string two chars at a time with 16 reflective mixing rounds.
        private fun decodePairString(encoded: String, length: Int, out: Array<Any?>) {
            // Decodes two chars per step. Each pair goes through 16 rounds, and each round first
            // replaces the right char using the left one, then replaces the left char using the
            // new right one. That order matters, since the second update reads the first one's
            // output. The input must have an even number of chars, because the second char is read
            // without a bounds check, and length must not exceed that count.
            val chars = encoded.toCharArray()
            val state = PairDecodeState()
            val decoded = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < chars.size) {
                var position = state.position
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
                var round = 0
                // The round sum starts here and drops by 40503 after each round, for example 58224
                // to 17721 after the first round. It is held in an Int, so later rounds go
                // negative.
                var sum = 58224
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Mixes the left char with the current sum and a key value taken to 16 bits;
                    // shiftLeft is a separate third argument to the helper.
                    val mixLeft = (left.code + sum) xor
                        ((left.code shl 4) +
                            (PAIR_KEY_2.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftLeft = left.code ushr 5
                    val cache = LayoutInfo.methodCache
                    val newRight = try {
                        var mixer = cache[693029573]
                        if (mixer == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = LayoutInfo.loadClass(
                                (31626 - KeyEvent.keyCodeFromString("")).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 686,
                                66 - uptimeMillis.compareTo(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodePairMethodName(-1, 0, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            mixer = cls.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache[693029573] = mixer
                        }
                        (mixer as Method).invoke(null, right.code, mixLeft, shiftLeft, PAIR_KEY_0.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val nextLeft = pair[0]
                    val mixRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) +
                            (PAIR_KEY_1.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftRight = newRight.code ushr 5
                    val newLeft = try {
                        var mixer = cache[693029573]
                        if (mixer == null) {
                            val cls = LayoutInfo.loadClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 31626).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 686,
                                65 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodePairMethodName(-1, 0, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            mixer = cls.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache[693029573] = mixer
                        }
                        (mixer as Method).invoke(null, nextLeft.code, mixRight, shiftRight, PAIR_KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // advance has not yet run for this pair, so state.position still points at the
                // pair's first char.
                val index = state.position
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                try {
                    val cache = LayoutInfo.methodCache
                    var advance = cache[1611344572]
                    if (advance == null) {
                        advance = (LayoutInfo.loadClass(
                            (31652 - TextUtils.indexOf("", "", 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 339,
                            KeyEvent.getModifierMetaStateMask().toByte() + 79
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the decoded buffer.
            out[0] = String(decoded, 0, length)
        }

        // Rebuilds a reflective method name from the pair decoder's byte table.
        private fun decodePairMethodName(offset: Int, length: Int, base: Short, out: Array<Any?>) {
            // Works the same way as decodeMethodName, with the first table entry read at offset +
            // 5. The only caller passes length 0, so a single byte is written and the table is
            // never read.
            val count = length * 4
            val table = pairNameTable
            var index = offset + 4
            var value = 109 - base * 3
            val bytes = ByteArray(count + 1)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                if (written == count) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                written++
                value += table[index]
            }
        }
    }
}
