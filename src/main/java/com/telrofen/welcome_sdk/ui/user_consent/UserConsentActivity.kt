/*
 * Shows a consent screen. The title and body come from intent extras, with string resources as
 * fallback. The body is spliced into an HTML template decrypted from the assets and shown in a
 * WebView, and a checkbox gates Continue. Accept and decline both send the same title and body to
 * the injected presenter, and cancel paths go through a dialog that reports analytics events with
 * a reason string. Extra keys, asset names, template tokens and reasons are computed at run time
 * by companion decoders, which resolve helper methods reflectively and cache them in
 * ReflectionCache under fixed int ids.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.DecodedInputStream
import com.telrofen.welcome_sdk.DecryptingInputStream
import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.RotationState
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.InputStream
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign

/**
 * Acts as the View side of the consent contract, and the presenter calls back into it through
 * UserConsentContract.View, for example showCancelDialog.
 */
class UserConsentActivity : BaseActivity(), UserConsentContract.View {
    override val screenName: ScreenName = ScreenName.USER_CONSENT
    override val module: Modules = Modules.USER_CONSENT

    /**
     * Filled by the Dagger component built in safeOnCreate, so reading it before that injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: UserConsentPresenter
    private lateinit var binding: OnboardSdkActivityUserConsentBinding
    /**
     * Set once in safeOnCreate after the resource fallback, then passed unchanged to
     * submitUserConsent on both accept and decline, so the presenter receives exactly what was
     * displayed.
     */
    lateinit var title: String
    lateinit var content: String

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The binding must exist before setContentView and before any handler or helper reads
        // binding, because it is lateinit.
        binding = OnboardSdkActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component takes the repository component from the SDK singleton and a presenter
        // module that receives this activity as its view. inject then assigns presenter.
        DaggerUserConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .userConsentPresenterModule(UserConsentPresenterModule(this))
            .build()
            .inject(this)

        // complexToFraction with a zero complex value yields 0.0, so the sign expression below
        // contributes 0 and the requested length is 10.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        var titleParam = intent.getStringExtra(
            decryptBlocks(intArrayOf(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 10).intern()
        )
        // The same start value is used as the table start and is OR-ed into the seed, so changing
        // one changes both arguments.
        val contentStart = (shortTable[67] - 1).toByte().toInt()
        val contentLength = shortTable[24].toByte().toInt()
        // The TextUtils calls on an empty string return 0 here, giving shift 11, base 137, reverse
        // true and length 12 for this key.
        var contentParam = intent.getStringExtra(
            decodeRotated(
                TextUtils.getOffsetBefore("", 0) + 11,
                137 - TextUtils.getCapsMode("", 0, 0),
                decodeShortTable(contentStart, 0xffe2 or contentStart, contentLength),
                true,
                12 - TextUtils.indexOf("", "", 0)
            ).intern()
        )

        // A missing or empty extra falls back to the localized resource, so title and content are
        // never null or empty after this block.
        if (titleParam.isNullOrEmpty()) {
            titleParam = getString(R.string.onboard_sdk_user_consent_title)
        }
        title = titleParam
        if (contentParam.isNullOrEmpty()) {
            contentParam = getString(R.string.onboard_sdk_user_consent_description)
        }
        content = contentParam

        val webview = binding.webView
        // The template is loaded before the checkbox is wired. The Continue button keeps the
        // enabled state from its layout until the first checked-change event arrives.
        webview.loadConsentHtml(content)
        setupConsentCheckbox()

        binding.textViewTitle.text = title

        // Both buttons forward to private handlers, which are also reachable through the static
        // bridges in the companion.
        binding.btnContinue.setOnClickListener { onAcceptClick(it) }
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Wires the checkbox and its label. Tapping the label flips the checkbox, which fires the
     * change listener, so the button state follows taps on either view.
     */
    private fun setupConsentCheckbox() {
        val checkbox = binding.consentCheckbox
        checkbox.setOnCheckedChangeListener { button, isChecked -> onCheckedChanged(button, isChecked) }
        val checkedLabel = binding.consentText
        checkedLabel.setOnClickListener { onCheckboxToggle(it) }
        // The label text is built from markdown so that links inside the resource string become
        // clickable spans.
        checkedLabel.text = ClickableString.generateWithHyperlinksFromMarkdown(
            this,
            getString(R.string.onboard_sdk_user_consent_checkbox)
        )
        // Without LinkMovementMethod, the link spans in the label would not receive touch events
        // and taps would only reach the label's click listener.
        checkedLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Back does not finish the activity directly. It opens the same confirmation dialog as the
     * Cancel button.
     */
    override fun onBackPressed() = showCancelDialog()

    /**
     * Sends the exit-prompt event first, then shows the dialog. The positive button declines
     * consent, the negative button and a dismissal each report an exit-confirmed event, and the
     * dialog closes without further action from this class.
     */
    override fun showCancelDialog() {
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)

        AlertDialog.Builder(this).apply {
            setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
            setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
            setPositiveButton(
                R.string.onboard_sdk_user_consent_cancel_dialog_button_positive
            ) { dialog, which -> onDeclineConfirmed(dialog, which) }
            setNegativeButton(
                R.string.onboard_sdk_user_consent_cancel_dialog_button_negative
            ) { dialog, which -> onExitDialogConfirmed(dialog, which) }
            setOnCancelListener { onExitDialogCancelled(it) }
            // create and show run inside apply on the builder, so every setter above is configured
            // before the dialog becomes visible.
            create().show()
        }
    }

    /** Loads the encrypted consent template from the assets and fills in the consent text. */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.loadConsentHtml(consent: String) {
        // JavaScript is enabled, but blockNetworkLoads stops the page from fetching network
        // resources, so only the template and the inserted text are rendered.
        this.settings.javaScriptEnabled = true
        this.settings.blockNetworkLoads = true
        // Computes the asset name from shortTable. It is passed to the reflectively resolved
        // method below together with the AssetManager.
        val assetName = decodeShortTable(53, 65411, shortTable[24].toByte().toInt())
        val assetStream = try {
            // The owner class and the method name are both resolved at run time, and the call is
            // cast to InputStream.
            val ownerClass = Class.forName(
                decodeShortTable((-shortTable[14]).toByte().toInt(), 65413, (shortTable[67] - 1).toByte().toInt())
            )
            val methodStart = (shortTable[54] - 1).toByte().toInt()
            val methodLength = shortTable[41].toByte().toInt()
            ownerClass.getMethod(
                decodeShortTable(methodStart, 0xff34 or methodStart, methodLength),
                String::class.java
            ).invoke(assets, assetName) as InputStream
        } catch (e: Throwable) {
            // When invoke fails, the wrapped cause is rethrown, so the caller sees the original
            // exception instead of an InvocationTargetException.
            throw e.cause ?: e
        }
        // The first five bytes of the asset are skipped before decryption starts.
        assetStream.skip(5L)
        // Color.red(0) is 0, so blockShift is 4. myPid() shr 22 is 0 for any pid below 2^22, which
        // gives primaryKey 1477897993. indexOf on an empty string returns -1, which gives
        // secondaryKey 998846893. use closes the reader after readText.
        val html = decryptAsset(
            assetStream,
            (Color.red(0) + 4).toShort(),
            (Process.myPid() shr 22) + 1477897993,
            TextUtils.indexOf("", '0', 0) + 998846894
        ).bufferedReader().use { it.readText() }

        // Two replace passes rewrite the consent text before insertion. They run in sequence, so
        // text produced by the first replacement is visible to the second target.
        val firstStart = shortTable[5].toByte().toInt()
        val firstTarget = decodeRotated(
            -Process.getGidForName(""),
            SystemClock.elapsedRealtimeNanos().sign + 40,
            decodeShortTable(firstStart, 0xffe6 and firstStart, (-shortTable[40]).toByte().toInt()),
            false,
            1 - TextUtils.getCapsMode("", 0, 0)
        ).intern()
        val firstReplacement = decryptBlocks(
            intArrayOf(-993171021, -897932249),
            KeyEvent.getModifierMetaStateMask().toByte() + 3
        ).intern()
        val escapedOnce = consent.replace(firstTarget, firstReplacement)

        // This target is decrypted from the same block pair as wrapEnd below.
        val secondTarget = decryptBlocks(
            intArrayOf(-1993790685, -1322914890),
            1 - (ViewConfiguration.getLongPressTimeout() shr 16)
        ).intern()
        val secondSeed = shortTable[67] - 1
        val secondReplacement = decodeRotated(
            3 - ViewConfiguration.getZoomControlsTimeout().sign,
            Color.argb(0, 0, 0, 0) + 96,
            decodeShortTable(shortTable[65].toByte().toInt(), secondSeed, (secondSeed or 0x1e).toByte().toInt()),
            true,
            2 - TextUtils.indexOf("", "", 0, 0)
        ).intern()
        // String.replace replaces every occurrence. If a target does not appear, the text passes
        // through unchanged.
        val escaped = escapedOnce.replace(secondTarget, secondReplacement)

        val contentPlaceholder = decodeRotated(
            ExpandableListView.getPackedPositionGroup(0L) + 8,
            111 - (Process.myTid() shr 22),
            decodeShortTable(42, 65489, shortTable[24].toByte().toInt()),
            false,
            View.MeasureSpec.makeMeasureSpec(0, 0) + 12
        ).intern()
        val wrapStart = decryptBlocks(intArrayOf(), View.resolveSize(0, 0) + 11)
        val wrapEnd = decryptBlocks(
            intArrayOf(-1993790685, -1322914890),
            (Process.myTid() shr 22) + 1
        ).intern()
        // Every placeholder in the template is replaced by the rewritten consent text between the
        // two wrapper strings. If the placeholder is absent, the template is loaded as-is.
        val page = html.replace(contentPlaceholder, wrapStart + escaped + wrapEnd)

        // The base URL, MIME type and encoding are decrypted from empty block arrays, and the
        // history URL is null.
        this.loadDataWithBaseURL(
            decryptBlocks(intArrayOf(), 22 - Color.green(0)).intern(),
            page,
            decryptBlocks(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 9).intern(),
            decryptBlocks(intArrayOf(), Color.green(0) + 5).intern(),
            null
        )
    }

    /**
     * Layers DecryptingInputStream, keyed by the two passed keys, streamSeed, streamSalt and the
     * block shift, under DecodedInputStream. The caller reads plain text from the outer stream.
     */
    private fun decryptAsset(stream: InputStream, blockShift: Short, primaryKey: Int, secondaryKey: Int): InputStream =
        DecodedInputStream(DecryptingInputStream(stream, primaryKey, streamSeed, blockShift, streamSalt, secondaryKey))

    /**
     * Disables rapid repeat taps before submitting, then reports acceptance with the displayed
     * title and content.
     */
    private fun onAcceptClick(view: View) {
        binding.btnContinue.preventDoubleClick()
        presenter.submitUserConsent(title, content, true)
    }

    /**
     * Guards against double taps and then uses the same dialog path as Back.
     */
    private fun onCancelClick(view: View) {
        binding.btnCancel.preventDoubleClick()
        showCancelDialog()
    }

    /**
     * Setting isChecked triggers onCheckedChanged, which updates the Continue button.
     */
    private fun onCheckboxToggle(view: View) {
        binding.consentCheckbox.isChecked = !binding.consentCheckbox.isChecked
    }

    /**
     * Reports an exit-confirmed event with a reason string. resolveSizeAndState(0, 0, 0) is 0 and
     * the CPU time sign is 1 after startup, giving shift 2, base 141 and length 2.
     */
    private fun onExitDialogConfirmed(dialog: DialogInterface, which: Int) {
        val reasonStart = shortTable[5].toByte().toInt()
        EventUtils.sendExitConfirmedEvent(
            repo,
            screenName.name,
            module,
            decodeRotated(
                2 - View.resolveSizeAndState(0, 0, 0),
                142 - Process.getElapsedCpuTime().sign,
                decodeShortTable(reasonStart, 0xffe6 and reasonStart, 30),
                false,
                2 - TextUtils.getCapsMode("", 0, 0)
            ).intern()
        )
    }

    /**
     * resolves to the same decodeRotated arguments as onExitDialogConfirmed: Color.blue(0) is 0,
     * the key-repeat timeout shifted right by 16 is 0, and the CPU time sign is 1. That gives
     * shift 2, base 141 and length 2, so both paths send the same reason.
     */
    private fun onExitDialogCancelled(dialog: DialogInterface) {
        val reasonStart = shortTable[5].toByte().toInt()
        EventUtils.sendExitConfirmedEvent(
            repo,
            screenName.name,
            module,
            decodeRotated(
                2 - Color.blue(0),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 141,
                decodeShortTable(reasonStart, 0xffe6 and reasonStart, 30),
                false,
                3 - Process.getElapsedCpuTime().sign
            ).intern()
        )
    }

    /**
     * shortSeed 112 AND 0x1c0 is 64, so the table starts at 64. Color.rgb(0, 0, 0) is -16777216,
     * so base is 143. A packed child position is negative, so shift is 3, and length is 4 - 1 = 3.
     */
    private fun onDeclineConfirmed(dialog: DialogInterface, which: Int) {
        val reasonStart = (shortSeed and 0x1c0).toByte().toInt()
        EventUtils.sendExitConfirmedEvent(
            repo,
            screenName.name,
            module,
            decodeRotated(
                ExpandableListView.getPackedPositionForChild(0, 0).sign + 4,
                -16777073 - Color.rgb(0, 0, 0),
                decodeShortTable(reasonStart, 0xff9d or reasonStart, (-shortTable[2]).toByte().toInt()),
                false,
                4 - SystemClock.elapsedRealtime().sign
            ).intern()
        )
        // The decline event is sent before consent is submitted as false, with the same title and
        // content as acceptance.
        presenter.submitUserConsent(title, content, false)
    }

    /**
     * Continue is enabled exactly while the checkbox is checked.
     */
    private fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        binding.btnContinue.isEnabled = isChecked
    }

    /**
     * Holds the tables and keys read by the decoders. Each reflective helper is looked up once per
     * id and then reused from ReflectionCache.methods.
     */
    companion object {
        private val methodNameBytes: ByteArray = byteArrayOf()
        /**
         * Read by decodeShortTable through computed start offsets. Callers also derive their
         * starts and lengths from its entries.
         */
        private val shortTable: ShortArray = shortArrayOf()
        private val shortSeed = 112
        /**
         * Each entry is transformed reflectively in decryptBlocks to form the round keys. Indices
         * up to 17 are read, so it needs at least 18 entries.
         */
        private val blockKeys: IntArray = intArrayOf()
        private val charKey = 1270198649
        private val streamSalt = 666423521
        private val streamSeed = 1318393871
        private val extraKeyBytes: ByteArray = byteArrayOf()
        private val extraKeyChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second reflective transform for every character in
         * decodeExtraKey.
         */
        private val extraKeySeed = 6288698666481336859L

        @JvmStatic
        fun checkboxClickBridge(activity: UserConsentActivity, view: View) = activity.onCheckboxToggle(view)

        @JvmStatic
        fun acceptClickBridge(activity: UserConsentActivity, view: View) = activity.onAcceptClick(view)

        @JvmStatic
        fun cancelClickBridge(activity: UserConsentActivity, view: View) = activity.onCancelClick(view)

        @JvmStatic
        fun declineBridge(activity: UserConsentActivity, dialog: DialogInterface, which: Int) =
            activity.onDeclineConfirmed(dialog, which)

        @JvmStatic
        fun exitConfirmBridge(activity: UserConsentActivity, dialog: DialogInterface, which: Int) =
            activity.onExitDialogConfirmed(dialog, which)

        @JvmStatic
        fun onDialogCancelBridge(activity: UserConsentActivity, dialog: DialogInterface) =
            activity.onExitDialogCancelled(dialog)

        /**
         * Starts the screen with the consent title and content as extras. makeMeasureSpec(0, 0) is
         * 0, and the child position sign is -1, so the first key has offset 0, length 10 and salt
         * 4898. A fling velocity below 65536 gives the second key offset 10 and length 12, which
         * makes it follow directly after the first key in extraKeyChars.
         */
        @JvmStatic
        fun start(context: Context, userConsent: UserConsent) {
            val pointLength = PointF.length(0.0f, 0.0f)
            context.startActivity(
                Intent(context, UserConsentActivity::class.java)
                    .putExtra(
                        decodeExtraKey(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            9 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                            (4898 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ).intern(),
                        userConsent.title
                    )
                    .putExtra(
                        decodeExtraKey(
                            10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -16777204 - Color.rgb(0, 0, 0),
                            (43948 - TextUtils.lastIndexOf("", '0')).toChar()
                        ).intern(),
                        userConsent.content
                    )
            )
        }

        /** Decodes a reflective method name from [methodNameBytes]. */
        private fun decodeMethodName(start: Int, half: Int, base: Int): String {
            // Reading starts at 2*start + 4, and the first byte is base + 98.
            var index = start * 2 + 4
            var value = base + 98
            val doubled = half * 2
            val table = methodNameBytes
            // The output holds 1 - 2*half bytes. With half 0, which every caller here passes, it
            // holds one byte and the loop returns before reading the table.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[index]
                index++
                value = -delta + value
            }
        }

        /** Decodes a string from running differences stored in [shortTable]. */
        private fun decodeShortTable(start: Int, seed: Int, lengthKey: Int): String {
            // The first char is 65510 - seed, truncated to 16 bits, and table reads start at start
            // + 5 because index is incremented before each read.
            var value = 65510 - seed
            val table = shortTable
            var index = start + 4
            // The result has 32 - lengthKey chars. For example, lengthKey 30 in the exit handlers
            // yields two chars.
            val chars = CharArray(32 - lengthKey)
            val last = 31 - lengthKey
            var position = 0
            while (true) {
                index++
                chars[position] = value.toChar()
                if (position == last) {
                    return String(chars)
                }
                val delta = table[index]
                position++
                value = value + delta - 8
            }
        }

        /** Shifts each char, maps it reflectively, then optionally rotates and reverses the result. */
        private fun decodeRotated(shift: Int, base: Int, source: String, reverse: Boolean, length: Int): String {
            val sourceChars = source.toCharArray()
            val state = RotationState()
            var chars = CharArray(length)
            state.index = 0
            // The loop relies on the reflective call that takes state to advance state.index. Only
            // the first length chars of source are read.
            while (state.index < length) {
                val position = state.index
                state.current = sourceChars[position]
                // Adds base to the source char, then maps the result through a reflective method
                // that also takes charKey.
                val shifted = (base + state.current.code).toChar()
                chars[position] = shifted
                val decoded = try {
                    var method = ReflectionCache.methods[-1527143316]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 41958).toChar(),
                            2251 - ExpandableListView.getPackedPositionType(0L),
                            View.MeasureSpec.getMode(0) + 29
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeMethodName(0, 0, 3),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods[1424251102]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 485,
                            29 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[1424251102] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: the first shift chars move to the end. For example, length 4
            // and shift 1 turn abcd into bcda. shift must not exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the rotated chars into a new array and again depends on the reflective call
            // to step state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = chars[length - position - 1]
                    try {
                        var method = ReflectionCache.methods[1424251102]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                485 - Color.argb(0, 0, 0, 0),
                                29 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /** Decrypts pairs of ints with a 16-round Feistel network keyed by [blockKeys]. */
        private fun decryptBlocks(blocks: IntArray, length: Int): String {
            val state = FeistelState()
            val halves = CharArray(4)
            val output = CharArray(blocks.size * 2)
            // Each block key is transformed by the same reflective method in two passes, and only
            // the second pass is copied into keys.
            val firstPass = IntArray(blockKeys.size)
            for (i in blockKeys.indices) {
                firstPass[i] = try {
                    var method = ReflectionCache.methods[346812283]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 53942).toChar(),
                            751 - TextUtils.getOffsetAfter("", 0),
                            TextUtils.indexOf("", '0', 0) + 66
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 0xa), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[346812283] = method
                    }
                    (method as Method).invoke(null, blockKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(blockKeys.size)
            for (i in blockKeys.indices) {
                secondPass[i] = try {
                    var method = ReflectionCache.methods[346812283]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 53943).toChar(),
                            752 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                            113 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 0xa), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[346812283] = method
                    }
                    (method as Method).invoke(null, blockKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)
            state.index = 0
            // Processes the input as pairs of ints, so the block array needs an even length.
            while (state.index < blocks.size) {
                val index = state.index
                val first = blocks[index]
                halves[0] = (first shr 16).toChar()
                halves[1] = first.toChar()
                halves[2] = (blocks[index + 1] shr 16).toChar()
                halves[3] = blocks[index + 1].toChar()
                // Splitting into 16-bit halves and recombining restores the original int values as
                // left and right.
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // The keys are reversed before the rounds so they are applied in decryption order,
                // and they are reversed again after each pair to restore the order for the next
                // pair.
                FeistelState.reverseKeys(keys)
                for (round in 0 until 16) {
                    // Each of the 16 rounds XORs the left half with a round key, mixes it,
                    // combines it reflectively with the state, and then swaps the halves.
                    state.left = state.left xor keys[round]
                    val mixed = FeistelState.round(state.left)
                    val value = try {
                        var method = ReflectionCache.methods[1128742273]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (51699 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                2898 - ViewConfiguration.getZoomControlsTimeout().sign,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeMethodName(0, 0, 0xc),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                val left = state.left
                val right = state.right
                // After the rounds, keys 16 and 17 whiten the halves, which are swapped into
                // newRight and newLeft.
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                halves[0] = (newLeft ushr 16).toChar()
                halves[1] = newLeft.toChar()
                halves[2] = (newRight ushr 16).toChar()
                halves[3] = newRight.toChar()
                FeistelState.reverseKeys(keys)
                // Writes four chars at index*2, so consecutive pairs fill output without gaps only
                // if the reflective call below advances state.index by two, matching an output
                // size of twice the block count.
                val outIndex = state.index
                output[outIndex * 2] = halves[0]
                output[outIndex * 2 + 1] = halves[1]
                output[outIndex * 2 + 2] = halves[2]
                output[outIndex * 2 + 3] = halves[3]
                try {
                    var method = ReflectionCache.methods[-446471101]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 3147,
                            31 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 0xd), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length chars, so trailing chars from the last block are
            // dropped.
            return String(output, 0, length)
        }

        /** Decodes a reflective method name from [extraKeyBytes]. */
        private fun decodeExtraMethodName(start: Int, base: Int, step: Int): String {
            // The first byte is 100 - base. With start 0 the array has one byte, and that byte is
            // returned without reading extraKeyBytes.
            var value = 100 - base
            val doubled = start * 2
            var index = 3 - step * 4
            val table = extraKeyBytes
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each following byte adds the next table entry, and reads begin at 4 - 4*step.
                value = table[index] + value
            }
        }

        /** Decodes an intent extra key from [extraKeyChars] using reflective long transforms. */
        private fun decodeExtraKey(offset: Int, length: Int, salt: Char): String {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads chars offset through offset + length - 1, so keys that share extraKeyChars
                // must use non-overlapping ranges.
                val encoded = extraKeyChars[offset + position]
                val expanded = try {
                    var method = ReflectionCache.methods[-764543712]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (Process.myTid() shr 22).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2089,
                            30 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        method = owner.getMethod(decodeExtraMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-764543712] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = ReflectionCache.methods[1338015595]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 41960).toChar(),
                            2251 - View.resolveSizeAndState(0, 0, 0),
                            30 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(
                            decodeExtraMethodName(0, 1, 0),
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1338015595] = method
                    }
                    (method as Method).invoke(null, expanded, state.index.toLong(), extraKeySeed, salt.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // This call with state is what advances state.index, so the loop ends only through
                // it.
                try {
                    var method = ReflectionCache.methods[-1823624623]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            2171 - TextUtils.indexOf("", '0', 0, 0),
                            78 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        method = owner.getMethod(decodeExtraMethodName(0, 3, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1823624623] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // toInt().toChar() keeps only the low 16 bits of each decoded value.
                chars[position] = values[position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1823624623]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            2172 - ExpandableListView.getPackedPositionType(0L),
                            80 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                        ) as Class<*>
                        method = owner.getMethod(decodeExtraMethodName(0, 3, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1823624623] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }
}
