/*
 * Shows a consent screen for biometric processing and reports the user's choice to a presenter.
 * start() puts three strings from a ResponseConsent into an explicit Intent under extra names
 * built by Decoder.decodeKey. safeOnCreate reads them back under names built by decryptString, and
 * falls back to default string resources when the title or text is null or blank. It then wires
 * the checkbox and the two buttons to companion handlers, and each handler ends in
 * presenter.submitConsent with a boolean and the screen id. The companion keeps counters (flagA,
 * flagB, parity, sequence) shared by all instances, and most calls advance them modulo 128.
 * Reflective helper methods are looked up once and kept in ReflectionLoader.methodCache, keyed by
 * an int.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.KeyStreamState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionLoader
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeButton
import java.lang.reflect.Method

/**
 * Serves as the view side of BiometricConsentContract. The presenter calls back into closeScreen,
 * and the activity sends the user's decision through presenter.submitConsent.
 */
class BiometricConsentActivity : BaseActivity(), BiometricConsentContract.View {

    /**
     * Companion state is static, so every instance of this activity shares one set of keys and
     * counters. The init block runs once, when the class is first loaded.
     */
    companion object {
        /**
         * Byte table read by decodeBytes. initKeyBytes sets it, together with keyLength, before
         * any decoding can run.
         */
        private var keyBytes: ByteArray? = null
        private var keyLength: Int = 0

        /**
         * These three keys are set by initKeys. decryptString XORs a masked form of each into
         * every output character.
         */
        private var longKey: Long = 0L
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'

        /**
         * Counters updated as (x + k) % 128. For non-negative inputs they stay within 0..127.
         */
        private var flagA: Int = 0
        private var flagB: Int = 0
        private var parity: Int = 0
        private var sequence: Int = 0

        /**
         * Order matters: the byte table and counters are set before initKeys. Trace of the check
         * below: sequence is 1, so counter is 6 and parity becomes 6; 6 is even, so loading
         * continues without throwing.
         */
        init {
            initKeyBytes()
            flagA = 0
            flagB = 1
            parity = 0
            sequence = 1
            initKeys()
            // The results of these framework calls are discarded and no field depends on them.
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            ViewConfiguration.getLongPressTimeout()
            SystemClock.elapsedRealtime()
            TextUtils.indexOf("", "", 0)
            Gravity.getAbsoluteGravity(0, 0)
            TextUtils.indexOf("", "", 0)
            val counter = sequence + 5
            parity = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Every value put into the Intent is read back in safeOnCreate. The extra names built here
         * must equal the names built there, or getStringExtra returns null for that extra.
         */
        @JvmStatic
        fun start(context: Context, consent: ResponseConsent) {
            val intent = Intent(context, BiometricConsentActivity::class.java)
            val idKey = arrayOfNulls<Any>(1)
            // decodeKey writes its result into idKey[0]. The key argument is the maximum drawing
            // cache size shifted right by 24, plus 15287. intern() returns the canonical instance
            // of the resulting name.
            Decoder.decodeKey("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15287, idKey)
            // The extra value is whatever ResponseConsent.dispatch returns for this consent, two
            // opposite int codes and the consent's identity hash. The cast throws
            // ClassCastException if that result is not a String.
            intent.putExtra(
                (idKey[0] as String).intern(),
                ResponseConsent.dispatch(
                    arrayOf<Any?>(consent),
                    64958680,
                    -64958680,
                    System.identityHashCode(consent)
                ) as String
            )
            val titleKey = arrayOfNulls<Any>(1)
            // Key argument: 6037 minus the window touch slop shifted right by 8.
            Decoder.decodeKey("", 6037 - (ViewConfiguration.getWindowTouchSlop() shr 8), titleKey)
            intent.putExtra((titleKey[0] as String).intern(), consent.title)
            val textKey = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so the key passed here is
            // 12979.
            Decoder.decodeKey("", Color.rgb(0, 0, 0) + 16790195, textKey)
            intent.putExtra((textKey[0] as String).intern(), consent.text)
            context.startActivity(intent)
            // dispatchB starts at 1, so on the first call counter is 22. That is even, and the
            // method returns normally.
            val counter = Decoder.dispatchB + 21
            Decoder.dispatchA = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Holds the key stream used to decode the intent extra names written by start().
        private object Decoder {
            private const val keyLength = 200
            private var flagA: Int = 0
            private var flagB: Int = 0
            private var keyBytes: ByteArray? = null
            /**
             * These two fields are public so that start() can update them from outside the object.
             */
            var dispatchA: Int = 0
            var dispatchB: Int = 0
            private var longKey: Long = 0L

            /**
             * Runs when Decoder is first used, so the table and longKey are set before decodeKey's
             * first loop reads them.
             */
            init {
                initKeyBytes()
                flagA = 0
                flagB = 1
                dispatchA = 0
                dispatchB = 1
                // decodeKey XORs this key with a constant and applies the result as a mask to
                // every value it produces.
                longKey = -7781524344753044718L
            }

            fun initKeyBytes() {
                keyBytes = byteArrayOf()
            }

            /**
             * Works in two passes over the input characters. The first pass calls a cached static
             * method with the character code and the shared KeyStreamState, masks the Long it
             * returns, and stores it. A second cached method then advances the state. The second
             * pass turns each stored value into a char and advances the state the same way. The
             * finished string is written to output[0], so callers read the result from a one-slot
             * array.
             */
            fun decodeKey(input: String, key: Int, output: Array<Any?>) {
                val chars = input.toCharArray()
                flagA = (flagB + 17) % 128
                val state = KeyStreamState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                flagB = (flagA + 45) % 128
                try {
                    while (state.index < chars.size) {
                        flagB = (flagA + 49) % 128
                        val position = state.index
                        val current = chars[position]
                        // The lookup key selects one cached Method. Class loading and name
                        // decoding run only on the first call that finds the slot empty.
                        val cache = ReflectionLoader.methodCache
                        var valueMethod = cache[-1413310844]
                        if (valueMethod == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            // The first argument depends on the sign of elapsed CPU time: 58457
                            // minus -1, 0 or 1.
                            val type = ReflectionLoader.loadClass(
                                (58457 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2310,
                                AndroidCharacter.getMirror('0').code + 9
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With first set to 0, decodeMethodName builds a one-byte name and
                            // stops after writing the starting value.
                            decodeMethodName(first, second, (second - 1).toShort(), name)
                            valueMethod = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1413310844] = valueMethod
                        }
                        // The receiver is null, so the resolved method must be static. Its result
                        // is cast to Long.
                        val value = (valueMethod as Method).invoke(null, current.code, state, state) as Long
                        // The mask is longKey XOR a fixed constant. It is the same for every
                        // position in one call.
                        values[position] = value xor (longKey xor 0x69eac8bf1b30c788L)
                        var advanceMethod = cache[-1341534857]
                        if (advanceMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionLoader.loadClass(
                                (46424 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                2280 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                30 - Color.red(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1341534857] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    // Sized from the input length, so the output has exactly one char per input
                    // char.
                    val decoded = CharArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        flagA = (flagB + 33) % 128
                        val position = state.index
                        // toInt() then toChar() keep only the low 16 bits of each stored Long.
                        decoded[position] = values[position].toInt().toChar()
                        val cache = ReflectionLoader.methodCache
                        var advanceMethod = cache[-1341534857]
                        // This branch resolves the advance method again only if the cache slot is
                        // still empty. Its class arguments are built from values that differ from
                        // the ones in the first pass.
                        if (advanceMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionLoader.loadClass(
                                (46424 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                2281 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                31 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1341534857] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                        flagB = (flagA + 21) % 128
                    }
                    output[0] = String(decoded)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the helper's own exception, and e itself is rethrown when
                    // there is no cause.
                    throw e.cause ?: e
                }
            }

            /**
             * Builds an array of 1 - 2*first bytes and decodes it as ISO-8859-1, one char per
             * byte. The first byte is second + 104, or keyIndex + last when the table is null.
             * Each later byte adds the next keyBytes entry to the running value, starting at index
             * 4 - 4*offset, because keyIndex is incremented before each read. The loop ends once
             * the write index equals last, which is -2*first.
             */
            private fun decodeMethodName(first: Byte, second: Byte, offset: Short, output: Array<Any?>) {
                val doubled = first * 2
                var value = second + 104
                val bytes = keyBytes
                var keyIndex = 3 - offset * 4
                val decoded = ByteArray(1 - doubled)
                val last = 0 - doubled
                var index: Int
                if (bytes == null) {
                    index = 0
                    value = keyIndex + last
                } else {
                    index = 0
                }
                while (true) {
                    keyIndex++
                    decoded[index] = value.toByte()
                    val nextIndex = index + 1
                    if (index == last) {
                        output[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val nextByte = bytes!![keyIndex]
                    index = nextIndex
                    value += nextByte
                }
            }
        }

        @JvmStatic
        fun initKeys() {
            longKey = -3092611259333762310L
            intKey = -351689990
            charKey = '\u18b2'
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyLength = 91
        }

        /**
         * Fills an array of seed*4 + 1 bytes. The first byte is input + 66, plus keyIndex when the
         * table is null. Each later byte adds keyBytes at an index that starts at 4 - 3*offset.
         * The write index starts at -1 and is incremented before each write. All callers in this
         * file pass seed 0, so each call yields a one-character string.
         */
        private fun decodeBytes(input: Short, offset: Short, seed: Int, output: Array<Any?>) {
            val last = seed * 4
            var delta = input + 66
            val bytes = keyBytes
            var keyIndex = 3 - offset * 3
            val decoded = ByteArray(last + 1)
            var index = -1
            if (bytes == null) {
                delta += keyIndex
                index = -1
            }

            while (true) {
                index++
                decoded[index] = delta.toByte()
                keyIndex += 1

                if (index == last) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }

                delta = bytes!![keyIndex] + delta
            }
        }

        // Decodes an intent extra name through reflectively resolved helpers.
        private fun decryptString(input: String, seedChar: Char, initVec: String, saltStr: String, keyInt: Int, output: Array<Any?>) {
            // Works on copies of initVec and saltStr. The first initVec char is XORed with
            // seedChar, and the third saltStr char is increased by the low 16 bits of keyInt
            // before the loop.
            flagB = (flagA + 5) % 128
            val keyBytes = saltStr.toCharArray()
            val saltBytes = initVec.toCharArray()
            val cipherBytes = input.toCharArray()
            val loopVar = CipherState()
            val xorKey = saltBytes.size
            val cipherText = CharArray(xorKey)
            val plainText = keyBytes.size
            val plainBytes = CharArray(plainText)
            System.arraycopy(saltBytes, 0, cipherText, 0, xorKey)
            System.arraycopy(keyBytes, 0, plainBytes, 0, plainText)
            cipherText[0] = (cipherText[0].code xor seedChar.code).toChar()
            plainBytes[2] = (plainBytes[2].code + keyInt.toChar().code).toChar()
            val result = CharArray(cipherBytes.size)
            loopVar.index = 0

            // Each step uses two reflective helpers to pick positions from the loop state. A third
            // helper updates that state from a scaled key char and a saltStr char, and a fourth
            // computes a replacement char that is written back into the saltStr copy. The state's
            // current char then replaces the initVec entry and is combined with the input char to
            // give the output char.
            while (loopVar.index < result.size) {
                flagB = (flagA + 73) % 128
                try {
                    val cache = ReflectionLoader.methodCache
                    var indexMethod = cache[2098027967]
                    if (indexMethod == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val type = ReflectionLoader.loadClass(
                            (20884 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            1460 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 34
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53, 0, 0, name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        cache[2098027967] = indexMethod
                    }
                    val byteIndex = (indexMethod as Method).invoke(null, loopVar) as Int
                    var readMethod = cache[445522824]
                    if (readMethod == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionLoader.loadClass(
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 52230).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1427,
                            32 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(54, 0, 0, name)
                        readMethod = type.getMethod(name[0] as String, Any::class.java)
                        cache[445522824] = readMethod
                    }
                    val readValue = (readMethod as Method).invoke(null, loopVar) as Int

                    // loopVar.index % 4 cycles through the first four initVec chars. Position 5,
                    // for example, reads entry 1, which is multiplied by 32718.
                    val scaledKey = cipherText[loopVar.index % 4].code * 32718
                    val plainChar = plainBytes[byteIndex]
                    var mixMethod = cache[353839383]
                    if (mixMethod == null) {
                        val measureChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionLoader.loadClass(
                            measureChar,
                            96 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 56
                        ) as Class<*>
                        mixMethod = type.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[353839383] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, loopVar, scaledKey, plainChar.code)

                    // readValue indexes cipherText directly, so the read helper must return a
                    // position inside the initVec copy.
                    val scaledRead = cipherText[readValue].code * 32718
                    val plainChar2 = plainBytes[byteIndex]
                    var nextCharMethod = cache[-1751775216]
                    if (nextCharMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionLoader.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            3239 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            30 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        nextCharMethod = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1751775216] = nextCharMethod
                    }
                    val nextChar = (nextCharMethod as Method).invoke(null, scaledRead, plainChar2.code) as Char

                    plainBytes[readValue] = nextChar
                    val current = loopVar.current
                    cipherText[readValue] = current
                    val position = loopVar.index
                    // XORs the state char, the input char and three masked keys. The long key
                    // enters in full, the int key is truncated to Int, and the char key is
                    // truncated to 16 bits. The final toInt().toChar() keeps only the low 16 bits.
                    result[position] = (current.code.toLong()
                            xor cipherBytes[position].code.toLong()
                            xor (longKey xor -0x2aeb298e14f65d06L)
                            xor (intKey.toLong() xor -0x2aeb298e14f65d06L).toInt().toLong()
                            xor (charKey.code.toLong() xor -0x2aeb298e14f65d06L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // The index advances only here, after the output char is stored.
                    loopVar.index = position + 1
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            output[0] = String(result)
        }

        /**
         * Blocks a second tap on Continue, then submits the checkbox's current state along with
         * the screen id.
         */
        @JvmStatic
        fun onAcceptClicked(binding: OnboardSdkActivityBiometricConsentBinding, activity: BiometricConsentActivity, view: View) {
            val counter = parity + 39
            sequence = counter % 128
            val continueButton: IncodeButton = binding.btnContinue
            continueButton.preventDoubleClick()
            activity.presenter.submitConsent(binding.checkBoxSign.isChecked, activity.id)
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onDeclineClicked(binding: OnboardSdkActivityBiometricConsentBinding, activity: BiometricConsentActivity, view: View) {
            // Decline always submits false, whatever the checkbox shows.
            parity = (sequence + 103) % 128
            val declineButton: IncodeButton = binding.btnCancel
            declineButton.preventDoubleClick()
            activity.presenter.submitConsent(false, activity.id)
            var counter = sequence
            counter += 79
            parity = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /** The exit dialog's confirmation (DialogClickHandler kind 3). */
        @JvmStatic
        fun w(activity: BiometricConsentActivity, dialog: DialogInterface, which: Int) {
            onExitConfirmed(activity, dialog, which)
        }

        /**
         * The submitted boolean comes from the counter's parity. If sequence is 0, counter is 21
         * (odd) and true is sent; if sequence is 1, counter is 22 (even) and false is sent.
         */
        private fun onExitConfirmed(activity: BiometricConsentActivity, di: DialogInterface, i: Int) {

            var counter = sequence
            counter += 21
            parity = counter % 128

            val presenter = activity.presenter
            val value = counter % 2 != 0
            val consent = activity.id
            presenter.submitConsent(value, consent)
        }

        /**
         * Enables Continue only while the box is checked. It reads box.isChecked rather than the
         * flag passed by the listener.
         */
        private fun onConsentCheckedChanged(activity: BiometricConsentActivity, box: CheckBox, button: CompoundButton, z: Boolean) {
            var counter = parity
            counter += 29
            sequence = counter % 128
            val continueButton: IncodeButton
            if (counter % 2 == 0) {
                continueButton = activity.binding.btnContinue
                throw ArithmeticException("/ by zero")
            } else {
                continueButton = activity.binding.btnContinue
                val isChecked = box.isChecked

                continueButton.isEnabled = isChecked
            }
            parity = (sequence + 79) % 128
        }
    }

    /**
     * Assigned in safeOnCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkActivityBiometricConsentBinding

    /**
     * Screen id taken from the Intent. Every submitConsent call passes it to the presenter.
     */
    lateinit var id: String
    lateinit var title: String
    private lateinit var description: String

    /**
     * Filled by the Dagger component's inject(this) in safeOnCreate, before any click handler can
     * use it.
     */
    lateinit var presenter: BiometricConsentPresenter

    override val screenName: ScreenName = ScreenName.MANDATORY_BIOMETRIC_CONSENT
    override val module: Modules = Modules.BIOMETRIC_CONSENT

    /**
     * Finishes the activity when the presenter asks to close. The counters advance before and
     * after the call.
     */
    override fun closeScreen() {
        parity = (sequence + 69) % 128
        finish()
        val counter = parity + 115
        sequence = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Does not call super, so Back does not close the screen here. It passes handleExit a listener
     * that forwards the dialog click to onExitConfirmed.
     */
    override fun onBackPressed() {
        sequence = (parity + 7) % 128
        handleExit(
            DialogInterface.OnClickListener { dialog, which ->
                onExitConfirmed(this, dialog, which)
            }
        )
        parity = (sequence + 1) % 128

    }

    /**
     * Order matters: the binding is inflated and set as content before the views are read, and
     * injection runs before any listener can reach the presenter.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityBiometricConsentBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Builds the component from the IncodeWelcome singleton's repository component and a
        // presenter module that receives this activity as its view.
        DaggerBiometricConsentComponent
            .builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .biometricConsentPresenterModule(
                BiometricConsentPresenterModule(
                    this
                )
            )
            .build()
            .inject(this)

        val idKey = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            "",
            "",
            KeyEvent.normalizeMetaState(0) + 76397943,
            idKey
        )
        // A missing id extra yields an empty id after the counter update, so id is always
        // assigned.
        val screenId = intent.getStringExtra((idKey[0] as String).intern()) ?: run {
            val counter = sequence + 35
            parity = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            ""
        }

        id = screenId

        val titleKey = arrayOfNulls<Any>(1)
        decryptString(
            "",
            View.combineMeasuredStates(0, 0).toChar(),
            "",
            "",
            ViewConfiguration.getLongPressTimeout() shr 16,
            titleKey
        )
        // May be null. The isNullOrBlank check below replaces a null, empty or whitespace-only
        // title with the default resource.
        var consentTitle: String? = intent.getStringExtra((titleKey[0] as String).intern())

        val textKey = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
            "",
            "",
            -220776683 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            textKey
        )
        var consentText: String? = intent.getStringExtra((textKey[0] as String).intern())

        if (consentTitle.isNullOrBlank()) {
            sequence = (parity + 11) % 128
            consentTitle = getString(R.string.onboard_sdk_bio_consent_default_title)
        }
        // After that check consentTitle is known to be non-null, so it can be assigned to the
        // non-null title.
        title = consentTitle

        binding.textViewTitle.text = title

        if (consentText.isNullOrBlank()) {
            consentText = getString(R.string.onboard_sdk_bio_consent_default_text)
        }
        description = consentText

        val consentCheckbox = binding.checkBoxSign
        // The description is parsed as HTML. Linkify then adds spans for web URLs, and
        // LinkMovementMethod makes those links tappable inside the checkbox label.
        consentCheckbox.text = StringUtils.fromHtml(description)
        Linkify.addLinks(consentCheckbox, Linkify.WEB_URLS)
        consentCheckbox.movementMethod = LinkMovementMethod.getInstance()

        // Each check change forwards to the companion handler, which keeps Continue enabled only
        // while the box is checked.
        consentCheckbox.setOnCheckedChangeListener { button, isChecked ->
            onConsentCheckedChanged(this, consentCheckbox, button, isChecked)
        }

        // Both buttons share the same binding, so the handlers read the checkbox and buttons from
        // the views shown on this screen.
        binding.let { currentBinding ->
            currentBinding.btnContinue.setOnClickListener {
                onAcceptClicked(currentBinding, this, it)
            }

            currentBinding.btnCancel.setOnClickListener {
                onDeclineClicked(currentBinding, this, it)
            }

        }

    }


}
